/*
 * Opens the SQLite database that stores DownloadTask rows through ORMLite and hands out one cached
 * DAO for them. Android calls onCreate to build the table on first open and onUpgrade when
 * DATABASE_VERSION is raised. close clears the cached DAO, so the next getTaskDao call asks
 * ORMLite for a new one.
 */
package com.mivaro.mobile.sdk.webview.cache.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.mivaro.mobile.sdk.logger.LogX;
import com.mivaro.mobile.sdk.webview.cache.DownloadTask;

import java.sql.SQLException;

public class DatabaseHelper extends OrmLiteSqliteOpenHelper {
    private String              TAG              = "DatabaseHelper";
    private static final String DATABASE_NAME    = "webviewResCache.db";
    private static final int    DATABASE_VERSION = 1;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void close() {
        super.close();
        // Cleared so that a DAO tied to the closed connection is not handed out again.
        taskDao = null;
    }

    private Dao<DownloadTask, Integer> taskDao = null;

    public Dao<DownloadTask, Integer> getTaskDao()
            throws SQLException {
        if (taskDao == null) {
            taskDao = getDao(DownloadTask.class);
        }
        return taskDao;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            LogX.i(TAG, "onCreate");
            TableUtils.createTable(connectionSource, DownloadTask.class);
        } catch (SQLException e) {
            LogX.e(TAG, "Can't create database", e);
            // Wrapped as unchecked because the overridden callback cannot declare SQLException, so
            // a failed create stops the database from opening.
            throw new RuntimeException(e);
        }

    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            LogX.i(TAG, "onUpgrade");
            // The true flag ignores errors if the table is absent; rows are dropped and the table
            // rebuilt, so stored tasks are lost on upgrade, not migrated.
            TableUtils.dropTable(connectionSource, DownloadTask.class, true);
            onCreate(database, connectionSource);
        } catch (SQLException e) {
            LogX.e(TAG, "Can't drop databases", e);
            throw new RuntimeException(e);
        }
    }
}
