/*
 * Opens the existing ngs_news.db SQLite database at version 12 so old data can be read from it.
 * Because onCreate and onUpgrade are empty, this helper never builds or changes a schema.
 */
package ru.fenroria.news.lib.news.data.migration

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class NgsMigrationDbHelper(context: Context) :
    SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {
    override fun onCreate(db: SQLiteDatabase?) {
    }

    override fun onOpen(db: SQLiteDatabase?) {
        super.onOpen(db)
        db?.execSQL("PRAGMA foreign_keys=ON;")
    }

    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
    }

    companion object {
        private const val DATABASE_NAME = "ngs_news.db"
        private const val DATABASE_VERSION = 12
    }
}
