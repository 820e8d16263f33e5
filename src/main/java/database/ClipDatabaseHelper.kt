package database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * Opens the clip template database of ClipProviderKt. Its one table, clip_table, holds a row a
 * template with the columns that ImageRecord.toContentValues writes and ClipStore reads back.
 */
class ClipDatabaseHelper(
    context: Context,
    name: String,
    factory: SQLiteDatabase.CursorFactory?,
    version: Int
) : SQLiteOpenHelper(context, name, factory, version) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE clip_table (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "name TEXT, " +
                "temp_img_path TEXT, " +
                "img_uri TEXT, " +
                "img_size TEXT, " +
                "ptr_list TEXT, " +
                "tags TEXT, " +
                "create_time TEXT, " +
                "update_time TEXT)"
        )
    }

    // Version 1 is the only schema so far.
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }
}
