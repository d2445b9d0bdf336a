/*
 * Wraps SQLiteOpenHelper with helpers that run SQL and copy query results into plain strings,
 * lists and maps. Each instance method opens the readable or writable database and passes it to a
 * matching static method. The static methods take an explicit database, such as the one given to
 * onCreate or onUpgrade. Every query reads its cursor fully into memory and closes it in a finally
 * block, even when the query throws. The database itself is left open for the helper to manage.
 * Subclasses still have to supply onCreate and onUpgrade.
 */
package com.mivaro.mobile.yunxin.ui.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public abstract class GenericSQLiteOpenHelper extends SQLiteOpenHelper {
    public GenericSQLiteOpenHelper(Context context, String name, int version) {
        // Passing a null factory makes the framework build its default cursors.
        super(context, name, null, version);
    }

    public void execSQL(String sql) {
        execSQL(getWritableDatabase(), sql);
    }

    public List<Map<String, String>> rawQuery(String sql, String[] selectionArgs) {
        return rawQuery(getReadableDatabase(), sql, selectionArgs);
    }

    public List<String> rawQueryForFirstField(String sql, String[] selectionArgs) {
        return rawQueryForFirstField(getReadableDatabase(), sql, selectionArgs);
    }

    public Map<String, String> rawQueryForFirstRow(String sql, String[] selectionArgs) {
        return rawQueryForFirstRow(getReadableDatabase(), sql, selectionArgs);
    }

    public static void execSQL(SQLiteDatabase sqLiteDatabase, String sql) {
        sqLiteDatabase.execSQL(sql);
    }

    public void execSQL(String sql, Object[] inputParms) {
        execSQL(getWritableDatabase(), sql, inputParms);
    }

    public static void execSQL(SQLiteDatabase sqLiteDatabase, String sql, Object[] inputParms) {
        sqLiteDatabase.execSQL(sql, inputParms);
    }

    /**
     * Each row becomes a map from column name to getString value, and a NULL column gives a null
     * value. Two columns with the same name collapse into one key, and the last value wins. For
     * example, rows (1,"a") and (2,"b") over columns id,name give [{id=1,name=a},{id=2,name=b}].
     * No rows gives an empty list, not null.
     */
    public static List<Map<String, String>> rawQuery(SQLiteDatabase sqLiteDatabase, String sql, String[] selectionArgs) {
        List<Map<String, String>> list = new LinkedList<Map<String, String>>();
        Cursor cursor = null;
        try {
            cursor = sqLiteDatabase.rawQuery(sql, selectionArgs);
            int count = cursor.getColumnCount();
            while (cursor.moveToNext()) {
                Map<String, String> map = new HashMap<String, String>();
                for (int i = 0; i < count; i++) {
                    map.put(cursor.getColumnName(i), cursor.getString(i));
                }
                list.add(map);
            }
            return list;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Only column 0 of each row is kept, in cursor order, as a string. This suits single-column
     * selects such as a list of ids.
     */
    public static List<String> rawQueryForFirstField(SQLiteDatabase sqLiteDatabase, String sql, String[] selectionArgs) {
        List<String> list = new LinkedList<String>();
        Cursor cursor = null;
        try {
            cursor = sqLiteDatabase.rawQuery(sql, selectionArgs);
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0));
            }
            return list;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Only the first row is read. Unlike rawQuery, an empty result returns null rather than an
     * empty map, so callers must check for null.
     */
    public static Map<String, String> rawQueryForFirstRow(SQLiteDatabase sqLiteDatabase, String sql, String[] selectionArgs) {
        Cursor cursor = null;
        try {
            cursor = sqLiteDatabase.rawQuery(sql, selectionArgs);
            if (cursor.moveToNext()) {
                int count = cursor.getColumnCount();
                Map<String, String> map = new HashMap<String, String>();
                for (int i = 0; i < count; i++) {
                    map.put(cursor.getColumnName(i), cursor.getString(i));
                }
                return map;
            }
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
