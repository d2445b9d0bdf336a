/*
 * Creates the local database tables for NativeResource and LoginHistory through the ORM's
 * TableUtils, as one shared watcher that the database layer calls back into. Creation and upgrade
 * run the same two create-if-missing calls. An upgrade therefore adds any absent table but leaves
 * existing tables, their columns and their rows as they are. SQL failures are logged and
 * swallowed, so callers never see them.
 */
package com.mivaro.mobile.goldshopkeeper.common.server.db;

import android.database.sqlite.SQLiteDatabase;

import com.mivaro.mobile.ebuy.snsdk.database.SuningDBWatcher;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.dao.LoginHistory;
import com.mivaro.mobile.vfast.model.NativeResource;
import com.mivaro.ormlite.support.ConnectionSource;
import com.mivaro.ormlite.table.TableUtils;

import java.sql.SQLException;

public class DatabaseWatcher implements SuningDBWatcher {

    /**
     * Built lazily by getInstance and kept for the life of the process.
     */
    private static DatabaseWatcher instance;

    private DatabaseWatcher() {
    }

    public static synchronized DatabaseWatcher getInstance() {
        if (instance == null) {
            synchronized (DatabaseWatcher.class) {
                if (instance == null) {
                    instance = new DatabaseWatcher();
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase database,
                         ConnectionSource connectionSource) {
        try {
            // Both calls sit in one try block, so if the first throws, the second table is not
            // attempted.
            TableUtils.createTableIfNotExists(connectionSource, NativeResource.class);
            TableUtils.createTableIfNotExists(connectionSource, LoginHistory.class);
        } catch (SQLException e) {
            SuningLog.e(this, e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database,
                          ConnectionSource connectionSource, int oldVersion, int newVersion) {
        // oldVersion and newVersion are not read, so every upgrade only adds tables that are
        // missing.
        try {
            TableUtils.createTableIfNotExists(connectionSource, NativeResource.class);
            TableUtils.createTableIfNotExists(connectionSource, LoginHistory.class);
        } catch (SQLException e) {
            SuningLog.e(this, e);
        }
    }

}
