/*
 * Defines reads from the old address database: contacts arrive asynchronously as a Single, related
 * rows per contact come back as a nullable Cursor, and closeOldDatabase ends the session.
 */
package jp.co.fenrovex.pixus.data.local.repository.migratesql

import android.database.Cursor

import io.reactivex.Single

interface MigrateRepository {
    fun fetchAllContacts(): Single<Cursor>

    fun closeOldDatabase()

    fun getContactEmails(contactId: Int): Cursor?
    fun getContactAddresses(contactId: Int): Cursor?
    fun getContactOrganizations(contactId: Int): Cursor?
    fun getContactTelephones(contactId: Int): Cursor?
    fun getContactWebsites(contactId: Int): Cursor?
    fun getContactJointNames(contactId: Int): Cursor?
}
