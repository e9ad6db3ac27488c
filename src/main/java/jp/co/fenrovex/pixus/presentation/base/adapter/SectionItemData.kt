/*
 * Marker type that bounds the data allowed in section adapters.
 */
package jp.co.fenrovex.pixus.presentation.base.adapter

interface SectionItemData
