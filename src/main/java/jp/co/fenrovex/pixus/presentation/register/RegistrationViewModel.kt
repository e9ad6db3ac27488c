/*
 * Holds the editable state of a contact registration screen: one mutable list per kind of entry
 * (names, addresses, phones, emails, websites, organizations), the loaded groups with the chosen
 * group names, and three mourning records for the current year and the two years before it.
 * onViewCreate reads the contact type and contact from the navigation argument, and
 * onViewCreatedView starts the asynchronous group load that fills groups. The screen edits the
 * lists through the getters and the create*Model factories, places mourning records with
 * checkAndUpdateMourning and flips their flags with the update methods. saveSenderInformation then
 * builds one Contact from all of this state and hands it to the contact use case, while
 * getGroupNames orders the loaded group names for display and deleteContact removes a contact and
 * clears the stored selected sender when it is the deleted one.
 */
package jp.co.fenrovex.pixus.presentation.register

import com.google.gson.Gson
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableSingleObserver
import jp.co.fenrovex.pixus.domain.model.contact.Address
import jp.co.fenrovex.pixus.domain.model.contact.Contact
import jp.co.fenrovex.pixus.domain.model.contact.Email
import jp.co.fenrovex.pixus.domain.model.contact.Group
import jp.co.fenrovex.pixus.domain.model.contact.JointName
import jp.co.fenrovex.pixus.domain.model.contact.KindOfName
import jp.co.fenrovex.pixus.domain.model.contact.Mourning
import jp.co.fenrovex.pixus.domain.model.contact.Organization
import jp.co.fenrovex.pixus.domain.model.contact.Telephone
import jp.co.fenrovex.pixus.domain.model.contact.WebSite
import jp.co.fenrovex.pixus.domain.usecase.ContactUseCase
import jp.co.fenrovex.pixus.domain.usecase.RegisterUseCase
import jp.co.fenrovex.pixus.presentation.base.fragment.BaseViewModel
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
import jp.co.fenrovex.util.checkLatinToLowerCase
import jp.co.fenrovex.util.checkLatinUpperCase
import jp.co.fenrovex.util.checkNumber
import jp.co.fenrovex.util.date.DateUtil
import java.text.Collator
import java.util.Collections
import java.util.Locale
import java.util.UUID
import javax.inject.Inject

@Suppress("SpellCheckingInspection")
class RegistrationViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Field-injected use case that this class calls to load groups, save and delete contacts, and
     * read or remove the stored selected sender.
     */
    @Inject
    lateinit var contactUseCase: ContactUseCase

    @Inject
    lateinit var registerUseCase: RegisterUseCase
    /**
     * Each list is handed out by reference through its getter, so callers edit it in place, and
     * saveSenderInformation puts these same list objects into the Contact it saves.
     */
    private var nameList = mutableListOf<JointName>()
    private var addressList = mutableListOf<Address>()
    private var phoneList = mutableListOf<Telephone>()
    private var emailList = mutableListOf<Email>()
    private var websiteList = mutableListOf<WebSite>()
    private var organizationList = mutableListOf<Organization>()
    /**
     * Filled only by getListGroup; getGroupSelected and getGroupNames both read it, so they see an
     * empty list until the first load succeeds.
     */
    var groups = arrayListOf<Group>()

    /**
     * Year slots for mourning records; checkAndUpdateMourning fills them by matching years, and
     * the update methods change flags on whatever record a slot holds.
     */
    private var lastMourning: Mourning? = null
    private var lastOfLastMourning: Mourning? = null
    private var currentMourning: Mourning? = null

    /**
     * Both stay null until onViewCreate copies them out of the navigation argument.
     */
    private var contactType: Int? = null
    private var contact: Contact? = null
    /**
     * groupNameSelected is matched by exact name in getGroupSelected when saving;
     * groupNameNewSelected is only stored and returned here.
     */
    private var groupNameSelected: String? = null
    private var groupNameNewSelected: String? = null

    /**
     * These return the live objects, not copies, so changes made through them show up in the next
     * save.
     */
    fun getNameList() = nameList
    fun getAddressList() = addressList
    fun getPhoneList() = phoneList
    fun getEmailList() = emailList
    fun getWebsiteList() = websiteList
    fun getOrganizationList() = organizationList
    fun getLastMourning() = lastMourning
    fun setLastMourning(mourning: Mourning?) { lastMourning = mourning }
    fun getLastOfLastMourning() = lastOfLastMourning
    fun setLastOfLastMourning(mourning: Mourning?) { lastOfLastMourning = mourning }
    fun getCurrentMourning() = currentMourning
    fun setCurrentMourning(mourning: Mourning?) { currentMourning = mourning }
    fun getContactType() = contactType
    fun getContact() = contact
    fun getGroupNameSelected() = groupNameSelected
    fun setGroupNameSelected(name: String?) { groupNameSelected = name }
    fun getGroupNameNewSelected() = groupNameNewSelected
    fun setGroupNameNewSelected(name: String?) { groupNameNewSelected = name }

    override fun onViewCreate() {
        super.onViewCreate()
        // Two RegisterArg wrappers are built over the same navigationArgument, each read for one
        // field.
        contactType = RegisterArg(navigationArgument).contactType
        contact = RegisterArg(navigationArgument).contact
    }

    override fun onViewCreatedView() {
        super.onViewCreatedView()
        getListGroup()
    }

    /**
     * Loads all groups. On success it replaces the contents of groups; on error groups keeps its
     * earlier contents and only the loading state is turned off.
     */
    private fun getListGroup() {
        val observer = object : DisposableSingleObserver<List<Group>>() {
            override fun onSuccess(t: List<Group>) {
                // Clearing before adding keeps a reload from duplicating entries and keeps the
                // same list object that other methods read.
                groups.clear()
                groups.addAll(t)
                setLoading(false)
            }

            override fun onError(e: Throwable) {
                setLoading(false)
            }
        }
        contactUseCase.getListGroup().subscribe(observer)
    }

    /**
     * Every factory gives the new entry a random UUID string as its id and empty strings for its
     * text fields; a new name also starts with the KindOfName.SAMA value as its suffix.
     */
    fun createNewNameModel(): JointName {
        return JointName(UUID.randomUUID().toString(), "", "", "", "", KindOfName.SAMA.value)
    }

    fun createNewAddressModel(): Address {
        return Address(UUID.randomUUID().toString(), "", "", "", "", "", "", "")
    }

    fun createNewPhoneModel(): Telephone {
        return Telephone(UUID.randomUUID().toString(), "", "")

    }

    fun createNewEmailModel(): Email {
        return Email(UUID.randomUUID().toString(), "", "")
    }

    fun createNewWebsiteModel(): WebSite {
        return WebSite(UUID.randomUUID().toString(), "", "")
    }

    fun createNewOrganizationModel(): Organization {
        return Organization(UUID.randomUUID().toString(), "", "", "", "", "")
    }

    /**
     * The year is kept as a decimal string, which is why checkAndUpdateMourning compares it with
     * an Int's toString; the status list starts as four zero flags.
     */
    fun createMourning(year: Int): Mourning {
        return Mourning(
            UUID.randomUUID().toString(),
            year.toString(),
            arrayListOf(0, 0, 0, 0)
        )
    }

    /**
     * The Contact takes its id and name fields from sender and everything else from this view
     * model's state, so the lists and mourning slots must be filled before this call. isPrinted is
     * always false. The callback gets true on completion and false on any error, each time after
     * loading is turned off.
     */
    fun saveSenderInformation(contactType: Int, sender: JointName, onSaveCallback: (Boolean) -> Unit) {
        setLoading(true)
        val mContact = Contact(
            id = sender.id,
            firstKana = sender.firstKana,
            firstName = sender.firstName,
            lastKana = sender.lastKana,
            lastName = sender.lastName,
            sufFix = sender.sufFix,
            addresses = addressList,
            group = getGroupSelected(),
            jointNames = nameList,
            emails = emailList,
            organizations = organizationList,
            telephones = phoneList,
            webSites = websiteList,
            contactType = contactType,
            mourningCurrentYear = currentMourning,
            mourningLastYear = lastMourning,
            mourningLastYearOfLastYear = lastOfLastMourning,
            isPrinted = false

        )
        contactUseCase.save(mContact).subscribe(object : DisposableCompletableObserver() {
            override fun onComplete() {
                setLoading(false)
                onSaveCallback(true)
            }

            override fun onError(e: Throwable) {
                setLoading(false)
                onSaveCallback(false)
            }
        })
    }

    /**
     * Returns the first loaded group whose name equals groupNameSelected, so with duplicate names
     * the earliest one wins; returns null when groups is empty, no name is selected or nothing
     * matches.
     */
    private fun getGroupSelected(): Group? {
        groups.forEach {
            if (it.name == groupNameSelected) {
                return it
            }
        }
        return null
    }

    /**
     * After the delete completes, the stored selected sender is checked so that it never keeps
     * pointing at the removed contact; the callback runs only after that check.
     */
    fun deleteContact(id: String, onDeleteCallback: (Boolean) -> Unit) {
        contactUseCase.delete(id).subscribe(object : DisposableCompletableObserver() {
            override fun onComplete() {
                val senderDefaultString = contactUseCase.getSenderSelectedData()
                // An empty stored string means no sender is selected, so parsing is skipped.
                if (senderDefaultString.isNotEmpty()) {
                    // The stored value is JSON of a Contact; Gson throws on text that is not valid
                    // JSON and can return null, which the next check handles.
                    val selected = Gson().fromJson<Contact>(senderDefaultString, Contact::class.java)
                    if (selected != null && selected.id == id) {
                        contactUseCase.removeSenderSelectedData()
                    }
                }
                setLoading(false)
                onDeleteCallback(true)
            }

            override fun onError(e: Throwable) {
                setLoading(false)
                onDeleteCallback(false)
            }
        })
    }

    /**
     * Builds the display order of group names as fixed buckets appended one after another: the ten
     * checkHeader buckets, then Latin upper case, Latin lower case, digits, and last every other
     * name. Bucket choice looks only at the first character of the trimmed name, so each group
     * name needs at least one non-space character, or trim()[0] throws. Within a bucket, names are
     * sorted with the Japanese collator.
     */
    fun getGroupNames(): Array<String> {
        val list = mutableListOf<String>()
        val collator = Collator.getInstance(Locale.JAPANESE)
        // TERTIARY strength makes differences such as letter case count in the comparison, so
        // names that differ only in that way still get a fixed relative order.
        collator.strength = Collator.TERTIARY

        //あ行
        list.addAll(
            ArrayList<String>().apply {
                // The untrimmed name is what gets added, so leading spaces stay in the displayed
                // text even though they are skipped for bucketing.
                val aActionList = groups.filter {
                    checkHeaderOne(it.name.trim()[0])
                }
                addAll(aActionList.map { it.name })
                // Each bucket is sorted on its own before it is appended, so the collator never
                // moves a name across bucket boundaries.
                Collections.sort(this) { s, t1 ->
                    collator.compare(s, t1)
                }
            }
        )

        list.addAll(
            ArrayList<String>().apply {
                val kActionList = groups.filter {
                    checkHeaderTwo(it.name.trim()[0])
                }
                addAll(kActionList.map { it.name })
                Collections.sort(this) { s, t1 ->
                    collator.compare(s, t1)
                }
            }
        )

        list.addAll(
            ArrayList<String>().apply {
                val sActionList = groups.filter {
                    checkHeaderThree (it.name.trim()[0])
                }
                addAll(sActionList.map { it.name })
                Collections.sort(this) { s, t1 ->
                    collator.compare(s, t1)
                }
            }
        )

        //た行
        list.addAll(
            ArrayList<String>().apply {
                val tActionList = groups.filter {
                    checkHeaderFour(it.name.trim()[0])
                }
                addAll(tActionList.map { it.name })
                Collections.sort(this) { s, t1 ->
                    collator.compare(s, t1)
                }
            }
        )

        list.addAll(
            ArrayList<String>().apply {
                val nActionList = groups.filter {
                    checkHeaderFive(it.name.trim()[0])
                }
                addAll(nActionList.map { it.name })
                Collections.sort(this) { s, t1 ->
                    collator.compare(s, t1)
                }
            }
        )

        list.addAll(
            ArrayList<String>().apply {
                val hActionList = groups.filter {
                    checkHeaderSix(it.name.trim()[0])
                }
                addAll(hActionList.map { it.name })
                Collections.sort(this) { s, t1 ->
                    collator.compare(s, t1)
                }
            }
        )

        //ま行
        list.addAll(
            ArrayList<String>().apply {
                val mActionList = groups.filter {
                    checkHeaderSeven(it.name.trim()[0])
                }
                addAll(mActionList.map { it.name })
                Collections.sort(this) { s, t1 ->
                    collator.compare(s, t1)
                }
            }
        )

        list.addAll(
            ArrayList<String>().apply {
                val yActionList = groups.filter {
                    checkHeaderEight (it.name.trim()[0])
                }
                addAll(yActionList.map { it.name })
                Collections.sort(this) { s, t1 ->
                    collator.compare(s, t1)
                }
            }
        )

        list.addAll(
            ArrayList<String>().apply {
                val rActionList = groups.filter {
                    checkHeaderNine(it.name.trim()[0])
                }
                addAll(rActionList.map { it.name })
                Collections.sort(this) { s, t1 ->
                    collator.compare(s, t1)
                }
            }
        )

        //わ行
        list.addAll(
            ArrayList<String>().apply {
                val wActionList = groups.filter {
                    checkHeaderTen (it.name.trim()[0])
                }
                addAll(wActionList.map { it.name })
                Collections.sort(this) { s, t1 ->
                    collator.compare(s, t1)
                }
            }
        )

        //A～Z
        list.addAll(
            ArrayList<String>().apply {
                val alphaUpperList = groups.filter {
                    checkLatinUpperCase(it.name.trim()[0])
                }
                addAll(alphaUpperList.map { it.name })
                Collections.sort(this) { s, t1 ->
                    collator.compare(s, t1)
                }
            }
        )

        //a～z
        list.addAll(
            ArrayList<String>().apply {
                val alphaLowerList = groups.filter {
                    checkLatinToLowerCase(it.name.trim()[0])
                }
                addAll(alphaLowerList.map { it.name })
                Collections.sort(this) { s, t1 ->
                    collator.compare(s, t1)
                }
            }
        )

        //0～9
        list.addAll(
            ArrayList<String>().apply {
                val numberList = groups.filter {
                    checkNumber(it.name.trim()[0])
                }
                addAll(numberList.map { it.name })
                Collections.sort(this) { s, t1 ->
                    collator.compare(s, t1)
                }
            }
        )

        //記号など
        list.addAll(
            ArrayList<String>().apply {
                // This bucket takes any name whose first character matches none of the thirteen
                // checks above, so every group name appears in at least one bucket.
                val symbolList = groups.filter {
                    val firstChar = it.name.trim()[0]
                    !(checkHeaderOne(firstChar)
                            || checkHeaderTwo(firstChar)
                            || checkHeaderThree(firstChar)
                            || checkHeaderFour(firstChar)
                            || checkHeaderFive(firstChar)
                            || checkHeaderSix(firstChar)
                            || checkHeaderSeven(firstChar)
                            || checkHeaderEight(firstChar)
                            || checkHeaderNine(firstChar)
                            || checkHeaderTen(firstChar)
                            || checkLatinUpperCase(firstChar)
                            || checkLatinToLowerCase(firstChar)
                            || checkNumber(firstChar)
                            )

                }
                addAll(symbolList.map { it.name })
                Collections.sort(this) { s, t1 ->
                    collator.compare(s, t1)
                }
            }
        )

        // The array order is exactly the bucket order built above.
        return list.toTypedArray()
    }

    /**
     * The three update methods set flag index to 1 when checked and 0 otherwise; they do nothing
     * when the slot is null. Records from createMourning have four flags, so index must be 0 to 3
     * for them, or set throws.
     */
    fun updateMourningCurrent(checked: Boolean, index: Int) {
        currentMourning?.status?.set(index, if (checked) 1 else 0)
    }

    fun updateLastMourning(checked: Boolean, index: Int) {
        lastMourning?.status?.set(index, if (checked) 1 else 0)
    }

    fun updateMourningLastYearOfLastYear(checked: Boolean, index: Int) {
        lastOfLastMourning?.status?.set(index, if (checked) 1 else 0)
    }

    /**
     * Places the given records into the three year slots by their year string rather than by which
     * argument they came in. Each slot takes the first argument, checked in the order current,
     * last, last-of-last, whose year matches the slot's target year. For example, with target year
     * Y, a record passed as mourningCurrentDYear whose year is Y-1 lands in lastMourning, and the
     * current slot gets a new zeroed record. Slots are not reset first, so a slot filled earlier
     * keeps its record when no argument matches.
     */
    fun checkAndUpdateMourning(
        mourningCurrentDYear: Mourning?,
        mourningLastYear: Mourning?,
        mourningLastYearOfLastYear: Mourning?
    ) {
        // The other two targets are one and two less than this year.
        val currentYear = DateUtil.getCurrentMourningYear()
        val lastYear = currentYear - 1
        val lastYearOfLastYear = currentYear - 2
        // Years are compared as strings because Mourning stores its year as text.
        if (currentYear.toString() == mourningCurrentDYear?.year) {
            currentMourning = mourningCurrentDYear
        } else if (currentYear.toString() == mourningLastYear?.year) {
            currentMourning = mourningLastYear
        } else if (currentYear.toString() == mourningLastYearOfLastYear?.year) {
            currentMourning = mourningLastYearOfLastYear
        }
        if (lastYear.toString() == mourningCurrentDYear?.year) {
            lastMourning = mourningCurrentDYear
        } else if (lastYear.toString() == mourningLastYear?.year) {
            lastMourning = mourningLastYear
        } else if (lastYear.toString() == mourningLastYearOfLastYear?.year) {
            lastMourning = mourningLastYearOfLastYear
        }

        if (lastYearOfLastYear.toString() == mourningCurrentDYear?.year) {
            lastOfLastMourning = mourningCurrentDYear
        } else if (lastYearOfLastYear.toString() == mourningLastYear?.year) {
            lastOfLastMourning = mourningLastYear
        } else if (lastYearOfLastYear.toString() == mourningLastYearOfLastYear?.year) {
            lastOfLastMourning = mourningLastYearOfLastYear
        }
        // Any slot still empty after matching gets a new record for its target year with all flags
        // cleared, so after this call all three slots are non-null.
        if (currentMourning == null) {
            currentMourning = createMourning(currentYear)
        }
        if (lastMourning == null) {
            lastMourning = createMourning(lastYear)
        }
        if (lastOfLastMourning == null) {
            lastOfLastMourning = createMourning(lastYearOfLastYear)
        }
    }

}
