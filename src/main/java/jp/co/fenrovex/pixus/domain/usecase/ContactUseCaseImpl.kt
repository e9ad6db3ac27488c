/*
 * Implements the contact use case by forwarding storage calls to ContactRepository and
 * sender-selection storage to SharedPreferenceRepository. Only the sectioned list adds logic of
 * its own. getContactByTypeIsGroup fetches contacts through getContactByType and wraps each in a
 * SectionContact. It splits them into thirteen buckets by the first character of the trimmed
 * nameFollowKana, sorts each bucket by nameKanaToSort, and joins the non-empty buckets behind
 * their header rows. The sender methods share two preference slots, one for a single sender and
 * one for a list; the remove methods overwrite these with an empty string.
 */
package jp.co.fenrovex.pixus.domain.usecase

import io.reactivex.Completable
import io.reactivex.Single

import jp.co.fenrovex.pixus.data.local.repository.addressbook.ContactRepository
import jp.co.fenrovex.pixus.data.local.repository.preference.SharedPreferenceRepository
import jp.co.fenrovex.pixus.domain.model.contact.Contact
import jp.co.fenrovex.pixus.domain.model.contact.Group
import jp.co.fenrovex.pixus.presentation.receiver.adapter.SectionContact
import jp.co.fenrovex.util.checkHeaderEight
import jp.co.fenrovex.util.checkHeaderFive
import jp.co.fenrovex.util.checkHeaderFour
import jp.co.fenrovex.util.checkHeaderNine
import jp.co.fenrovex.util.checkHeaderOne
import jp.co.fenrovex.util.checkHeaderSeven
import jp.co.fenrovex.util.checkHeaderSix
import jp.co.fenrovex.util.checkHeaderTen
import jp.co.fenrovex.util.checkHeaderThree
import jp.co.fenrovex.util.checkHeaderTwo
import jp.co.fenrovex.util.checkLatin
import jp.co.fenrovex.util.checkNumber

/**
 * Holds no state of its own beyond the two injected repositories, so every result comes from one
 * of them.
 */
class ContactUseCaseImpl(
    private val contactRepository: ContactRepository,
    private val sharedPrefer: SharedPreferenceRepository
) : ContactUseCase {
    /**
     * Passes the contact to the repository unchanged, with no checks here. The grouping in
     * getContactByTypeIsGroup later needs a non-null, non-blank nameFollowKana for every contact
     * of the fetched type.
     */
    override fun save(contact: Contact): Completable {
        return contactRepository.save(contact)
    }

    override fun saveList(contacts: List<Contact>): Completable {
        return contactRepository.saveList(contacts)
    }

    /**
     * Reads through fetchTempItems, which is a different repository query from the
     * fetchItems(type) used by getContactByType, and takes no type argument.
     */
    override fun getListContact(): Single<List<Contact>> {
        return contactRepository.fetchTempItems()
    }

    // Groups contacts by the first character of their kana name (kana rows, Latin, numbers, others),
    // each group preceded by a header entry
    override fun getContactByTypeIsGroup(type: Int): Single<ArrayList<SectionContact>> {
        // The grouping runs inside map, so it runs once per emitted list. An exception thrown in
        // this block reaches subscribers as an error instead of a list, such as a !! on a null
        // name or indexing an empty trimmed name.
        return getContactByType(type).map {
            // Every fetched contact becomes a non-header SectionContact through the one-argument
            // constructor. The buckets below hold references to these same objects.
            val listSectionContact: ArrayList<SectionContact> = ArrayList<SectionContact>()
            it.forEach { contact ->
                listSectionContact.add(SectionContact(contact))
            }
            val finalSectionContacts: ArrayList<SectionContact> = ArrayList<SectionContact>()

            // Each header row carries a blank Contact with zero and false fields, so only the
            // HEADER type and the label character set it apart. All thirteen headers are built on
            // every call, even when their bucket stays empty.
            val headMarkA = SectionContact(
                Contact("", "", "", "", "", "", 0, false), SectionContact.HEADER, 'あ'//MARK_A
            )
            val headMarkKa = SectionContact(
                Contact("", "", "", "", "", "", 0, false), SectionContact.HEADER, 'か'//MARK_KA
            )
            val headMarkSa = SectionContact(
                Contact("", "", "", "", "", "", 0, false), SectionContact.HEADER, 'さ'//MARK_SA
            )
            val headMarkTa = SectionContact(
                Contact("", "", "", "", "", "", 0, false), SectionContact.HEADER, 'た'//MARK_TA
            )
            val headMarkNa = SectionContact(
                Contact("", "", "", "", "", "", 0, false), SectionContact.HEADER, 'な'//MARK_NA
            )
            val headMarkHa = SectionContact(
                Contact("", "", "", "", "", "", 0, false), SectionContact.HEADER, 'は'//MARK_HA
            )
            val headMarkMa = SectionContact(
                Contact("", "", "", "", "", "", 0, false), SectionContact.HEADER, 'ま'//MARK_MA
            )
            val headMarkYa = SectionContact(
                Contact("", "", "", "", "", "", 0, false), SectionContact.HEADER, 'や'//MARK_YA
            )
            val headMarkRa = SectionContact(
                Contact("", "", "", "", "", "", 0, false), SectionContact.HEADER, 'ら'//MARK_RA
            )
            val headMarkWa = SectionContact(
                Contact("", "", "", "", "", "", 0, false), SectionContact.HEADER, 'わ'//MARK_WA
            )
            val headMarkEn = SectionContact(
                Contact("", "", "", "", "", "", 0, false), SectionContact.HEADER, 'A'//MARK_EN
            )
            val headMarkNum = SectionContact(
                Contact("", "", "", "", "", "", 0, false), SectionContact.HEADER, '1'//MARK_NUM
            )
            val headMarkSonota = SectionContact(
                Contact("", "", "", "", "", "", 0, false), SectionContact.HEADER, '#'//MARK_SONOTA
            )

            // Each bucket scans the whole list again and tests the first character of the trimmed
            // nameFollowKana, so leading spaces do not decide the section: " たなか" is tested on
            // 'た'. The tests are independent, so a contact is added to every bucket whose check
            // accepts that character.
            val listA: ArrayList<SectionContact> = ArrayList<SectionContact>()
            listSectionContact.forEach {
                // nameFollowKana!! throws if the name is null, and [0] throws if the trimmed name
                // is empty. Either one fails the whole Single for this type.
                if (checkHeaderOne(it.contact.nameFollowKana!!.trim()[0])) listA.add(it)
            }
            // The comparator uses String.compareTo on nameKanaToSort, which orders by UTF-16 code
            // unit values, not by locale collation. A null nameKanaToSort in a compared entry
            // throws.
            listA.sortWith(
                Comparator<SectionContact> { o1, o2 ->
                    return@Comparator o1.contact.nameKanaToSort!!.compareTo(o2.contact.nameKanaToSort!!)
                }
            )
            // Same filter-then-sort pattern as listA, using checkHeaderTwo. The buckets differ
            // only in their check function and in the header they are later emitted under.
            val listKa: ArrayList<SectionContact> = ArrayList<SectionContact>()
            listSectionContact.forEach {
                if (checkHeaderTwo(it.contact.nameFollowKana!!.trim()[0])) listKa.add(it)
            }
            listKa.sortWith(
                Comparator<SectionContact> { o1, o2 ->
                    return@Comparator o1.contact.nameKanaToSort!!.compareTo(o2.contact.nameKanaToSort!!)
                }
            )
            val listSa: ArrayList<SectionContact> = ArrayList<SectionContact>()
            listSectionContact.forEach {
                if (checkHeaderThree(it.contact.nameFollowKana!!.trim()[0])) listSa.add(it)
            }
            listSa.sortWith(
                Comparator<SectionContact> { o1, o2 ->
                    return@Comparator o1.contact.nameKanaToSort!!.compareTo(o2.contact.nameKanaToSort!!)
                }
            )
            val listTa: ArrayList<SectionContact> = ArrayList<SectionContact>()
            listSectionContact.forEach {
                if (checkHeaderFour(it.contact.nameFollowKana!!.trim()[0])) listTa.add(it)
            }
            listTa.sortWith(
                Comparator<SectionContact> { o1, o2 ->
                    return@Comparator o1.contact.nameKanaToSort!!.compareTo(o2.contact.nameKanaToSort!!)
                }
            )
            val listNa: ArrayList<SectionContact> = ArrayList<SectionContact>()
            listSectionContact.forEach {
                if (checkHeaderFive(it.contact.nameFollowKana!!.trim()[0])) listNa.add(it)
            }
            listNa.sortWith(
                Comparator<SectionContact> { o1, o2 ->
                    return@Comparator o1.contact.nameKanaToSort!!.compareTo(o2.contact.nameKanaToSort!!)
                }
            )
            val listHa: ArrayList<SectionContact> = ArrayList<SectionContact>()
            listSectionContact.forEach {
                if (checkHeaderSix(it.contact.nameFollowKana!!.trim()[0])) listHa.add(it)
            }
            listHa.sortWith(
                Comparator<SectionContact> { o1, o2 ->
                    return@Comparator o1.contact.nameKanaToSort!!.compareTo(o2.contact.nameKanaToSort!!)
                }
            )
            val listMa: ArrayList<SectionContact> = ArrayList<SectionContact>()
            listSectionContact.forEach {
                if (checkHeaderSeven(it.contact.nameFollowKana!!.trim()[0])) listMa.add(it)
            }
            listMa.sortWith(
                Comparator<SectionContact> { o1, o2 ->
                    return@Comparator o1.contact.nameKanaToSort!!.compareTo(o2.contact.nameKanaToSort!!)
                }
            )
            val listYa: ArrayList<SectionContact> = ArrayList<SectionContact>()
            listSectionContact.forEach {
                if (checkHeaderEight(it.contact.nameFollowKana!!.trim()[0])) listYa.add(it)
            }
            listYa.sortWith(
                Comparator<SectionContact> { o1, o2 ->
                    return@Comparator o1.contact.nameKanaToSort!!.compareTo(o2.contact.nameKanaToSort!!)
                }
            )
            val listRa: ArrayList<SectionContact> = ArrayList<SectionContact>()
            listSectionContact.forEach {
                if (checkHeaderNine(it.contact.nameFollowKana!!.trim()[0])) listRa.add(it)
            }
            listRa.sortWith(
                Comparator<SectionContact> { o1, o2 ->
                    return@Comparator o1.contact.nameKanaToSort!!.compareTo(o2.contact.nameKanaToSort!!)
                }
            )
            val listWa: ArrayList<SectionContact> = ArrayList<SectionContact>()
            listSectionContact.forEach {
                if (checkHeaderTen(it.contact.nameFollowKana!!.trim()[0])) listWa.add(it)
            }
            listWa.sortWith(
                Comparator<SectionContact> { o1, o2 ->
                    return@Comparator o1.contact.nameKanaToSort!!.compareTo(o2.contact.nameKanaToSort!!)
                }
            )
            // The Latin and number buckets come after the kana rows in the result only because of
            // the emission order below. No sort is applied across buckets.
            val listEn: ArrayList<SectionContact> = ArrayList<SectionContact>()
            listSectionContact.forEach {
                if (checkLatin(it.contact.nameFollowKana!!.trim()[0])) listEn.add(it)
            }
            listEn.sortWith(
                Comparator<SectionContact> { o1, o2 ->
                    return@Comparator o1.contact.nameKanaToSort!!.compareTo(o2.contact.nameKanaToSort!!)
                }
            )
            val listNum: ArrayList<SectionContact> = ArrayList<SectionContact>()
            listSectionContact.forEach {
                if (checkNumber(it.contact.nameFollowKana!!.trim()[0])) listNum.add(it)
            }
            listNum.sortWith(
                Comparator<SectionContact> { o1, o2 ->
                    return@Comparator o1.contact.nameKanaToSort!!.compareTo(o2.contact.nameKanaToSort!!)
                }
            )
            // Catch-all bucket: a contact lands here only when none of the twelve checks above
            // accepts its first character. So every contact ends up in at least one bucket and
            // none is dropped.
            val listSonota: ArrayList<SectionContact> = ArrayList<SectionContact>()
            listSectionContact.forEach {
                if (!checkHeaderOne(it.contact.nameFollowKana!!.trim()[0])
                    && !checkHeaderTwo(it.contact.nameFollowKana!!.trim()[0])
                    && !checkHeaderThree(it.contact.nameFollowKana!!.trim()[0])
                    && !checkHeaderFour(it.contact.nameFollowKana!!.trim()[0])
                    && !checkHeaderFive(it.contact.nameFollowKana!!.trim()[0])
                    && !checkHeaderSix(it.contact.nameFollowKana!!.trim()[0])
                    && !checkHeaderSeven(it.contact.nameFollowKana!!.trim()[0])
                    && !checkHeaderEight(it.contact.nameFollowKana!!.trim()[0])
                    && !checkHeaderNine(it.contact.nameFollowKana!!.trim()[0])
                    && !checkHeaderTen(it.contact.nameFollowKana!!.trim()[0])
                    && !checkLatin(it.contact.nameFollowKana!!.trim()[0])
                    && !checkNumber(it.contact.nameFollowKana!!.trim()[0])
                )
                    listSonota.add(it)
            }
            listSonota.sortWith(
                Comparator<SectionContact> { o1, o2 ->
                    return@Comparator o1.contact.nameKanaToSort!!.compareTo(o2.contact.nameKanaToSort!!)
                }
            )

            //Add To finalList
            if (listA.size > 0) {
                // A header is added only for a non-empty bucket. An empty contact list therefore
                // yields an empty result, with no header rows at all.
                finalSectionContacts.add(headMarkA)
                // Each bucket was sorted ascending by nameKanaToSort and is emitted in that order,
                // as the receiver list shows its sections. Example: keys "あか", "あい", "あお" are
                // emitted as "あい", "あお", "あか".
                for (item in listA) {
                    finalSectionContacts.add(item)
                }
            }
            // Buckets are appended in a fixed order: the ten kana rows from あ to わ, then Latin,
            // numbers and the catch-all. Reordering these blocks reorders the sections in the
            // result.
            if (listKa.size > 0) {
                finalSectionContacts.add(headMarkKa)
                for (item in listKa) {
                    finalSectionContacts.add(item)
                }
            }
            if (listSa.size > 0) {
                finalSectionContacts.add(headMarkSa)
                for (item in listSa) {
                    finalSectionContacts.add(item)
                }
            }
            if (listTa.size > 0) {
                finalSectionContacts.add(headMarkTa)
                for (item in listTa) {
                    finalSectionContacts.add(item)
                }
            }
            if (listNa.size > 0) {
                finalSectionContacts.add(headMarkNa)
                for (item in listNa) {
                    finalSectionContacts.add(item)
                }
            }
            if (listHa.size > 0) {
                finalSectionContacts.add(headMarkHa)
                for (item in listHa) {
                    finalSectionContacts.add(item)
                }
            }
            if (listMa.size > 0) {
                finalSectionContacts.add(headMarkMa)
                for (item in listMa) {
                    finalSectionContacts.add(item)
                }
            }
            if (listYa.size > 0) {
                finalSectionContacts.add(headMarkYa)
                for (item in listYa) {
                    finalSectionContacts.add(item)
                }
            }
            if (listRa.size > 0) {
                finalSectionContacts.add(headMarkRa)
                for (item in listRa) {
                    finalSectionContacts.add(item)
                }
            }
            if (listWa.size > 0) {
                finalSectionContacts.add(headMarkWa)
                for (item in listWa) {
                    finalSectionContacts.add(item)
                }
            }
            if (listEn.size > 0) {
                finalSectionContacts.add(headMarkEn)
                for (item in listEn) {
                    finalSectionContacts.add(item)
                }
            }
            if (listNum.size > 0) {
                finalSectionContacts.add(headMarkNum)
                for (item in listNum) {
                    finalSectionContacts.add(item)
                }
            }
            if (listSonota.size > 0) {
                finalSectionContacts.add(headMarkSonota)
                for (item in listSonota) {
                    finalSectionContacts.add(item)
                }
            }

            // The returned list mixes header and contact rows. Its size is the number of bucket
            // placements plus one per non-empty bucket. For example, three contacts in the あ
            // bucket and two in the number bucket give 3 + 2 + 2 headers = 7 entries.
            return@map finalSectionContacts
        }
    }


    /**
     * The type is passed straight to fetchItems, so any filtering by type happens in the
     * repository. getContactByTypeIsGroup builds its sections on this result.
     */
    override fun getContactByType(type: Int): Single<List<Contact>> {
        return contactRepository.fetchItems(type)
    }

    override fun delete(id: String): Completable {
        return contactRepository.delete(id)
    }

    /**
     * setStatePrintContact, updateStatePrintContact and clearPrintedStatus each forward the id to
     * the repository method of the same name. This class adds no checks or ordering between them.
     */
    override fun setStatePrintContact(id: String): Completable {
        return contactRepository.setStatePrintContact(id)
    }

    override fun updateStatePrintContact(id: String): Completable {
        return contactRepository.updateStatePrintContact(id)
    }

    override fun clearPrintedStatus(id: String): Completable {
        return contactRepository.clearPrintedStatus(id)
    }

    /**
     * Stores the sender selection as a single string, saved and returned unchanged here, so its
     * format is owned by the caller.
     */
    override fun saveSenderSelectedData(senderStr: String) {
        sharedPrefer.saveSelectedSender(senderStr)
    }

    /**
     * Uses a separate preference slot from saveSenderSelectedData, so the single and list
     * selections are set and cleared independently.
     */
    override fun saveListSenderSelectedData(senderStr: String) {
        sharedPrefer.saveListSelectedSender(senderStr)
    }

    /**
     * Clears the selection by writing an empty string through the same setter instead of removing
     * the entry.
     */
    override fun removeSenderSelectedData() {
        sharedPrefer.saveSelectedSender("")
    }

    override fun removeListSenderSelectedData() {
        sharedPrefer.saveListSelectedSender("")
    }

    /**
     * Reads back the slot written by saveSenderSelectedData and removeSenderSelectedData.
     */
    override fun getSenderSelectedData(): String {
        return sharedPrefer.getSelectedSenderData()
    }

    /**
     * Reads back the list slot written by saveListSenderSelectedData and
     * removeListSenderSelectedData.
     */
    override fun getListSenderSelectedData(): String {
        return sharedPrefer.getListSelectedSenderData()
    }

    // --------------------- Local Repo------------------------//
    override fun saveGroup(group: Group): Completable {
        return contactRepository.saveGroup(group)
    }

    /**
     * Groups are deleted and looked up by name, so at this layer the name serves as the group's
     * key.
     */
    override fun deleteGroup(name: String): Completable {
        return contactRepository.deleteGroup(name)
    }

    override fun getListGroup(): Single<List<Group>> {
        return contactRepository.getListGroup()
    }

    /**
     * Returns a Single of one Group. What happens when no group matches the name is decided by the
     * repository.
     */
    override fun getGroupByName(name: String): Single<Group> {
        return contactRepository.getGroupByName(name)
    }

}
