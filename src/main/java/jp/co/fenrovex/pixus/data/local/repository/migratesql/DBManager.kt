/*
 * Reads contact records and their related rows from an existing SQLite database through raw SQL
 * queries, returning each result set as a Cursor. open() builds a DatabaseHelper and gets a
 * readable database, which every query method then uses. Before open() has run, each query returns
 * null because the database field is still unset. Each per-contact query filters its table on
 * CONTACTS_ID and renames the columns so callers can read them by distinct names. close() requires
 * an earlier open().
 */
package jp.co.fenrovex.pixus.data.local.repository.migratesql

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

class DBManager(private val context: Context) {

    /**
     * Set only by open(); close() dereferences it with !!, so it must be set by then.
     */
    private var dbHelper: DatabaseHelper? = null

    /**
     * Null until open(); the query methods use safe calls, so while it is unset they return null
     * instead of throwing.
     */
    private var database: SQLiteDatabase? = null

    /**
     * Each call builds a new helper and replaces the stored references; returning this lets a
     * caller chain a query, e.g. open().fetchContacts().
     */
    fun open(): DBManager {
        dbHelper = DatabaseHelper(context)
        database = dbHelper!!.readableDatabase
        return this
    }

    fun close() {
        dbHelper!!.close()
    }

    /**
     * Returns only contacts whose DELETED column equals 0; _id is renamed to id and the name
     * columns to firstKana, lastName and so on.
     */
    fun fetchContacts(): Cursor? {
        return database?.rawQuery("SELECT " +
                "CONTACTS._id AS id, " +
                " CONTACTS.FIRSTKANA as firstKana, " +
                "CONTACTS.FIRSTNAME as firstName, " +
                "CONTACTS.LASTKANA as lastKana, " +
                "CONTACTS.LASTNAME as lastName, " +
                "CONTACTS.SUFFIX as contactSuffix, " +
                "CONTACTS.CONTACTS_TYPE as contactType " +
                "FROM CONTACTS " +
                "WHERE CONTACTS.DELETED == 0", null)
    }

    /**
     * The id is appended as a decimal number, so contact 42 gives "WHERE ADDRESSES.CONTACTS_ID ==
     * 42"; renames such as addressId and addressKindOf keep this table's _id and KINDOF apart from
     * other tables' columns.
     */
    fun getAddress(contactID: Int): Cursor? {
        return database?.rawQuery("SELECT " +
                "ADDRESSES._id as addressId, ADDRESSES.BUILDING as building, " +
                "ADDRESSES.CITY as city, " +
                "ADDRESSES.KINDOF as addressKindOf, ADDRESSES.REGION as region, " +
                "ADDRESSES.STATION as station, ADDRESSES.STREET as street, " +
                "ADDRESSES.ZIPCODE as zipcode " +
                "FROM ADDRESSES " +
                "WHERE ADDRESSES.CONTACTS_ID == " + contactID, null)
    }

    fun getEmail(contactID: Int): Cursor? {
        return database?.rawQuery("SELECT " +
                "EMAILS._id as emailId, EMAILS.KINDOF as emailKindOf, " +
                "EMAILS.ADDRESS as emailAddress FROM EMAILS " +
                "WHERE EMAILS.CONTACTS_ID == " + contactID, null)
    }

    fun getOrganization(contactID: Int): Cursor? {
        return database?.rawQuery("SELECT " +
                "ORGANIZATION._id as organizationId, ORGANIZATION.DEPT1 as organizationDept1, " +
                "ORGANIZATION.DEPT2 as organizationDept2, ORGANIZATION.KANA as organizationKana, " +
                "ORGANIZATION.NAME as organizationName, ORGANIZATION.TITLE as organizationTitle " +
                "FROM ORGANIZATION " +
                "WHERE ORGANIZATION.CONTACTS_ID == " + contactID, null)
    }

    fun getTelephone(contactID: Int): Cursor? {
        return database?.rawQuery("SELECT " +
                "TELEPHONES._id as telephoneId, TELEPHONES.KINDOF as telephoneKindOf, " +
                "TELEPHONES.NUMBER as telephoneNumber " +
                "FROM TELEPHONES " +
                "WHERE TELEPHONES.CONTACTS_ID == " + contactID, null)
    }

    fun getWebsite(contactID: Int): Cursor? {
        return database?.rawQuery("SELECT " +
                "WEBURLS._id as websiteId, WEBURLS.KINDOF as websiteKindOf, " +
                "WEBURLS.URL as websiteUrl " +
                "FROM WEBURLS " +
                "WHERE WEBURLS.CONTACTS_ID == " + contactID, null)
    }

    /**
     * The name columns carry a jointName prefix so they stay distinct from the contact's own
     * firstName and lastName columns.
     */
    fun getJointName(contactID: Int): Cursor? {
        return database?.rawQuery("SELECT " +
                "JOINT_NAMES._id AS jointNameId, " +
                " JOINT_NAMES.FIRSTKANA as jointNameFirstKana," +
                " JOINT_NAMES.FIRSTNAME as jointNameFirstName," +
                " JOINT_NAMES.LASTKANA as jointNameLastKana," +
                " JOINT_NAMES.LASTNAME as jointNameLastName," +
                " JOINT_NAMES.SUFFIX as jointNameSuffix " +
                "FROM JOINT_NAMES " +
                "WHERE JOINT_NAMES.CONTACTS_ID == " + contactID, null)
    }
}
