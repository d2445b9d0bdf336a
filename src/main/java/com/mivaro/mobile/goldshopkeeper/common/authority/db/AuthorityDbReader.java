/*
 * Opens the database file at the given path and fetches the first AuthorityDb row that matches a
 * permission type and store type. It copies that row's role-level columns into a RoleInfo. Any
 * failure, or no matching row, yields null, and the cursor and database are closed on every path.
 */
package com.mivaro.mobile.goldshopkeeper.common.authority.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.mivaro.mobile.goldshopkeeper.common.authority.model.RoleInfo;

/**
 * 权限检查，基础数据查询
 */
public class AuthorityDbReader {
    private String dbPath = "";

    public AuthorityDbReader(String dbPath) {
        this.dbPath = dbPath;
    }

    public RoleInfo queryRoleInfo(String storeType, String typeFlag) {
        SQLiteDatabase mDb = null;
        Cursor c = null;
        try {
            // If no file exists, openOrCreateDatabase creates an empty one; the query then fails
            // on the missing table, and the catch returns null.
            mDb = SQLiteDatabase.openOrCreateDatabase(dbPath, null);
            c = mDb.query("AuthorityDb", null, " type = ? and storeType = ?",
                    new String[]{typeFlag, storeType}, null, null, null);

            // Only the first matching row is used; returning from inside the loop still runs the
            // finally block.
            while (c.moveToNext()) {
                String type = c.getString(c.getColumnIndex("type"));
                String column2 = c.getString(c.getColumnIndex("storeType"));
                String column3 = c.getString(c.getColumnIndex("ROLE_CODE_BOSS"));
                String column4 = c.getString(c.getColumnIndex("ROLE_CODE_MANAGER"));
                String column5 = c.getString(c.getColumnIndex("ROLE_CODE_KEEPER"));
                String column7 = c.getString(c.getColumnIndex("ROLE_CODE_BUYER"));
                String column8 = c.getString(c.getColumnIndex("ROLE_CODE_ACCOUNTANT"));
                // The cashier level comes from the ROLE_TOTAL_CASHIER column. getColumnIndex gives
                // -1 for a missing column, which makes getString throw and the method return null.
                String column9 = c.getString(c.getColumnIndex("ROLE_TOTAL_CASHIER"));
                RoleInfo role = new RoleInfo();
                role.setType(type);
                role.setStoreType(column2);
                role.setRoleCodeBoss(column3);
                role.setRoleCodeManager(column4);
                role.setRoleCodeKeeper(column5);
                role.setRoleCodeBuyer(column7);
                role.setRoleCodeAccountant(column8);
                role.setRoleCodeCashier(column9);
                return role;
            }
            c.close();

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (c != null) {
                c.close();
            }
            if (mDb != null) {
                mDb.close();
            }
        }
        return null;
    }
}
