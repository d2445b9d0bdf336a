/*
 * Checks whether any of the given role columns grants a function. It builds a WHERE clause that
 * matches function_type and ORs the role columns against 1, then opens the SQLite file at the
 * given path and runs the query on t_authority. It returns 1 when a row matches and 0 in every
 * other case, including errors. The database is opened and closed on each call.
 */
package com.mivaro.mobile.lsy.base.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

public class AuthorityDao {
    private String mDbPath;

    public AuthorityDao(String path) {
        this.mDbPath = path;
    }

    /**
     * 拼接sql
     *
     * @param selection
     * @param colName
     */
    private void appendSelection(StringBuffer selection, String[] colName) {
        // For colName {"manager","buyer"} this appends " and ( manager=1 or buyer=1 )"; the
        // closing parenthesis is only written with the last name, so the array must not be empty.
        selection.append(" and ( ");
        for (int i = 0; i < colName.length; i++) {
            if ((colName.length - 1) == i) {
                selection.append(colName[i] + "=1 )");
            } else {
                selection.append(colName[i] + "=1 or ");
            }
        }
    }

    /**
     * 查询是否有权限
     *
     * @param emFunctionType
     */
    public int queryAuthority(  String emFunctionType,  String[] colName) {
        // 指定查询字段
        StringBuffer selection = new StringBuffer(" function_type = ? ");
        // This guard keeps appendSelection from running on an empty array.
        if (colName.length == 0) {
            return 0; // 没有角色，无权限
        }
        appendSelection(selection, colName);
        SuningLog.i(AuthorityDao.class.getSimpleName(), selection.toString());
        Cursor cursor = null;
        SQLiteDatabase db = null;
        try {
            db = SQLiteDatabase.openOrCreateDatabase(mDbPath, null);
            cursor = db.query("t_authority", null, selection.toString(), new String[]{emFunctionType}, null, null, null);
            // Any matching row grants the function; the row content itself is not read.
            boolean flag = cursor != null && cursor.moveToFirst();
            if (flag) {
                return 1; // 有权限，返回 1。
            }
        } catch (Exception e) {
             // A failed open or query is only printed, and the method falls through to return 0,
             // meaning no permission.
             e.printStackTrace();
        } finally {
             if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return 0;
    }
}
