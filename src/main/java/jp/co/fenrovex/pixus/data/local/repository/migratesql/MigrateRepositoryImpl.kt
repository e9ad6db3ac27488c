/*
 * Reads the old address database through one DBManager for migration. fetchAllContacts opens that
 * manager on an IO thread and delivers the contact cursor on the Android main thread. Because only
 * that call opens the manager, the per-contact getters need it to have run first; otherwise they
 * return null. Each getter turns an SQLiteException into null, and closeOldDatabase ignores one.
 */
package jp.co.fenrovex.pixus.data.local.repository.migratesql

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteException

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MigrateRepositoryImpl(val context: Context) : MigrateRepository {

    /**
     * This single manager is shared by fetchAllContacts, every getter and closeOldDatabase.
     */
    private var database: DBManager = DBManager(context)

    override fun fetchAllContacts(): Single<Cursor> {
        // The body runs on each subscription, so every subscriber calls open() again and gets a
        // fresh helper.
        return Single.create<Cursor> { emitter ->
            try {
                database.open()
                val cursor = database.fetchContacts()
                if (cursor != null) {
                    emitter.onSuccess(cursor)
                } else {
                    // A null cursor is reported as an error with the message "Empty" rather than
                    // as a success.
                    emitter.onError(Throwable("Empty"))
                }
            } catch (e: SQLiteException) {
                e.printStackTrace()
                emitter.onError(e)
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Returns null both when the query throws an SQLiteException and when the manager has not been
     * opened.
     */
    override fun getContactEmails(contactId: Int): Cursor? {
        return try {
            database.getEmail(contactId)
        } catch (e: SQLiteException) {
            null
        }
    }

    override fun getContactAddresses(contactId: Int): Cursor? {
        return try {
            database.getAddress(contactId)
        } catch (e: SQLiteException) {
            null
        }
    }

    override fun getContactOrganizations(contactId: Int): Cursor? {
        return try {
            database.getOrganization(contactId)
        } catch (e: SQLiteException) {
            null
        }
    }

    override fun getContactTelephones(contactId: Int): Cursor? {
        return try {
            database.getTelephone(contactId)
        } catch (e: SQLiteException) {
            null
        }
    }

    override fun getContactWebsites(contactId: Int): Cursor? {
        return try {
            database.getWebsite(contactId)
        } catch (e: SQLiteException) {
            null
        }
    }

    override fun getContactJointNames(contactId: Int): Cursor? {
        return try {
            database.getJointName(contactId)
        } catch (e: SQLiteException) {
            null
        }
    }

    /**
     * Only an SQLiteException from closing is swallowed; any other exception reaches the caller.
     */
    override fun closeOldDatabase() {
        try {
            database.close()
        } catch (e: SQLiteException) {
        }
    }
}
