/*
 * Looks up one authority row by store type and authority type in an SQLite file and maps it onto
 * an AuthorityBean. Each query call opens the database at the path given to the constructor and
 * runs a filtered select on the AuthorityDb table. It copies the first hit column by column into a
 * new bean and closes the database in the finally block, so no connection outlives a call.
 */
package com.mivaro.mobile.lsy.base.authority.authoritydb.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.mivaro.mobile.lsy.base.authority.authoritydb.bean.AuthorityBean;

public class AuthorityDao {
    private String mDbPath;

    public AuthorityDao(String dbPath) {
        mDbPath = dbPath;
    }

    /**
     * Returns the first row whose type equals type and whose storeType equals storeType. It
     * returns null when no row matches or when any exception is thrown; the exception is only
     * printed.
     */
    public AuthorityBean query(String storeType,String type) {
        SQLiteDatabase db = null;
        try {
            db = SQLiteDatabase.openOrCreateDatabase(mDbPath,null);
            // The selection arguments follow the order of the placeholders, type first and
            // storeType second, which is the reverse of the method's parameter order.
            Cursor cursor = db.query("AuthorityDb", null, " type = ? and storeType = ?", new String[]{type,storeType}, null, null, null);
            while (cursor.moveToNext()) {

                String key_AUTH_TYPE = cursor.getString(cursor.getColumnIndex("type"));
                String key_STORE_TYPE = cursor.getString(cursor.getColumnIndex("storeType"));
                String key_ROLE_CODE_BOSS = cursor.getString(cursor.getColumnIndex("ROLE_CODE_BOSS"));
                String key_ROLE_CODE_MANAGER = cursor.getString(cursor.getColumnIndex("ROLE_CODE_MANAGER"));
                String key_ROLE_CODE_KEEPER = cursor.getString(cursor.getColumnIndex("ROLE_CODE_KEEPER"));
                String key_ROLE_CODE_BUYER = cursor.getString(cursor.getColumnIndex("ROLE_CODE_BUYER"));
                String key_ROLE_CODE_ACCOUNTANT = cursor.getString(cursor.getColumnIndex("ROLE_CODE_ACCOUNTANT"));
                String key_ROLE_TOTAL_CASHIER = cursor.getString(cursor.getColumnIndex("ROLE_TOTAL_CASHIER"));


                AuthorityBean authority = new AuthorityBean();
                authority.setAUTH_TYPE(key_AUTH_TYPE);
                authority.setSTORE_TYPE(key_STORE_TYPE);
                authority.setROLE_CODE_BOSS(key_ROLE_CODE_BOSS);
                authority.setROLE_CODE_MANAGER(key_ROLE_CODE_MANAGER);
                authority.setROLE_CODE_KEEPER(key_ROLE_CODE_KEEPER);
                authority.setROLE_CODE_BUYER(key_ROLE_CODE_BUYER);
                authority.setROLE_CODE_ACCOUNTANT(key_ROLE_CODE_ACCOUNTANT);
                authority.setROLE_TOTAL_CASHIER(key_ROLE_TOTAL_CASHIER);

                // The cursor is closed before the early return because only the first matching row
                // is used; any further rows are ignored.
                cursor.close();
                return authority;
            }
            cursor.close();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null) {
                db.close();
            }
        }
        return null;
    }
}
