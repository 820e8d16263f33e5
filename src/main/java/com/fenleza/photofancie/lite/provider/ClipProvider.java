/*
 * Serves one SQLite table, clip_table in the database file clip_datum.db, through ContentProvider
 * calls. Each of query, insert, delete and update matches the Uri against a single pattern (code
 * 1000, the clip_table path under the authority from ClipDbUtils). Only on a match does it touch
 * the database, which it opens through the nested ClipDbHelper; unmatched Uris get null or 0. The
 * helper creates the table through ClipDbTable when the database file is first created.
 */
package com.fenleza.photofancie.lite.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import com.fenleza.clipimg.lib.db.ClipDbUtils;
import com.fenleza.common.util.Logger;

public class ClipProvider extends ContentProvider {

	/**Private*/
	private static final UriMatcher URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
	/**
	 * Computed once when the class loads, so the matcher registered below always uses this
	 * authority for the life of the process.
	 */
	private static final String    AUTHORITY    = ClipDbUtils.getAuthority("com.fenleza.photofancie.lite");
	static {
		URI_MATCHER.addURI(AUTHORITY, "clip_table", 1000);
	}

	@Override
	public boolean onCreate() {
		Logger.log("CheckProvider", "ClipProvider.onCreate()...");
		// Only builds the helper here; the database is opened, and the table created when the file
		// is new, at the first getWritableDatabase call from a provider method.
		dbHelper = new ClipDbHelper(getContext(), "clip_datum.db");
		return true;
	}//onCreate

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		Logger.log("TAG_ClipProvider", "query()...");

		// Queries also go through the writable handle; an unmatched Uri leaves cursor null, so
		// null is returned.
		SQLiteDatabase db = dbHelper.getWritableDatabase();

		Cursor cursor = null;

		switch(URI_MATCHER.match(uri)){
			case 1000:{
				 cursor = db.query("clip_table", projection, selection, selectionArgs, null, null, sortOrder);
				break;
			}
			default:{

			}
		}

		return cursor;
	}//query

	@Override
	public String getType(Uri uri) {
		return null;
	}//getType

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		Logger.log("TAG_ClipProvider", "insert()...");

		SQLiteDatabase db = dbHelper.getWritableDatabase();
		Logger.log("CheckProvider", "ClipProvider.insert()...db = " + db);

		switch(URI_MATCHER.match(uri)){
			case 1000:{
				// The new row id, or -1 on failure, is only logged; insert returns null in both
				// cases.
				long rowId = db.insert("clip_table", null, values);
				Logger.log("CheckProvider", "rowId = " + rowId);
				break;
			}
			default:{

			}
		}

		return null;
	}//insert

	@Override
	public int delete(Uri uri, String whereClause, String[] whereArgs) {
		Logger.log("TAG_ClipProvider", "delete()...");

		SQLiteDatabase db = dbHelper.getWritableDatabase();
		int count = 0;

		switch(URI_MATCHER.match(uri)){
			case 1000:{
				count = db.delete("clip_table", whereClause, whereArgs);
				break;
			}
			default:{

			}
		}

		// Reports the number of rows delete removed, or 0 for an unmatched Uri. update below does the same.
		return count;
	}//delete

	@Override
	public int update(Uri uri, ContentValues values, String whereClause, String[] whereArgs) {
		Logger.log("TAG_ClipProvider", "update()...");

		SQLiteDatabase db = dbHelper.getWritableDatabase();
		int count = 0;

		switch(URI_MATCHER.match(uri)){
			case 1000:{
				count = db.update("clip_table", values, whereClause, whereArgs);
				break;
			}
			default:{

			}
		}

		return count;
	}//update

	/**Internal*/
	static final class ClipDbHelper extends SQLiteOpenHelper {

		public ClipDbHelper(Context context, String name) {
			// Version 1 with a null cursor factory; onUpgrade below is empty, so a higher version
			// number would leave the existing table unchanged.
			super(context, name, null, 1);
			Logger.log("CheckProvider", "ClipDBHelper Constructor()");
		}//Constructor

		@Override
		public final void onCreate(SQLiteDatabase db) {
			Logger.log("CheckProvider", "ClipDBHelper.onCreate(db), db = " + db);

			Logger.log("CheckProvider", "createTable(db)...");
			ClipDbTable.createTable(db);
		}//onCreate

		@Override
		public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		}//onUpgrade

	}//ClipDbHelper

	private ClipDbHelper dbHelper = null;
}//ClipProvider
