/*
 * An item row whose section index is fixed at construction and whose type is always ITEM.
 */
package jp.co.fenrovex.pixus.presentation.receiver.adapter

class SectionItem(private val section: Int) : Section {
    override fun sectionPosition(): Int {
        return section
    }

    override fun type(): Int {
        return Section.ITEM
    }
}
