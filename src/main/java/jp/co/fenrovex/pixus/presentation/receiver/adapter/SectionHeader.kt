/*
 * A header row whose section index can be reassigned and whose type is always HEADER.
 */
package jp.co.fenrovex.pixus.presentation.receiver.adapter

class SectionHeader(var section: Int) : Section {
    override fun sectionPosition(): Int {
        return section
    }

    override fun type(): Int {
        return Section.HEADER
    }

}
