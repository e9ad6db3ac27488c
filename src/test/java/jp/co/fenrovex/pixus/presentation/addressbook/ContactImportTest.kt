/*
 * Tests importing phone contacts into the receiver list, with PhoneContacts registered under the
 * contacts authority standing in for the phone's provider. Before each test, phoneContacts empties
 * the shared cursor list, registers a fresh provider and fills it with three contacts: one with an
 * address, a mobile number and a company; one with an address only; and one with an empty name and
 * reading. Each test either grants READ_CONTACTS first or answers the permission request itself.
 * It then reaches the import screen through openImport and checks the offered rows, the ticking,
 * the search, the cursors being closed, and the receivers and form that result.
 */
package jp.co.fenrovex.pixus.presentation.addressbook

import android.Manifest
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Organization
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.contentValuesOf
import androidx.recyclerview.widget.RecyclerView
import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.presentation.importcontact.ImportContactFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Importing receivers from the phone's contacts through the receiver list's menu. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1280dp-xhdpi")
class ContactImportTest : AddressBookScreens() {

    /**
     * Robolectric has no contacts provider; this stands in for the phone's, with its tables in an
     * in-memory database and the callers' own selections run against them.
     */
    class PhoneContacts : ContentProvider() {
        /**
         * The list lives in the companion, so it is shared by every provider instance and the
         * tests, and outlives a single test; phoneContacts clears it before registering the
         * provider.
         */
        companion object {
            /** Each cursor handed out, to see that the reader closed it. */
            val cursors = mutableListOf<Cursor>()
        }

        private lateinit var db: SQLiteDatabase

        override fun onCreate(): Boolean {
            // Passing null gives an in-memory database, so each provider starts with empty tables.
            db = SQLiteDatabase.create(null)
            // The column names match those behind the ContactsContract constants, so the callers'
            // selections and projections resolve against these tables.
            db.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY, display_name TEXT, phonetic_name TEXT, has_phone_number INTEGER)")
            db.execSQL("CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY, contact_id INTEGER)")
            // The data columns are the generic data1 to data9 that the CommonDataKinds constants
            // alias; joinToString gives "data1 TEXT, data2 TEXT, …, data9 TEXT".
            db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY, contact_id INTEGER, raw_contact_id INTEGER, mimetype TEXT, " +
                (1..9).joinToString { "data$it TEXT" } + ")")
            return true
        }

        /** The table of [uri], and the data kind its path stands for. */
        private fun target(uri: Uri): Pair<String, String?> = when (uri.path) {
            "/contacts" -> "contacts" to null
            "/raw_contacts" -> "raw_contacts" to null
            "/data/phones" -> "data" to Phone.CONTENT_ITEM_TYPE
            "/data/postals" -> "data" to StructuredPostal.CONTENT_ITEM_TYPE
            "/data/emails" -> "data" to ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE
            else -> "data" to null
        }

        /**
         * The caller's selection and the kind from the path are each bracketed and joined with
         * AND. For example, /data/phones with "contact_id = ?" and ["1"] becomes "(contact_id = ?)
         * AND (mimetype = ?)" with ["1", Phone.CONTENT_ITEM_TYPE]. The kind's argument goes last
         * because its placeholder comes last. With neither a selection nor a kind, the where
         * clause is null and every row is returned. Each cursor is recorded so the test can check
         * that it was closed.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            val (table, kind) = target(uri)
            val where = listOfNotNull(selection, kind?.let { "mimetype = ?" }).joinToString(" AND ") { "($it)" }
            val whereArgs = (args?.toList() ?: emptyList()) + listOfNotNull(kind)
            return db.query(table, projection, where.ifEmpty { null }, whereArgs.toTypedArray(), null, null, sort)
                .also { cursors += it }
        }

        /**
         * The new row id is appended to the given uri. The ids here come from the values that
         * putContact passes.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri =
            ContentUris.withAppendedId(uri, db.insert(target(uri).first, null, values))

        override fun getType(uri: Uri): String? = null
        /**
         * Deletes and updates change nothing and report zero rows.
         */
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /**
     * This is the application's resolver, where setupContentProvider registered PhoneContacts.
     */
    private val resolver get() = RuntimeEnvironment.getApplication().contentResolver

    /** Puts a contact with one raw contact into the phone's contacts; [rows] are its data rows. */
    private fun putContact(id: Long, name: String, phonetic: String, vararg rows: ContentValues) {
        // has_phone_number follows the rows: contact 1 has a Phone row and gets 1, while contacts
        // 2 and 3 get 0.
        val hasPhone = rows.any { it.getAsString("mimetype") == Phone.CONTENT_ITEM_TYPE }
        resolver.insert(ContactsContract.Contacts.CONTENT_URI, contentValuesOf(
            "_id" to id, "display_name" to name, "phonetic_name" to phonetic, "has_phone_number" to if (hasPhone) 1 else 0))
        // The raw contact id is ten times the contact id, so the two never coincide; contact 1's
        // data rows carry contact_id 1 and raw_contact_id 10.
        resolver.insert(ContactsContract.RawContacts.CONTENT_URI, contentValuesOf("_id" to id * 10, "contact_id" to id))
        // The passed ContentValues are changed in place to carry both ids.
        rows.forEach {
            it.put("contact_id", id)
            it.put("raw_contact_id", id * 10)
            // Data.CONTENT_URI's path is /data, which target maps to the data table with no kind,
            // so the mimetype comes from the row itself.
            resolver.insert(ContactsContract.Data.CONTENT_URI, it)
        }
    }

    /**
     * This builds a home-type address row whose keys alias the data columns.
     */
    private fun postal(postcode: String, region: String, city: String, street: String) = contentValuesOf(
        "mimetype" to StructuredPostal.CONTENT_ITEM_TYPE, StructuredPostal.POSTCODE to postcode,
        StructuredPostal.REGION to region, StructuredPostal.CITY to city, StructuredPostal.STREET to street,
        StructuredPostal.TYPE to StructuredPostal.TYPE_HOME)

    @Before
    fun phoneContacts() {
        PhoneContacts.cursors.clear()
        // Robolectric builds the provider, runs onCreate and registers it for
        // ContactsContract.AUTHORITY, so each test starts from fresh tables.
        Robolectric.setupContentProvider(PhoneContacts::class.java, ContactsContract.AUTHORITY)
        // Because of its company, this contact's title in the import list is "山田 太郎( 富士商事 )".
        putContact(1, "山田 太郎", "ヤマダ タロウ",
            postal("100-0001", "東京都", "千代田区", "千代田1-1"),
            contentValuesOf("mimetype" to Phone.CONTENT_ITEM_TYPE, Phone.NUMBER to "090-1111-2222", Phone.TYPE to Phone.TYPE_MOBILE),
            contentValuesOf("mimetype" to Organization.CONTENT_ITEM_TYPE, Organization.COMPANY to "富士商事"))
        // This contact has no phone row, so has_phone_number is 0, yet the tests still expect it
        // to be listed.
        putContact(2, "佐藤 花子", "サトウ ハナコ", postal("530-0001", "大阪府", "大阪市北区", "梅田2-2"))
        // A contact with an empty name and reading; the tests expect it not to be offered.
        putContact(3, "", "", postal("600-8001", "京都府", "京都市下京区", "四条通"))
    }

    private fun contactRows(): RecyclerView = screen<ImportContactFragment>().requireView().findViewById(R.id.recyclerViewContact)

    /** The list's row whose title starts with [name]. */
    private fun contactRow(name: String): View {
        // The bare name is tried first, then the name with the company suffix that only contact 1
        // has. The loop then climbs parents up to the linearItemContact container, so the click
        // lands on the whole row.
        var v: View = withText(contactRows(), name).ifEmpty { withText(contactRows(), "$name( 富士商事 )") }.first()
        while (v.id != R.id.linearItemContact) v = v.parent as View
        return v
    }

    /**
     * The path goes through the address book, the other-actions button and the import entry of the
     * dialog it opens, then waits for the import destination.
     */
    private fun openImport() {
        openAddressBook()
        click(activity.findViewById(R.id.relativeOtherAction))
        click(shownDialog()!!.findViewById(R.id.tvImportAddress))
        waitFor("import screen") { destination() == R.id.importContactFragment }
    }

    private fun importButton(): View = screen<ImportContactFragment>().requireView().findViewById(R.id.btnConfirmImport)

    @Test
    fun importTwoPhoneContacts() {
        // Granted before opening, so the screen reads contacts without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        openImport()
        // The wait is for two titles, since contact 3 is left out.
        waitFor("contacts") { textsOf(contactRows(), R.id.txtTitleItemContact).size == 2 }
        // Contact 2 comes before contact 1, so the expected order is not id order.
        assertEquals(listOf("佐藤 花子", "山田 太郎( 富士商事 )"), textsOf(contactRows(), R.id.txtTitleItemContact))
        // Reading them left no cursor open, also for contacts with no company or website.
        assertTrue(PhoneContacts.cursors.isNotEmpty() && PhoneContacts.cursors.all { it.isClosed })
        click(contactRow("山田 太郎"))
        click(contactRow("佐藤 花子"))
        // After both rows are ticked, the counter reads 2.
        assertEquals("2", screen<ImportContactFragment>().requireView().findViewById<TextView>(R.id.txtNumberPrint).text.toString())
        assertTrue(importButton().isEnabled)
        click(importButton())
        waitFor("list") { destination() == R.id.receiverListFragment }
        val list = activity.findViewById<View>(R.id.recyclerViewReceiver)
        // Titles are trimmed before comparing, and the imported receivers keep the same order as
        // the import list.
        waitFor("imported rows") { textsOf(list, R.id.txtTitleItemReceiver).map { it.trim() } == listOf("佐藤 花子", "山田 太郎") }
        assertEquals("電話帳から住所録にデータを取り込みました", shownDialog()!!.findViewById<TextView>(R.id.tv_dialog_message).text.toString())
        // Each address is the region, city and street run together with no separator, and the
        // postcode is not shown.
        assertEquals(listOf("大阪府大阪市北区梅田2-2", "東京都千代田区千代田1-1"), textsOf(list, R.id.txtAddress))

        // The form of the first shows the kana, the postcode without its dash and the mobile number.
        dismissDialogs()
        // The loop climbs from the title to the first ancestor that holds an edit button, and taps
        // that button.
        click(withText(activity.window.decorView, "山田 太郎").first().let { row ->
            var v: View = row
            while (v.findViewById<View>(R.id.txtItemReceiverEdit) == null) v = v.parent as View
            v.findViewById(R.id.txtItemReceiverEdit)
        })
        waitFor("form") { destination() == R.id.registrationFragment }
        // The last name is waited on because the form is filled after the navigation.
        waitFor("filled form") { form().findViewById<EditText>(R.id.edt_last_name).text.toString() == "山田" }
        fun field(id: Int) = form().findViewById<EditText>(id).text.toString()
        // Both the reading and the name are split at the space: "ヤマダ タロウ" gives ヤマダ and タロウ, and
        // "山田 太郎" gives 山田 and 太郎.
        assertEquals(listOf("ヤマダ", "タロウ", "太郎"), listOf(field(R.id.edt_last_kana), field(R.id.edt_first_kana), field(R.id.edt_first_name)))
        // "100-0001" arrives as "1000001".
        assertEquals("1000001", field(R.id.edt_post_code))
        assertEquals("090-1111-2222", field(R.id.edt_phone))
        assertEquals("富士商事", field(R.id.edt_company_name))
    }

    @Test
    fun chooseSearchAndSkip() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        openImport()
        waitFor("contacts") { textsOf(contactRows(), R.id.txtTitleItemContact).size == 2 }
        // A contact without a name or its reading is not offered; nothing chosen, nothing to import.
        assertFalse(textsOf(contactRows(), R.id.txtAddressContact).any { it.startsWith("京都府") })
        // With nothing ticked, import is disabled.
        assertFalse(importButton().isEnabled)
        click(contactRow("佐藤 花子"))
        assertTrue(importButton().isEnabled)
        // A second tap on the same row unticks it.
        click(contactRow("佐藤 花子"))
        assertFalse(importButton().isEnabled)

        // The search matches the reading typed in hiragana, and an unmatched word empties the list.
        val search = screen<ImportContactFragment>().requireView().findViewById<EditText>(R.id.edt_search)
        // The hiragana やまだ is expected to match the katakana reading ヤマダ.
        type(search, "やまだ")
        waitFor("search") { textsOf(contactRows(), R.id.txtTitleItemContact) == listOf("山田 太郎( 富士商事 )") }
        type(search, "鈴木")
        // Right after an unmatched search, the list is hidden and the no-result text is shown.
        assertFalse(contactRows().isShown)
        assertTrue(shownTexts().contains(activity.getString(R.string.receiver_data_search_no_result)))
    }

    @Test
    fun deniedContactsPermissionLeavesTheScreen() {
        openImport()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_CONTACTS), request.requestedPermissions.toList())
        // The denial is delivered straight to the activity's callback, and the screen is expected
        // to fall back to the receiver list.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        waitFor("list") { destination() == R.id.receiverListFragment }
    }
}
