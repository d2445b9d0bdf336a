/*
 * Creates the NativeResource and LoginHistory tables through ORMLite TableUtils, both on first
 * database creation and on every version upgrade, so the two tables exist whatever the old version
 * was. getInstance hands out one lazily built instance. SQL errors are logged rather than thrown.
 */
package com.mivaro.mobile.goldshopkeeper.common.module.database;

import android.database.sqlite.SQLiteDatabase;

import com.mivaro.mobile.ebuy.snsdk.database.a_2;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.dao.LoginHistory;
import com.mivaro.mobile.vfast.model.NativeResource;
import com.mivaro.ormlite.support.ConnectionSource;
import com.mivaro.ormlite.table.TableUtils;

import java.sql.SQLException;

/**
 * 抛出数据库初始化的接口方法
 */
public class DatabaseHelper implements a_2 {
    private static DatabaseHelper instance = null;

    private DatabaseHelper() {
    }

    /**
     * The first call builds the instance. Since the method is synchronized, concurrent first calls
     * receive the same object.
     */
    public static synchronized DatabaseHelper getInstance() {
        if (instance == null) {
            synchronized (DatabaseHelper.class) {
                if (instance == null) {
                    instance = new DatabaseHelper();
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            //创建离线资源文件表
            TableUtils.createTableIfNotExists(connectionSource, NativeResource.class);
            //创建登录历史表
            TableUtils.createTableIfNotExists(connectionSource, LoginHistory.class);

        } catch (SQLException e) {
            SuningLog.e(this, e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource,
                          int oldVersion, int newVersion) {
        try {
            // Upgrades never alter or drop existing tables. createTableIfNotExists skips any table
            // already present, so only missing ones are added, whatever oldVersion and newVersion
            // are.
            TableUtils.createTableIfNotExists(connectionSource, NativeResource.class);
            TableUtils.createTableIfNotExists(connectionSource, LoginHistory.class);

        } catch (SQLException e) {
            SuningLog.e(this, e);
        }

    }

}
