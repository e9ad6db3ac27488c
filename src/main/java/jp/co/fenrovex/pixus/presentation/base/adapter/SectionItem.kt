/*
 * Pairs a row view type with the data shown in that row.
 */
package jp.co.fenrovex.pixus.presentation.base.adapter

class SectionItem<out T>(val type: Int, val data: T)
