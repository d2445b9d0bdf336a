/*
 * Plugs the member module into the app's module framework. Construction hands the instance to the
 * login application singleton. The framework then calls addDatabaseListener to attach a watcher
 * that creates or upgrades the login-history and address phone tables, and registerRouter to
 * install PageRouter for this module's page actions.
 */
package com.mivaro.mobile.ebuy.member;

import android.database.sqlite.SQLiteDatabase;

import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.userPhone.AddressUserPhoneInfo;
import com.mivaro.mobile.ebuy.member.newlogin.LoginApplication;
import com.mivaro.mobile.ebuy.member.newlogin.common.model.LoginHistory;
import com.mivaro.mobile.ebuy.member.newlogin.common.model.LoginPhoneHistory;
import com.mivaro.mobile.ebuy.snsdk.database.SuningDBHelper;
import com.mivaro.mobile.ebuy.snsdk.database.SuningDBWatcher;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.module.BaseModule;
import com.mivaro.mobile.module.ModuleManager;
import com.mivaro.ormlite.support.ConnectionSource;
import com.mivaro.ormlite.table.TableUtils;

import java.sql.SQLException;

public class ModuleMember extends BaseModule {

    public static String memberTag = "";

    /**
     * Registers this instance with the login application singleton at construction, so the login
     * side holds a reference to this module from the moment it is built.
     */
    public ModuleMember() {
        LoginApplication.getInstance().setModule(this);
    }

    /**
     * Looks the module up by the simple class name, so it finds this module only if the framework
     * registered it under that same name.
     */
    public static com.mivaro.mobile.module.Module getMemberModule() {
        return com.mivaro.mobile.module.Module.getModule(ModuleMember.class.getSimpleName());
    }

    @Override
    protected void addDatabaseListener(SuningDBHelper dbhelper) {
        dbhelper.addDatabaseListener(databaseWatcher);
    }

    private SuningDBWatcher databaseWatcher = new SuningDBWatcher() {
        @Override
        public void onCreate(SQLiteDatabase db, ConnectionSource connectionSource) {
            // Each table is created only if absent, so running this again on an existing database
            // changes nothing; an SQLException is logged and the tables after the failing one are
            // skipped.
            try {
                TableUtils.createTableIfNotExists(connectionSource, LoginHistory.class);
                TableUtils.createTableIfNotExists(connectionSource, LoginPhoneHistory.class);
                TableUtils.createTableIfNotExists(connectionSource, AddressUserPhoneInfo.class);
            } catch (SQLException e) {
                SuningLog.e(this, e);
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, ConnectionSource connectionSource, int oldVersion, int newVersion) {
            // Databases at schema version 280 or older lose both login history tables and their
            // rows. For example, an upgrade from 280 drops and recreates them, while one from 281
            // only creates missing tables. The true flag makes dropTable ignore errors such as a
            // table that does not exist.
            if (oldVersion <= 280) {
                try {
                    TableUtils.dropTable(connectionSource, LoginHistory.class, true);
                    TableUtils.dropTable(connectionSource, LoginPhoneHistory.class, true);
                } catch (SQLException e) {
                    SuningLog.e(this, e);
                }
            }
            // Runs after every upgrade, whatever the versions, to recreate the dropped tables and
            // add any table still missing; the address phone table keeps its data.
            onCreate(db, connectionSource);
        }
    };

    @Override
    protected void registerRouter(ModuleManager manager) {
        manager.registerPageRouter(this, new PageRouter());
    }
}
