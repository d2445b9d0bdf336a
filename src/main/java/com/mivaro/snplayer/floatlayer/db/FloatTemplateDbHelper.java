/*
 * Creates the SQLite database file db_float_template at version 1 with one table,
 * table_float_template. Each row stores a template id, a version and the template's JSON text
 * under an autoincrement _id.
 */
package com.mivaro.snplayer.floatlayer.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * 创建字段等信息
 * 创建了字段：_id，templetId，templetVer，templateValue(JSON串)
 *
 */
public class FloatTemplateDbHelper extends SQLiteOpenHelper {

	private static final String TABLE_FLOAT_TEMPLATE = "table_float_template";

	public FloatTemplateDbHelper(Context context) {
		super(context, "db_float_template", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		createTable(db);
	}

	public void createTable(SQLiteDatabase db) {
		// Any existing copy of the table is dropped first, so calling createTable directly wipes
		// all stored templates.
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_FLOAT_TEMPLATE);
		try {
			db.execSQL("create table if not exists " + TABLE_FLOAT_TEMPLATE
					+ "(_id INTEGER PRIMARY KEY AUTOINCREMENT,"
					+ "templetId text,"
					+ "templetVer text,"
					+ "templateValue text)");
		} catch (Exception e) {
			e.printStackTrace();
			Log.e("aSNPlayerKit", "layerTemplate ==>" + e.getLocalizedMessage());
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

}
