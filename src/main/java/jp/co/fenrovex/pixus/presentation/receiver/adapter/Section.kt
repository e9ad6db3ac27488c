/*
 * Defines the row type codes HEADER and ITEM and a contract for reporting section index and type.
 */
package jp.co.fenrovex.pixus.presentation.receiver.adapter

interface Section {
    companion object {
        const val HEADER = 0
        const val ITEM = 1
    }

    fun sectionPosition(): Int
    fun type(): Int
}
