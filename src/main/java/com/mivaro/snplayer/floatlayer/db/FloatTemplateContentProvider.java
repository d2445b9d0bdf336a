/*
 * Exposes the float template SQLite table to other components through a ContentProvider.
 * attachInfo records the provider's authority in FloatLayerDatabase and registers the single table
 * path under code 100, and onCreate builds the database helper. Query, insert, update and delete
 * each map the incoming Uri to a code and return 0 or null on NO_MATCH. Otherwise they look up the
 * table name stored for that code and run the operation directly on that table. The three writing
 * calls then notify observers of the same Uri.
 */
package com.mivaro.snplayer.floatlayer.db;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

public class FloatTemplateContentProvider extends ContentProvider {
	private SQLiteOpenHelper dbHelper;
	private SQLiteDatabase database;
	/**
	 * Besides matching, this matcher remembers the path registered for each code, so a matched
	 * path doubles as the table name.
	 */
	private TemplateUriMatcher uriMatcher;
	private Context context;
	
	public void initUriMatcher() {
		if (uriMatcher == null) {//如果uriMatcher为空，则创建一个uriMatcher，主要是用来增删改查时获取需要的数据表名称
			uriMatcher = new TemplateUriMatcher(UriMatcher.NO_MATCH);
			// The path must equal the table name created by FloatTemplateDbHelper, because
			// getPath(100) is passed straight to SQLite as the table.
			uriMatcher.addURI(FloatLayerDatabase.authority, "table_float_template", 100);
		}
	}

	@Override
	public void attachInfo(Context context, ProviderInfo info) {
		super.attachInfo(context, info);
		// The authority is stored before initUriMatcher runs, so the registered URI uses the
		// authority from this provider's ProviderInfo.
		FloatLayerDatabase.setAuthority(info.authority);
		initUriMatcher();
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		if (uriMatcher == null) {
			initUriMatcher();
		}
		// Only the authority plus the exact table_float_template path matches; any other path,
		// including one with a row id appended, gives NO_MATCH.
		int code = uriMatcher.match(uri);
		if (code==UriMatcher.NO_MATCH) {
			return 0;
		}
		String table = uriMatcher.getPath(code);
		int result = 0;

		database = dbHelper.getReadableDatabase();
		result = database.delete(table, selection, selectionArgs);

		// Observers of the caller's Uri are notified even when no row was deleted.
		context.getContentResolver().notifyChange(uri, null);
		return result;
	}

	@Override
	public String getType(Uri uri) {
		return "";
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		if (uriMatcher == null) {
			initUriMatcher();
		}
		int code = uriMatcher.match(uri);
		if (code==UriMatcher.NO_MATCH) {
			return null;
		}
		String table = uriMatcher.getPath(code);
		database = dbHelper.getReadableDatabase();
		database.insert(table, null, values);
		context.getContentResolver().notifyChange(uri, null);
		// Returns the table Uri as given; the row id that insert produces is not used.
		return uri;
	}

	@Override
	public boolean onCreate() {
		context = getContext();
		dbHelper = new FloatTemplateDbHelper(getContext());
		return false;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
						String[] selectionArgs, String sortOrder) {
		if (uriMatcher == null) {//这部分代码出现很多次了。
			initUriMatcher();
		}
		int code = uriMatcher.match(uri);
		if (code==UriMatcher.NO_MATCH) {
			return null;
		}
		String table = uriMatcher.getPath(code);//获取table名称
		database = dbHelper.getReadableDatabase();

		Cursor cursor = database.query(table, projection, selection,
				selectionArgs, null, null, sortOrder);
		
		// Ownership of the cursor passes to the caller, which must close it; FloatTemplateManager
		// does so in a finally block.
		return cursor;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection,
					  String[] selectionArgs) {
		if (uriMatcher == null) {
			initUriMatcher();
		}
		int code = uriMatcher.match(uri);
		if (code == UriMatcher.NO_MATCH) {
			return 0;
		}
		String table = uriMatcher.getPath(code);
		int result = 0;
		database = dbHelper.getReadableDatabase();
		result = database.update(table, values, selection, selectionArgs);
		
		context.getContentResolver().notifyChange(uri, null);
		return result;
	}
}
