/*
 * Reads the device address book through the Android contacts provider, turns each entry into
 * domain Contact objects wrapped in SectionContact rows, and saves chosen contacts through
 * ContactUseCase. queryContacts runs getContacts on an RxJava io thread and posts the result to
 * devicesContactsLive on the main thread, with the BaseViewModel loading flag raised before the
 * job and lowered on success or error. getContacts walks the contacts cursor and, for each entry,
 * calls helper queries for the raw contact id, name suffix, organizations, websites, phones,
 * emails and postal addresses; each list helper keeps at most five rows and returns null when it
 * finds none. Where a helper yields nothing, one blank placeholder item with a fresh random id
 * stands in, except for phones, which stay empty when the entry's phone flag is zero.
 */
package jp.co.fenrovex.pixus.presentation.importcontact

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.provider.ContactsContract
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.UUID
import javax.inject.Inject
import jp.co.fenrovex.pixus.domain.model.contact.Address
import jp.co.fenrovex.pixus.domain.model.contact.Contact
import jp.co.fenrovex.pixus.domain.model.contact.ContactType
import jp.co.fenrovex.pixus.domain.model.contact.Email
import jp.co.fenrovex.pixus.domain.model.contact.JointName
import jp.co.fenrovex.pixus.domain.model.contact.KindOfEmail
import jp.co.fenrovex.pixus.domain.model.contact.KindOfName
import jp.co.fenrovex.pixus.domain.model.contact.Organization
import jp.co.fenrovex.pixus.domain.model.contact.Telephone
import jp.co.fenrovex.pixus.domain.model.contact.WebSite
import jp.co.fenrovex.pixus.domain.usecase.ContactUseCase
import jp.co.fenrovex.pixus.presentation.base.fragment.BaseViewModel
import jp.co.fenrovex.pixus.presentation.receiver.ReceiverListArg
import jp.co.fenrovex.pixus.presentation.receiver.adapter.SectionContact
import timber.log.Timber

class ImportContactViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Field-injected, so it must be set before saveList is called.
     */
    @Inject
    lateinit var contactUseCase : ContactUseCase

    /**
     * Not read or written by any method of this class.
     */
    val contactSelectedList = mutableListOf<Contact>()
    /**
     * Filled only by queryContacts through postValue, so observers get the list on the main
     * thread.
     */
    val devicesContactsLive = MutableLiveData<ArrayList<SectionContact>>()

    override fun onViewCreatedView() {
        super.onViewCreatedView()

        ReceiverListArg(navigationArgument).getReceiverList()
    }

    /**
     * Reports the result through onSaveCallback: true on completion, false on any error. In both
     * paths the callback runs before the loading flag is cleared.
     */
    fun saveList(contacts: List<Contact>, onSaveCallback: (Boolean) -> Unit) {
        setLoading(true)
        contactUseCase.saveList(contacts)
            .subscribe(object : DisposableCompletableObserver() {
                override fun onComplete() {
                    onSaveCallback.invoke(true)
                    setLoading(false)
                }

                override fun onError(e: Throwable) {
                    onSaveCallback.invoke(false)
                    setLoading(false)
                }
            })
    }

    /**
     * A null context is allowed: getContacts then queries nothing and the observer receives an
     * empty list rather than an error. Any exception thrown inside getContacts is routed by
     * Single.create to onError, which logs it and clears the loading flag without touching
     * devicesContactsLive.
     */
    fun queryContacts(context: Context?) {
        setLoading(true)
        val rxObserver = object : DisposableSingleObserver<ArrayList<SectionContact>>() {
            override fun onSuccess(list: ArrayList<SectionContact>) {
                devicesContactsLive.postValue(list)
                setLoading(false)
            }

            override fun onError(e: Throwable) {
                Timber.e(e)
                setLoading(false)
            }

        }

        // The observer is added to compositeDisposable before subscribing, so it is held there
        // together with the view model's other subscriptions from the moment the query starts.
        compositeDisposable.add(rxObserver)
        Single.create<ArrayList<SectionContact>> {
            it.onSuccess(getContacts(context))
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(rxObserver)
    }

    /**
     * Builds one SectionContact per contacts row whose display name or phonetic name is not blank.
     * Suffix, organizations and websites are looked up by the raw contact id, while phones, emails
     * and addresses are looked up by the aggregate contact id. Names are split on single spaces
     * into at most two used parts: "Yamada Taro" gives first part "Yamada" and second part "Taro",
     * and in "A B C" the "C" is dropped.
     */
    private fun getContacts(context: Context?): ArrayList<SectionContact> {

        val contactsList = mutableListOf<SectionContact>()

        val cursor: Cursor? =
            context?.contentResolver?.query(
                ContactsContract.Contacts.CONTENT_URI,
                null, null, null, null
            )

        if (cursor != null) {
            if (cursor.count > 0) {
                while (cursor.moveToNext()) {

                    var suffix: String
                    val contactId = cursor.getString(
                        cursor.getColumnIndex(
                            ContactsContract.Contacts._ID
                        )
                    )
                    // Resolves to "-1" when the contact has no raw contact row and to null when
                    // there is no resolver. The raw-id helpers then either find no rows or return
                    // null, and the placeholders below are used.
                    val rowContactID =
                        getRawContactID(contactId, context?.contentResolver)

                    // A null suffix, whether from a missing raw id or a failed query, becomes ""
                    // here and is replaced by KindOfName.SAMA.value when the Contact is built.
                    suffix = getSuffix(rowContactID, context?.contentResolver) ?: ""


                    val name = cursor.getString(
                        cursor.getColumnIndex(
                            ContactsContract.Contacts.DISPLAY_NAME
                        )
                    ) ?: ""
                    val phoneticName = cursor.getString(
                        cursor.getColumnIndex(
                            ContactsContract.Contacts.PHONETIC_NAME
                        )
                    ) ?: ""
                    // The provider returns this flag as a string such as "0" or "1". If the column
                    // is null, parseInt throws and the whole query ends in the observer's onError.
                    val hasPhoneNumber = Integer.parseInt(
                        cursor.getString(
                            cursor.getColumnIndex(
                                ContactsContract.Contacts.HAS_PHONE_NUMBER
                            )
                        )
                    )

                    val telephones = mutableListOf<Telephone>()


                    val listMails = mutableListOf<Email>()
                    val listComp = mutableListOf<Organization>()

                    val listAddress = arrayListOf<Address>()

                    val listWebSite = arrayListOf<WebSite>()

                    // Only the first raw contact the provider returns is consulted, so websites
                    // stored on other raw contacts merged into this entry are not read.
                    val websiteList = getWebsiteList(rowContactID, context?.contentResolver)

                    if (!websiteList.isNullOrEmpty()){
                        websiteList.forEach {
                            listWebSite.add(it)
                        }
                    }else {
                        // Placeholder website with a random id and empty fields, so the contact
                        // always carries at least one website entry.
                        listWebSite.add(WebSite(UUID.randomUUID().toString(), "","" ))
                    }

                    val companyList = getCompanyList(rowContactID, context?.contentResolver)

                    if (!companyList.isNullOrEmpty()){
                        companyList.forEach {
                            listComp.add(it)
                        }
                    }else{
                        // Placeholder organization with empty strings and a false flag, used when
                        // the raw contact has no organization rows or the query failed.
                        listComp.add(Organization(UUID.randomUUID().toString(), "", "", "", "", "", false))
                    }

                    // When the flag is zero the phone query is skipped and telephones stays empty;
                    // only a positive flag with no rows read yields the blank placeholder.
                    if (hasPhoneNumber > 0) {
                        val phoneNumbers = getPhoneList(context?.contentResolver, contactId)

                        if(!phoneNumbers.isNullOrEmpty()) {
                            phoneNumbers.forEach {
                                telephones.add(it)
                            }
                        }else{
                            telephones.add(Telephone(UUID.randomUUID().toString(), "", ""))
                        }
                    }

                    // Emails are not gated by any flag; the placeholder is added whenever the
                    // lookup returns null.
                    val emails = getEmailList(context?.contentResolver, contactId)
                    if (!emails.isNullOrEmpty()) {

                        emails.forEach {
                            listMails.add(it)
                        }
                    }else{
                        listMails.add(Email(UUID.randomUUID().toString(), "", "" ))
                    }
                    // Address keeps its list or its placeholder, so listAddress always holds at
                    // least one item when the Contact is built.
                    val addressList = getAddressList(context?.contentResolver, contactId)
                    if (!addressList.isNullOrEmpty()) {
                        addressList.forEach {
                            listAddress.add(it)
                        }
                    }else {
                        listAddress.add(Address(UUID.randomUUID().toString(), "", "", "", "", "", "", "", false))
                    }

                    // Entries with both names blank are skipped, and the lists built above for
                    // them are dropped. Splitting "" gives [""], so index 0 is always present for
                    // either name.
                    if (name.isNotBlank() || phoneticName.isNotBlank()) {
                        val splitName = name.split(" ")
                        val splitPhoneticName = phoneticName.split(" ")

                        val secondPhoneticName =
                            if (splitPhoneticName.size > 1) splitPhoneticName[1] else ""
                        val secondName = if (splitName.size > 1) splitName[1] else ""

                        // Arguments by position: contact id, second phonetic part, second name
                        // part, first phonetic part, first name part, suffix or SAMA, the Atena
                        // type value and false.
                        val contact = Contact(
                            contactId,
                            secondPhoneticName,
                            secondName,
                            splitPhoneticName[0],
                            splitName[0],
                            if (suffix.isBlank()) KindOfName.SAMA.value else suffix,
                            ContactType.Atena.value,
                            false
                        )

                        // Since listAddress is never empty here, the first address, real or
                        // placeholder, is always the one marked as default.
                        val address = listAddress.firstOrNull()

                        address?.isDefault = true
                        contact.addresses = listAddress
                        contact.emails = listMails
                        contact.organizations = listComp
                        contact.telephones = telephones
                        contact.webSites = listWebSite

                        // Each imported contact gets exactly one JointName, keyed by the contact
                        // id, with empty name fields and the SAMA kind.
                        contact.jointNames = arrayListOf(JointName(contactId, "", "", "", "", KindOfName.SAMA.value))

                        contactsList.add(
                            SectionContact(
                                contact
                            )
                        )

                    }
                }
            }
            cursor?.close()
        }

        // The cast succeeds because Kotlin's mutableListOf creates a java.util.ArrayList on the
        // JVM.
        return contactsList as ArrayList<SectionContact>
    }

    /**
     * Looks up RawContacts rows whose contact_id equals contactID and returns the first row's _ID
     * as a string. Gives "-1" when no row matches and null when the resolver is null or the query
     * returns no cursor.
     */
    private fun getRawContactID(
        contactID: String,
        contrweser: ContentResolver?
    ): String? { // Gets the raw contact id
        val projection = arrayOf(ContactsContract.RawContacts._ID)
        val selection = ContactsContract.Data.CONTACT_ID + "=?"
        val selectionArgs = arrayOf(contactID)
        val c: Cursor? = contrweser?.query(
            ContactsContract.RawContacts.CONTENT_URI,
            projection,
            selection,
            selectionArgs,
            null
        )

        if (c != null) {
            val rawContactId = if (c.moveToFirst()) {
                c.getInt(c.getColumnIndex(ContactsContract.RawContacts._ID))
            } else -1

            c.close()
            return rawContactId.toString()
        }
        return null
    }

    /**
     * Reads the SUFFIX column of the first structured-name data row of the given raw contact.
     * Returns "" when no such row exists or its suffix is null, and null when rawContactId or the
     * resolver is null or the query throws.
     */
    private fun getSuffix(rawContactId: String?, contrweser: ContentResolver?): String? {
        var values: String? = null
        if (rawContactId != null) {
            try {
                val selectionPh = ContactsContract.Data.RAW_CONTACT_ID + " = ? AND " +
                        ContactsContract.Data.MIMETYPE + " = ?"
                val phoneWhereParams = arrayOf(
                    rawContactId,
                    ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE
                )
                val c1 = contrweser?.query(
                    ContactsContract.Data.CONTENT_URI, null, selectionPh, phoneWhereParams,
                    null
                ) ?: return null

                values = ""
                if (c1.moveToFirst()) {
                    values = c1.getString(
                        c1.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.SUFFIX)
                    ) ?: ""
                }
                c1.close()
            } catch (ex: Exception) {
                values = null
            }
        }
        return values
    }

    /**
     * Reads organization data rows of one raw contact and maps COMPANY and TITLE into the third
     * and fourth Organization arguments, with a random id and the other fields empty or false.
     * Returns null when rawContactId is null, the query gives no cursor, no row matches, or an
     * exception is thrown.
     */
    private fun getCompanyList(
        rawContactId1: String?,
        contrweser: ContentResolver?
    ): ArrayList<Organization>? {
        var values: ArrayList<Organization>? = null
        if (rawContactId1 != null) {
            try {
                val listNewComp = arrayListOf<Organization>()

                var countComp = 0
                val selectionPh1 = ContactsContract.Data.RAW_CONTACT_ID + " = ? AND " +
                        ContactsContract.Data.MIMETYPE + " = ?"
                val phoneWhereParams1 = arrayOf(
                    rawContactId1,
                    ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE
                )
                val c2 = contrweser?.query(
                        ContactsContract.Data.CONTENT_URI, null, selectionPh1, phoneWhereParams1,
                        null
                    ) ?: return null

                // With no matching rows, values stays null, and the caller substitutes its
                // placeholder.
                if (c2.count > 0) {
                    // At most five entries are taken
                    while (c2.moveToNext()) {
                        countComp += 1
                        if (countComp == 6) {
                            break
                        } else {
                            listNewComp.add(
                                Organization(
                                    UUID.randomUUID().toString(),
                                    "",
                                    c2.getString(
                                        c2.getColumnIndex(ContactsContract.CommonDataKinds.Organization.COMPANY)
                                    ) ?: "",
                                    c2.getString(
                                        c2.getColumnIndex(ContactsContract.CommonDataKinds.Organization.TITLE)
                                    ) ?: "",
                                    "",
                                    "",
                                    false
                                )
                            )
                        }
                    }

                    values = if (listNewComp.isNotEmpty()) {
                        listNewComp
                    } else {
                        null
                    }
                }
                c2.close()

            } catch (ex: Exception) {
                ex.printStackTrace()
                values = null
            }
        }
        return values
    }

    /**
     * Same pattern as getCompanyList for website rows: the URL goes into the third WebSite
     * argument, the counter stops the loop on the sixth row so at most five are kept, and null is
     * returned when nothing is read or an exception is thrown.
     */
    private fun getWebsiteList(
        rawContactId1: String?,
        contrweser: ContentResolver?
    ): ArrayList<WebSite>? {
        var values: ArrayList<WebSite>? = null
        if (rawContactId1 != null) {
            try {
                val listNewComp = arrayListOf<WebSite>()

                var countComp = 0
                val selectionPh1 = ContactsContract.Data.RAW_CONTACT_ID + " = ? AND " +
                        ContactsContract.Data.MIMETYPE + " = ?"
                val phoneWhereParams1 = arrayOf(
                    rawContactId1,
                    ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE
                )
                val c2 = contrweser?.query(
                    ContactsContract.Data.CONTENT_URI, null, selectionPh1, phoneWhereParams1,
                    null
                ) ?: return null
                if (c2 != null) {
                    if (c2.count > 0) {
                        while (c2.moveToNext()) {
                            countComp += 1
                            if (countComp == 6) {
                                break
                            } else {
                                listNewComp.add(
                                    WebSite(
                                        UUID.randomUUID().toString(),
                                        "",
                                        c2.getString(c2.getColumnIndex(ContactsContract.CommonDataKinds.Website.URL))
                                            ?: ""
                                    )
                                )
                            }
                        }
                    }
                    c2.close()

                    // An empty list is turned into null so the caller only has to test for null or
                    // empty in one place.
                    values = if (listNewComp.isNotEmpty()) {
                        listNewComp
                    } else {
                        null
                    }
                }

            } catch (ex: Exception) {
                ex.printStackTrace()
                values = null
            }
        }
        return values
    }


    /**
     * Queries phone rows by the aggregate contact id, so numbers from every raw contact of the
     * entry are read. The id is appended directly into the selection text rather than passed as a
     * selection argument. At most five rows are kept, and null is returned when the cursor is
     * missing, has no rows, or any read throws.
     */
    private fun getPhoneList(
        resolve: ContentResolver?,
        contactNumber: String
    ): ArrayList<Telephone>? {
        try {
            var countPhone = 0
            val phone1 = resolve?.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                null,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactNumber,
                null,
                null
            )
            if (phone1 != null && phone1.count > 0) {
                val listPhone = arrayListOf<Telephone>()
                while (phone1.moveToNext()) {
                    countPhone += 1
                    if (countPhone == 6) {
                        break
                    }
                    val phoneNumber = phone1.getString(
                        phone1.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                    ) ?: ""
                    val phoneType: String = phone1.getString(
                        phone1.getColumnIndex(
                            ContactsContract.CommonDataKinds.Phone.TYPE
                        )
                    ) ?: ""

                    // The TYPE column holds the provider's integer type as text; for example "2"
                    // is Phone.TYPE_MOBILE and maps to the mobile label. A blank type becomes -1,
                    // which getTypePhone maps to "". A non-numeric value throws, and the outer
                    // catch makes the method return null.
                    val phoneTypeInt =
                        if (phoneType.trim().isNotEmpty()) phoneType.toInt() else -1

                    // The Telephone arguments are a random id, the type label, then the number;
                    // Email below takes the address before its type.
                    listPhone.add(
                        Telephone(
                            UUID.randomUUID().toString(),
                            getTypePhone(phoneTypeInt),
                            phoneNumber
                        )
                    )


                }
                phone1.close()
                return if (listPhone.isNotEmpty()) {
                    listPhone
                } else {
                    null
                }
            }
        } catch (ex: java.lang.Exception) {
        }
        return null
    }

    /**
     * Works like getPhoneList but without a row-count check: an empty cursor produces an empty
     * list, which is returned as null. Keeps at most five rows, and any exception also yields
     * null.
     */
    private fun getEmailList(
        resolver: ContentResolver?,
        contactNumber: String
    ): ArrayList<Email>? {
        try {
            var count = 0
            val email = resolver?.query(
                ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                null,
                ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = " + contactNumber,
                null,
                null
            )
            if (email != null) {
                val listMails = arrayListOf<Email>()
                while (email.moveToNext()) {
                    count += 1
                    if (count == 6) {
                        break
                    }
                    val emailAddress = email.getString(
                        email.getColumnIndex(ContactsContract.CommonDataKinds.Email.ADDRESS)
                    ) ?: ""

                    val type: String = email.getString(
                        email.getColumnIndex(
                            ContactsContract.CommonDataKinds.Email.TYPE
                        )
                    ) ?: ""
                    val typeInt =
                        if (type.trim().isNotEmpty()) type.toInt() else -1

                    listMails.add(
                        Email(
                            UUID.randomUUID().toString(),
                            emailAddress,
                            getEmailType(typeInt)
                        )
                    )

                }
                email.close()

                return if (listMails.isNotEmpty()) {
                    listMails
                } else {
                    null
                }
            }
        } catch (ex: java.lang.Exception) {
        }
        return null
    }

    /**
     * Only home and work map to KindOfEmail values; mobile, other, custom and unparsed types (-1)
     * all give "".
     */
    private fun getEmailType(typeInt: Int): String {
        return when (typeInt) {
            ContactsContract.CommonDataKinds.Email.TYPE_HOME -> KindOfEmail.PERSONAL_EMAIL.value
            ContactsContract.CommonDataKinds.Email.TYPE_WORK -> KindOfEmail.WORK_EMAIL.value
            else -> ""
        }
    }


    /**
     * Reads postal rows by aggregate contact id using a selection argument, keeping at most five.
     * Each row becomes an Address with a random id, the city, a type label, the region, the street
     * and a digits-only postcode, with the remaining fields empty or false. Returns null when the
     * cursor is missing, has no rows, or any read throws.
     */
    private fun getAddressList(
        resolver: ContentResolver?,
        contactNumber: String
    ): ArrayList<Address>? {
        try {

            var number = 0
            val BodyNormal: Cursor? = resolver?.query(
                ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_URI,
                null,
                ContactsContract.CommonDataKinds.StructuredPostal.CONTACT_ID + "=?",
                arrayOf(contactNumber),
                null
            )
            if (BodyNormal != null) {
                val listAddress = arrayListOf<Address>()
                while (BodyNormal.moveToNext()) {
                    number += 1
                    if (number == 6) {
                        break
                    }
                    try {
                        BodyNormal.getString(
                            BodyNormal.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal._ID)
                        )
                    } catch (ignore: Exception) {

                    }

                    val city =
                        BodyNormal.getString(
                            BodyNormal.getColumnIndex(
                                ContactsContract.CommonDataKinds.StructuredPostal.CITY
                            )
                        ) ?: ""
                    val region =
                        BodyNormal.getString(
                            BodyNormal.getColumnIndex(
                                ContactsContract.CommonDataKinds.StructuredPostal.REGION
                            )
                        ) ?: ""
                    val address =
                        BodyNormal.getString(
                            BodyNormal.getColumnIndex(
                                ContactsContract.CommonDataKinds.StructuredPostal.STREET
                            )
                        ) ?: ""
                    val postalCode = BodyNormal.getString(
                        BodyNormal.getColumnIndex(
                            ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE
                        )
                    ) ?: ""

                    // Strips everything but ASCII digits from the postcode, so "123-4567" becomes
                    // "1234567" and a missing postcode stays "".
                    val remove = postalCode.replace("[^0-9]".toRegex(), "");

                    val type: String = BodyNormal.getString(
                        BodyNormal.getColumnIndex(
                            ContactsContract.CommonDataKinds.Email.TYPE
                        )
                    ) ?: ""
                    val typeInt =
                        if (type.trim().isNotEmpty()) type.toInt() else -1

                    listAddress.add(
                        Address(
                            UUID.randomUUID().toString(), "",
                            city, getAddressType(typeInt), region, "", address,  remove, false
                        )
                    )

                }
                BodyNormal.close()

                return if(listAddress.isNotEmpty()){
                    listAddress
                }else{
                    null
                }
            }
        } catch (ignore: Exception) {

        }
        return null
    }

    /**
     * Maps only the work and home postal types to fixed labels; every other type, including -1 for
     * a blank column, gives "".
     */
    private fun getAddressType(typeInt: Int): String {
        return when (typeInt) {
            ContactsContract.CommonDataKinds.StructuredPostal.TYPE_WORK -> "勤務先"
            ContactsContract.CommonDataKinds.StructuredPostal.TYPE_HOME -> "自宅"
            else -> ""
        }
    }

    /**
     * Home and home fax share one label, work and work fax share another, and mobile, pager and
     * main each have their own. Any other value, including -1 for a blank type column, gives "".
     */
    private fun getTypePhone(phoneType: Int): String {

        return when (phoneType) {
            ContactsContract.CommonDataKinds.Phone.TYPE_HOME, ContactsContract.CommonDataKinds.Phone.TYPE_FAX_HOME -> "自宅"
            ContactsContract.CommonDataKinds.Phone.TYPE_WORK, ContactsContract.CommonDataKinds.Phone.TYPE_FAX_WORK -> "勤務先"
            ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE -> "携帯"
            ContactsContract.CommonDataKinds.Phone.TYPE_PAGER -> "ポケベル"
            ContactsContract.CommonDataKinds.Phone.TYPE_MAIN -> "メイン"
            else -> ""
        }
    }
}
