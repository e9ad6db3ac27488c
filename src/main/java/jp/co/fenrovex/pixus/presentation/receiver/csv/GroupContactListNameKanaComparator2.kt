/*
 * Orders items by contact.nameKana in natural order; each item must be a SectionContact, and
 * compareValues sorts a null nameKana first.
 */
package jp.co.fenrovex.pixus.presentation.receiver.csv

import java.util.Comparator

import jp.co.fenrovex.pixus.presentation.receiver.adapter.SectionContact

class GroupContactListNameKanaComparator2<T>: Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as SectionContact).contact.nameKana,  (o2 as SectionContact).contact.nameKana)
    }
}
