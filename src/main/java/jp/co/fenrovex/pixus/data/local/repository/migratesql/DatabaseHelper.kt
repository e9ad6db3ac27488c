/*
 * Opens the address database file at version 10 without defining any tables; both callbacks are
 * empty, so onCreate adds no tables and onUpgrade changes none.
 */
package jp.co.fenrovex.pixus.data.local.repository.migratesql

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class DatabaseHelper(context: Context) : SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {}

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    companion object {
        const val DB_NAME = "fudemame_address.db"
        const val DB_VERSION = 10
    }
}
