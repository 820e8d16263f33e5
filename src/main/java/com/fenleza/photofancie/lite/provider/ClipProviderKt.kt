/*
 * Exposes one SQLite table, clip_table, through a ContentProvider. The shared UriMatcher maps a
 * single authority and path to code 1000. Each CRUD method gets the helper's writable database and
 * acts on the table only when the URI matches that code; any other URI gives 0 or null. onCreate
 * builds the helper, so every other method relies on it having run first.
 */
package com.fenleza.photofancie.lite.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.content.UriMatcher
import android.database.Cursor
import android.net.Uri
import database.ClipDatabaseHelper

/**
 * <h3>剪贴板数据库</h3>
 * Content provider for the clip table.
 */
class ClipProviderKt: ContentProvider() {

	/**
	 * Shared by all instances; only code 1000 is registered, so any other URI matches as NO_MATCH
	 * (-1).
	 */
	companion object {
		val uriMatcher: UriMatcher = UriMatcher(UriMatcher.NO_MATCH).apply {
			addURI("com.fenleza.photofancie.lite" + ".provider.imgclip", "clip_table", 1000)
		}
	}

	/**
	 * Assigned in onCreate; each CRUD method dereferences it with !!, so it throws if called
	 * before onCreate.
	 */
	private var dbHelper: ClipDatabaseHelper? = null

	override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
		//1.获取SQLiteDatabase实例
		val db = dbHelper!!.writableDatabase

		//2.删除数据。判断uri
		when (uriMatcher.match(uri)) {
			1000 -> {
				return db.delete("clip_table", selection, selectionArgs)
			}
		}
		// Reached for any unregistered URI, reporting zero rows deleted.
		return 0
	}

	override fun update(
			uri: Uri,
			values: ContentValues?,
			selection: String?,
			selectionArgs: Array<String>?
	): Int {
		// 1.获取SQLiteDatabase实例
		val db = dbHelper!!.writableDatabase

		//2.更新数据。判断uri
		when (uriMatcher.match(uri)) {
			1000 -> {
				return db.update("clip_table", values, selection, selectionArgs)
			}
		}
		return 0
	}

	override fun query(
			uri: Uri,
			projection: Array<String>?,
			selection: String?,
			selectionArgs: Array<String>?,
			sortOrder: String?,
	): Cursor? {
		// 1.获取SQLiteDatabase实例
		val db = dbHelper!!.writableDatabase

		//2.查询数据。判断uri
		when (uriMatcher.match(uri)) {
			1000 -> {
				// groupBy and having are null, so rows come back ungrouped; the caller owns the
				// returned cursor and must close it.
				return db.query("clip_table",projection,selection,selectionArgs,null,null,sortOrder)
			}
		}
		return null
	}

	override fun insert(uri: Uri, values: ContentValues?): Uri? {
		//1.获取SQLiteDatabase实例
		val db = dbHelper!!.writableDatabase
		"ClipProviderKt.insert()...db = $db".logti()

		//2.添加数据，判断Uri
		when (uriMatcher.match(uri)) {
			1000 -> {
				// SQLiteDatabase.insert returns -1 on failure; the id is only logged, and the
				// method returns null in every case.
				val rowId = db.insert("clip_table",null,values)
				"rowId = $rowId".logti()
			}
		}
		return null
	}

	override fun getType(uri: Uri): String? {
		return null
	}

	// 为了在ContentProvider创建时对数据库和表进行初始化，我们通常会在onCreate方法中完成这些初始化工作
	override fun onCreate(): Boolean {
		//ClipDatabaseHelper是SQLiteOpenHelper的一个实现类
		dbHelper = ClipDatabaseHelper(context!!, "clip_datum.db", null, 1)
		// Only the helper is built here; the database file is opened when a method first asks for
		// writableDatabase.
		return true
	}
}
