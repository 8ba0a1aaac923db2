/*
 * Opens the existing news.db at version 56 without creating or upgrading any tables, so only data
 * already on disk can be read.
 */
package ru.fenroria.news.lib.news.data.migration

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class WeltelorMigrationDbHelper(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {


    override fun onCreate(db: SQLiteDatabase?) {
        //not implemented
    }

    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        //not implemented
    }

    override fun onOpen(db: SQLiteDatabase?) {
        super.onOpen(db)
        // Runs on every open and turns on foreign key enforcement for that connection.
        db?.execSQL("PRAGMA foreign_keys=ON;")
    }

    companion object {
        private const val DATABASE_NAME = "news.db"
        private const val DATABASE_VERSION = 56
    }
}
