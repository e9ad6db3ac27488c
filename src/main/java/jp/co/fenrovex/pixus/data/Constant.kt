/*
 * Holds a single shared string constant, a full-width space character.
 */
package jp.co.fenrovex.pixus.data

const val JP_SPACE_FULL_SIZE: String = "\u3000"
