/*
 * Orders SectionContact rows by contact.nameKana through the given Collator, so that collator's
 * locale and strength decide the order.
 */
package jp.co.fenrovex.pixus.presentation.receiver.csv

import java.text.Collator
import java.util.Comparator

import jp.co.fenrovex.pixus.presentation.receiver.adapter.SectionContact

class GroupReceiverListCollatorComparator<T>(val t_collator:Collator): Comparator<SectionContact> {
    override fun compare(o1: SectionContact?, o2: SectionContact?): Int {
        // A null row throws NullPointerException at the !! here.
        return t_collator.compare(o1!!.contact.nameKana, o2!!.contact.nameKana)
    }
}
