/*
 * Loads every contact of the Atena type together with the contact groups, and turns them into the
 * list of GroupContact sections that the receiver screen shows. getListContact is the central
 * path: it keeps the user's selection across reloads by contact id, deletes groups that end up
 * with no members, splits the NAME_GROUP_OTHER group into sections by leading character, sorts the
 * groups, then refreshes the cached lists and posts the result. Deleting, changing print state and
 * clearing print state all call getListContact again when they finish, so the cached lists and the
 * LiveData always come from a fresh reload. The search filter and the CSV export read the cached
 * lists and do not touch storage. setLoading brackets each asynchronous job, and every
 * subscription goes into compositeDisposable.
 */
package jp.co.fenrovex.pixus.presentation.receiver

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function7
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import javax.inject.Inject

import jp.co.fenrovex.pixus.domain.model.contact.Contact
import jp.co.fenrovex.pixus.domain.model.contact.ContactType
import jp.co.fenrovex.pixus.domain.model.contact.Group
import jp.co.fenrovex.pixus.domain.usecase.ContactUseCase
import jp.co.fenrovex.pixus.domain.usecase.CsvUserCase
import jp.co.fenrovex.pixus.presentation.base.fragment.BaseViewModel
import jp.co.fenrovex.pixus.presentation.receiver.adapter.GroupContact
import jp.co.fenrovex.pixus.presentation.receiver.adapter.SectionContact
import jp.co.fenrovex.pixus.presentation.receiver.csv.ReceiverAddressMapper
import jp.co.fenrovex.util.SingleLiveEvent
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
import jp.co.fenrovex.util.checkLatinToLowerCase
import jp.co.fenrovex.util.checkLatinUpperCase
import jp.co.fenrovex.util.checkNumber
import jp.co.fenrovex.vendor_extra.common.extension.Converter

class ReceiverListViewModel @Inject constructor() : BaseViewModel() {
    @Inject
    lateinit var contactUseCase: ContactUseCase

    @Inject
    lateinit var csvUserCase: CsvUserCase

    /**
     * Carries the sorted groups, plus whether the load came from onViewCreatedView (true) or from
     * a later refresh (false).
     */
    var mutableListContactLiveData = SingleLiveEvent<Pair<List<GroupContact>, Boolean>>()
    var resultSearchContactLiveData = MutableLiveData<List<GroupContact>>()
    /**
     * Set by setShowFastScroll. It is true only when the NAME_GROUP_OTHER group has at least one
     * section header after its leading placeholder.
     */
    var isCanShowFastScroll = false
    var isShowFastScroll = false
    /**
     * Selection made by the user. It survives reloads because getListContact matches it to the new
     * rows by contact id and drops entries whose contact no longer exists.
     */
    var contactListSelected = ArrayList<SectionContact>()
    var confirmedSelectedContactLive =
        MutableLiveData<ReceiverNextScreenData>()
    /**
     * Raw search text. groupContactsFilter trims it, uppercases it and converts it each time it is
     * read.
     */
    var keySearch = ""
    var receiverExportCSV = ArrayList<SectionContact>()

    /**
     * Flat list of every loaded contact row, in storage order. deleteContactSelect and
     * clearPrintSelected use it to find the rows flagged isSelected.
     */
    val receiverList = ArrayList<SectionContact>()
    /**
     * Groups in display order as returned by getGroupSort. groupContactsFilter takes its input
     * from here.
     */
    val groupContactList = ArrayList<GroupContact>()
    /**
     * Expanded state used by the fast-scroll flags. It is reset to true whenever the view is
     * created.
     */
    var isExpand = true


    override fun onViewCreate() {
        super.onViewCreate()
    }

    override fun onViewCreatedView() {
        super.onViewCreatedView()
        isExpand = true
        getListContact(isInitScreen = true)
        contactUseCase.removeListSenderSelectedData()
    }

    fun refreshList() {
        getListContact()
    }

    /**
     * True only when the NAME_GROUP_OTHER group holds at least one ITEM row. Header rows do not
     * count.
     */
    var hasContactOther = false

    /**
     * Each call rebuilds every SectionContact from scratch. For that reason, selection flags are
     * copied from contactListSelected by id instead of being kept on the old objects.
     */
    private fun getListContact(isInitScreen: Boolean = false) {
        setLoading(true)
        // Both queries must succeed before building starts. A failure in either one, or in a later
        // group deletion, ends in onError and leaves the cached lists unchanged.
        compositeDisposable.add(Single.zip(
            contactUseCase.getContactByType(ContactType.Atena.value),
            contactUseCase.getListGroup(),
            BiFunction { t1: List<Contact>, t2: List<Group> -> t1 to t2 }
        ).flatMap { result ->
            val listContact = result.first
            var listGroup = result.second
            // The order of the named groups here only decides their order in the input to
            // getGroupSort. NAME_GROUP_OTHER is appended after all of them, so it is always the
            // last input entry.
            listGroup = listGroup.asReversed()
            val listSectionContact = ArrayList<SectionContact>()
            val listGroupContact = ArrayList<GroupContact>()

            // drop a selection whose contact no longer exists
            val removeSelect = ArrayList<SectionContact>()
            // Prunes selections in place. Later screens and getContactsConfirmed therefore never
            // see a contact that was deleted elsewhere.
            if (contactListSelected.isNotEmpty()) {
                contactListSelected.forEach { selected ->
                    if (null == listContact.find { contact ->
                            selected.contact.id == contact.id
                        }) {
                        removeSelect.add(selected)
                    }
                }
                contactListSelected.removeAll(removeSelect)
            }

            listContact.forEach {
                listSectionContact.add(
                    SectionContact(
                        contact = it
                    )
                )
            }

            // Marks the newly built rows whose id is still in the selection. For example, if
            // contacts 3 and 7 were selected and 7 was deleted, only the new row for 3 gets
            // isSelected.
            if (contactListSelected.isNotEmpty()) {
                contactListSelected.forEach { selectedContact ->
                    listSectionContact.find { printedContact ->
                        printedContact.contact.id == selectedContact.contact.id
                    }?.also { matchedContact ->
                        matchedContact.isSelected = true
                    }
                }
            }

            // A named group's list always starts with one header row. Size greater than 1
            // therefore means at least one member, and a group whose list is only the header is
            // collected for deletion.
            val listEmptyGroup = ArrayList<Group>()
            listGroup.forEach { group ->
                val list = getSectionContactList(
                    listSectionContact,
                    group.id
                )
                if (list.size > 1) {
                    listGroupContact.add(GroupContact(group.name, list))
                } else {
                    listEmptyGroup.add(group)
                }
            }

            // add list other contact
            val list = getSectionContactList(listSectionContact)
            if (list.size > 0) {
                listGroupContact.add(GroupContact(NAME_GROUP_OTHER, list))
            }
            // Nested result: ((all rows, groups to display), groups to delete).
            Single.just(Pair(Pair(listSectionContact, listGroupContact), listEmptyGroup))
        }.flatMap {
            // Deletes every empty group, then passes the rows and groups on. An empty deletion
            // list completes at once, and a failed deletion fails the whole load.
            Observable.fromIterable(it.second)
                .flatMapCompletable { group ->
                    contactUseCase.deleteGroup(group.name)
                }.toSingleDefault(Pair(it.first.first, it.first.second))
        }.flatMap {
            val dataOther = it.second.find { f ->
                f.name == NAME_GROUP_OTHER
            }
            // Passes the data through unchanged when there is no NAME_GROUP_OTHER group or it has
            // no rows. Otherwise the ungrouped rows are re-sectioned.
            if (dataOther?.contacts?.isNullOrEmpty() != false) {
                Single.just(Pair(it.first, it.second))
            } else {
                // Seven section builds run on separate threads. zip joins their results in
                // argument order, not in finishing order, so the sections always appear in the
                // listed sequence from あ/か down to #.
                Single.zip(
                    groupReceiverList('あ', 'か', dataOther.contacts!!),
                    groupReceiverList('さ', 'た', dataOther.contacts!!),
                    groupReceiverList('な', 'は', dataOther.contacts!!),
                    groupReceiverList('ま', 'や', dataOther.contacts!!),
                    groupReceiverList('ら', 'わ', dataOther.contacts!!),
                    groupReceiverList('A', '1', dataOther.contacts!!),
                    groupReceiverList('#', null, dataOther.contacts!!),

                    Function7<
                            java.util.ArrayList<SectionContact>,
                            ArrayList<SectionContact>,
                            ArrayList<SectionContact>,
                            ArrayList<SectionContact>,
                            ArrayList<SectionContact>,
                            ArrayList<SectionContact>,
                            ArrayList<SectionContact>,
                            ArrayList<SectionContact>
                            > { t1, t2, t3, t4, t5, t6, t7 ->
                        val resultList = ArrayList<SectionContact>()
                        resultList.addAll(t1)
                        resultList.addAll(t2)
                        resultList.addAll(t3)
                        resultList.addAll(t4)
                        resultList.addAll(t5)
                        resultList.addAll(t6)
                        resultList.addAll(t7)
                        return@Function7 resultList
                    }).flatMap { sumData ->
                    it.second.find { f ->
                        f.name == NAME_GROUP_OTHER
                    }?.apply {
                        // Replaces the group's flat rows in place with a leading placeholder
                        // header and then the sectioned rows. This is the same shape that
                        // getNewContact builds for search results.
                        this.contacts?.clear()
                        this.contacts?.add(
                            SectionContact(
                                Contact("", "", "", "", "", "", 0, false),
                                viewType = SectionContact.HEADER
                            )
                        )
                        this.contacts?.addAll(sumData)
                    }
                    Single.just(Pair(it.first, it.second))
                }
            }
        }.subscribeWith(object :
            DisposableSingleObserver<Pair<List<SectionContact>,
                    List<GroupContact>>>() {
            // Runs after the group sort. It replaces all three caches before posting, so observers
            // reading the caches see the same data as the posted value.
            override fun onSuccess(item: Pair<List<SectionContact>, List<GroupContact>>) {
                val finalUpdateListContact = item.first
                val listGroupSort = getGroupSort(item.second)
                receiverList.apply {
                    clear()
                    addAll(finalUpdateListContact)
                }
                receiverExportCSV.apply {
                    clear()
                    addAll(finalUpdateListContact)
                }
                groupContactList.apply {
                    clear()
                    addAll(listGroupSort)
                }
                updateStateHasContactOther(
                    listGroupSort.find { it.name == NAME_GROUP_OTHER }
                )

                mutableListContactLiveData.value =
                    Pair(listGroupSort, isInitScreen)

                setLoading(false)
            }

            // Only the throwable's text is shown. The cached lists keep the previous load.
            override fun onError(e: Throwable) {
                messageErrorLiveData.value = e.toString()
                setLoading(false)
            }
        }))
    }

    /**
     * Buckets groups by the first character of the name, in a fixed order: the ten header checks,
     * uppercase Latin, lowercase Latin, then digits. Each bucket is sorted with a Japanese
     * collator. Each bucket is filtered independently from the full input list.
     */
    private fun getGroupSort(second: List<GroupContact>): ArrayList<GroupContact> {
        val result = ArrayList<GroupContact>()
        val collactor: java.text.Collator =
            java.text.Collator.getInstance(Locale.JAPANESE)
        // TERTIARY strength makes the collator treat differences in case and similar character
        // variants as significant when ordering names.
        collactor.strength = java.text.Collator.TERTIARY
        val byName = Comparator<GroupContact> { a, b ->
            collactor.compare(a.name, b.name)
        }

        result.addAll(
            second.filter { it.name[0].checkHeaderOne() }
                .sortedWith(byName)
        )
        result.addAll(
            second.filter { it.name[0].checkHeaderTwo() }
                .sortedWith(byName)
        )
        result.addAll(
            second.filter { it.name[0].checkHeaderThree() }
                .sortedWith(byName)
        )
        result.addAll(
            second.filter { it.name[0].checkHeaderFour() }
                .sortedWith(byName)
        )
        result.addAll(
            second.filter { it.name[0].checkHeaderFive() }
                .sortedWith(byName)
        )
        result.addAll(
            second.filter { it.name[0].checkHeaderSix() }
                .sortedWith(byName)
        )
        result.addAll(
            second.filter { it.name[0].checkHeaderSeven() }
                .sortedWith(byName)
        )
        result.addAll(
            second.filter { it.name[0].checkHeaderEight() }
                .sortedWith(byName)
        )
        result.addAll(
            second.filter { it.name[0].checkHeaderNine() }
                .sortedWith(byName)
        )
        result.addAll(
            second.filter { it.name[0].checkHeaderTen() }
                .sortedWith(byName)
        )
        result.addAll(
            second.filter { it.name[0].checkLatinUpperCase() }
                .sortedWith(byName)
        )
        result.addAll(
            second.filter { it.name[0].checkLatinToLowerCase() }
                .sortedWith(byName)
        )
        result.addAll(
            second.filter { it.name[0].checkNumber() }
                .sortedWith(byName)
        )
        // Groups whose first character matches none of the thirteen checks.
        val other = second
            .filter {
                !it.name[0].checkHeaderOne() &&
                        !it.name[0].checkHeaderTwo() &&
                        !it.name[0].checkHeaderThree() &&
                        !it.name[0].checkHeaderFour() &&
                        !it.name[0].checkHeaderFive() &&
                        !it.name[0].checkHeaderSix() &&
                        !it.name[0].checkHeaderSeven() &&
                        !it.name[0].checkHeaderEight() &&
                        !it.name[0].checkHeaderNine() &&
                        !it.name[0].checkHeaderTen() &&
                        !it.name[0].checkLatinUpperCase() &&
                        !it.name[0].checkLatinToLowerCase() &&
                        !it.name[0].checkNumber()
            }
        // the last remaining group stays at the end, the rest are sorted before it
        if (other.isNotEmpty()) {
            // Only the last unmatched entry stays in place. If NAME_GROUP_OTHER falls in this
            // bucket, it is that last entry and so ends up at the very end. The others are
            // collated before it.
            val contact = other.last()
            val listTemp = other.subList(0, other.size - 1)
                .sortedWith(byName)
            result.addAll(listTemp)
            result.add(contact)
        }
        return result
    }

    /**
     * A null group, null contacts, or a list containing only headers all give false.
     */
    private fun updateStateHasContactOther(groupContact: GroupContact?) {
        hasContactOther =
            groupContact?.contacts?.filter { it.viewType == SectionContact.ITEM }
                .isNullOrEmpty().not()
    }

    /**
     * Builds the rows for one or two section keys on a new thread and delivers them on the main
     * thread. When headerNext is null, only the first key is used, as in the '#' call.
     */
    private fun groupReceiverList(
        header: Char,
        headerNext: Char?,
        list: List<SectionContact>
    ): Single<ArrayList<SectionContact>> {
        return Single.create(SingleOnSubscribe<ArrayList<SectionContact>> { emiter ->
            val finalResult = ArrayList<SectionContact>()
            val firstList =
                ReceiverAddressMapper.toGroupReceiverList(list, header)
            val secondList = ArrayList<SectionContact>()
            if (headerNext != null)
                secondList.addAll(ReceiverAddressMapper.toGroupReceiverList(list, headerNext))

            finalResult.addAll(firstList)
            finalResult.addAll(secondList)
            emiter.onSuccess(finalResult)
        }).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Same work as groupReceiverList, done synchronously. The search path uses it.
     */
    private fun groupReceiverListMain(
        header: Char,
        headerNext: Char?,
        list: List<SectionContact>
    ): ArrayList<SectionContact> {
        val finalResult = ArrayList<SectionContact>()
        val firstList =
            ReceiverAddressMapper.toGroupReceiverList(list, header)
        val secondList = ArrayList<SectionContact>()
        if (headerNext != null)
            secondList.addAll(ReceiverAddressMapper.toGroupReceiverList(list, headerNext))

        finalResult.addAll(firstList)
        finalResult.addAll(secondList)
        return finalResult
    }

    /**
     * With a group id, the result starts with a placeholder header followed by that group's rows.
     * Without an id, it holds the rows whose group, or whose group id, is null, and no header. For
     * example, with id "g1" and two members, the size is 3.
     */
    private fun getSectionContactList(
        sectionContactList: ArrayList<SectionContact>,
        id: String? = null
    ): ArrayList<SectionContact> {
        val resultList = ArrayList<SectionContact>()
        // add header
        if (id != null) {
            resultList.add(
                SectionContact(
                    Contact("", "", "", "", "", "", 0, false),
                    SectionContact.HEADER
                )
            )
        }
        resultList.addAll(
            sectionContactList.filter { it.contact.group?.id == id })
        return resultList
    }

    /**
     * Loads the contacts again so the next screen gets current Contact objects. They are taken in
     * selection order, and selections whose id is no longer stored are skipped.
     */
    fun getContactsConfirmed(screenType: ScreenType) {
        setLoading(true)
        compositeDisposable.add(contactUseCase.getContactByType(ContactType.Atena.value)
            .subscribeWith(object :
                DisposableSingleObserver<List<Contact>>() {
                override fun onSuccess(result: List<Contact>) {
                    // With an empty selection, nothing is posted and only the loading flag is
                    // cleared.
                    if (contactListSelected.isNotEmpty()) {
                        val finalContactSelect = ArrayList<Contact>()
                        contactListSelected.forEach { contact ->
                            result.find { it.id == contact.contact.id }?.also {
                                finalContactSelect.add(
                                    it
                                )
                            }
                        }
                        val data =
                            ReceiverNextScreenData(
                                screenType,
                                finalContactSelect
                            )
                        // postValue is used here, so the observer is notified on the main thread
                        // even if this callback runs elsewhere.
                        confirmedSelectedContactLive.postValue(data)
                    }
                    setLoading(false)
                }

                override fun onError(e: Throwable) {
                    setLoading(false)
                }

            }))
    }

    /**
     * Reloads the whole list after the stored print state changes. On failure, the error text is
     * shown and nothing is reloaded.
     */
    fun updatePrintContact(section: SectionContact) {
        setLoading(true)
        compositeDisposable.add(
            contactUseCase.updateStatePrintContact(section.contact.id)
                .subscribeWith(object : DisposableCompletableObserver() {
                    override fun onComplete() {
                        setLoading(false)
                        getListContact()
                    }

                    override fun onError(e: Throwable) {
                        messageErrorLiveData.value = e.toString()
                        setLoading(false)
                    }
                })
        )
    }

    /**
     * Builds two tables from the same rows: one written to a file, and one turned into clipboard
     * text through the true flag of the mapper. The callback receives (file path, clipboard text)
     * on success and two empty strings when the data is empty or the write fails.
     */
    fun exportCsv(
        context: Context?,
        data: List<SectionContact>,
        callback: (String, String) -> Unit
    ) {
        setLoading(true)
        // An empty list writes no file and does not call csvUserCase.
        if (data.isEmpty()) {
            setLoading(false)
            callback.invoke("", "")
            return
        }

        val fileData = ArrayList<ArrayList<String>>()
        val clipboardStringListRawData = ArrayList<ArrayList<String>>()
        // Both tables start with their own header row before one row per contact.
        fileData.add(ReceiverAddressMapper.toRowHeaderCsv())
        clipboardStringListRawData.add(ReceiverAddressMapper.toRowHeaderCsv(true))

        data.forEach { item ->
            fileData.add(ReceiverAddressMapper.toRowCsv(item.contact))
            clipboardStringListRawData.add(ReceiverAddressMapper.toRowCsv(item.contact, true))
        }
        // The file name is fixed, so each export overwrites the previous file.
        val fileName =
            context?.getExternalFilesDir(null).toString() + "/pixus_new_receivers.csv"
        compositeDisposable.add(csvUserCase.exportCSV(fileData, fileName)
            .subscribeWith(object : DisposableCompletableObserver() {
                override fun onComplete() {
                    setLoading(false)
                    callback.invoke(
                        fileName,
                        convertContactToString(clipboardStringListRawData)
                    )
                }

                override fun onError(e: Throwable) {
                    Log.e("TAG", "Export false $e")
                    setLoading(false)
                    callback.invoke("", "")
                }

            }))
    }

    /**
     * Appends a comma to every cell and joins all rows with no separator between them. It then
     * splits on ",\n," and keeps only the pieces with more than two comma-separated fields, each
     * followed by a newline.
     */
    private fun convertContactToString(clipboardStringListRawData: ArrayList<ArrayList<String>>): String {
        var data = ""
        clipboardStringListRawData.forEach {
            for (j in 0 until it.size) {
                data += "${it[j]},"
            }
        }
        var dataResult = ""
        data
            .split(",\n,")
            .forEach {
                if (it.split(",").size > 2) {
                    dataResult += "$it\n"
                }
            }
        // Drops the final character, which is the newline added after the last kept piece.
        dataResult = dataResult.removeRange(dataResult.length - 1, dataResult.length)
        // The last piece from the split is appended again when it splits into more than three
        // fields.
        return if (data.split(",\n,")[data.split(",\n,").size - 1].split(",").size > 3)
            "$dataResult${data.split(",\n,")[data.split(",\n,").size - 1]}"
        else dataResult
    }

    /**
     * Recomputed on every read from groupContactList and keySearch. Matching uses contains on
     * sumContent, ignoring case, so an empty key matches every row.
     */
    val groupContactsFilter: List<GroupContact> get() {
        val searchKey = converterTextSearchToKatakana(keySearch.trim().uppercase(Locale.getDefault()))
        val searchResult = ArrayList<GroupContact>()
        this.groupContactList.forEach { group ->
            if (group.name == NAME_GROUP_OTHER) {
                // In NAME_GROUP_OTHER, headers are dropped and the matching rows are re-sectioned
                // by getNewContact. A section header therefore appears only where a match falls
                // under it.
                val newContact = group.contacts?.filter {
                    it.contact.sumContent.contains(
                        searchKey,
                        true) && it.viewType!= SectionContact.HEADER
                }
                val contactsResult = ArrayList(newContact)
                if (contactsResult.size > 0) {
                    searchResult.add(
                        GroupContact(
                            group.name,
                            getNewContact(contactsResult)
                        )
                    )
                }
            } else {
                // In named groups, header rows are always kept. Requiring size above 1 keeps a
                // group only when at least one member matches.
                val newContact = group.contacts?.filter { con ->
                    con.contact.sumContent.contains(
                        searchKey,
                        true) || con.viewType == SectionContact.HEADER
                }
                val contactsResult = ArrayList(newContact)
                if (contactsResult.size > 1) {
                    searchResult.add(
                        GroupContact(
                            group.name,
                            contactsResult
                        )
                    )
                }
            }
        }
        return searchResult
    }

    // add section when search
    private fun getNewContact(newContact: ArrayList<SectionContact>): ArrayList<SectionContact> {
        val firstGroup =
            groupReceiverListMain('あ', 'か', newContact)
        val secondGroup =
            groupReceiverListMain('さ', 'た', newContact)
        val thirdGroup =
            groupReceiverListMain('な', 'は', newContact)
        val fourGroup =
            groupReceiverListMain('ま', 'や', newContact)
        val fiveGroup =
            groupReceiverListMain('ら', 'わ', newContact)
        val sixGroup = groupReceiverListMain('A', '1', newContact)
        val sevenGroup =
            groupReceiverListMain('#', null, newContact)

        val finalContact = ArrayList<SectionContact>()
        finalContact.add(
            SectionContact(
                Contact("", "", "", "", "", "", 0, false), SectionContact.HEADER
            )
        )

        finalContact.checkToAdd(firstGroup)
        finalContact.checkToAdd(secondGroup)
        finalContact.checkToAdd(thirdGroup)
        finalContact.checkToAdd(fourGroup)
        finalContact.checkToAdd(fiveGroup)
        finalContact.checkToAdd(sixGroup)
        finalContact.checkToAdd(sevenGroup)
        return finalContact
    }

    /**
     * Adds the whole section, header included, only if it contains at least one ITEM row.
     */
    private fun java.util.ArrayList<SectionContact>.checkToAdd(Group: java.util.ArrayList<SectionContact>) {
        if (Group.firstOrNull { it.viewType == SectionContact.ITEM } != null) {
            this.addAll(Group)
        }
    }

    /**
     * Latin characters are uppercased. Every other character goes through Converter.toKatakana one
     * at a time, and the joined result is trimmed again.
     */
    private fun converterTextSearchToKatakana(searchValue: String): String {
        var data = ""
        searchValue.toCharArray().forEach { character ->
            data += if (character.checkLatin()) {
                character.uppercaseChar()
            } else {
                Converter.toKatakana(character)
            }
        }
        return data.trim()
    }

    /**
     * drop(1) skips the leading placeholder header of NAME_GROUP_OTHER. Any header left after it
     * is a section header, which is what allows fast scroll. A null or empty list turns both flags
     * off.
     */
    fun setShowFastScroll(data: List<GroupContact>?) {
        if (data.isNullOrEmpty()) {
            isCanShowFastScroll = false
            isShowFastScroll = false
            return
        }
        val listOther = data.find {
            it.name == NAME_GROUP_OTHER
        }
        val listItemOther =
            listOther?.contacts?.drop(1)?.filter { contact -> contact.viewType == SectionContact.HEADER }
        val listHeaderByChar = listItemOther?.map {
            it.header.toString()
        }
        isCanShowFastScroll = listHeaderByChar.isNullOrEmpty().not()
        // Fast scroll is shown only while the list is expanded and there is at least one section
        // to jump to.
        isShowFastScroll = (isExpand && isCanShowFastScroll)
    }

    /**
     * Deletes the rows flagged in the current receiverList, all requests in flight together. The
     * selection is cleared and the list reloaded only after every deletion completes. On error,
     * the selection stays and nothing reloads.
     */
    fun deleteContactSelect() {
        setLoading(true)
        val listContactSelect =
            receiverList.filter { contact -> contact.isSelected }
        compositeDisposable.add(Observable.fromIterable(listContactSelect)
            .flatMapCompletable {
                contactUseCase.delete(it.contact.id)
            }.subscribeWith(object : DisposableCompletableObserver() {
                override fun onComplete() {
                    setLoading(false)
                    contactListSelected.clear()
                    getListContact()
                }

                override fun onError(e: Throwable) {
                    setLoading(false)
                }
            }))

    }

    /**
     * Acts only on rows that are both selected and printed. The selection is kept. An empty match
     * still completes at once and reloads the list.
     */
    fun clearPrintSelected() {
        val listContactUpdate =
            receiverList.filter { contact -> contact.contact.isPrinted && contact.isSelected }
        setLoading(true)
        compositeDisposable.add(Observable.fromIterable(listContactUpdate)
            .flatMapCompletable {
                contactUseCase.updateStatePrintContact(it.contact.id)
            }.subscribeWith(object : DisposableCompletableObserver() {
                override fun onComplete() {
                    setLoading(false)
                    getListContact()
                }

                override fun onError(e: Throwable) {
                    setLoading(false)
                }
            }))
    }

    /**
     * Passing null keeps the current expanded state and only recomputes the visible flag.
     */
    fun updateStateShowFastScroll(isExpandNew: Boolean? = null) {
        if (null != isExpandNew) {
            isExpand = isExpandNew
        }
        isShowFastScroll = isExpand && isCanShowFastScroll
    }

    companion object {
        /**
         * Every lookup of the ungrouped-contacts group compares names against this value by
         * equality.
         */
        const val NAME_GROUP_OTHER = "未分類"
        const val MAX_SELECTION = 100
        const val NEXT_SCREEN_PRINT_PREVIEW = 21
        const val NEXT_SCREEN_ATENA_DESIGN = 22
    }
}
