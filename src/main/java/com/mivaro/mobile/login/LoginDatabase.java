/*
 * Registers the login module's database, creating the login history and phone history tables. An
 * upgrade reruns the same create step, which adds only tables that do not yet exist and leaves
 * existing ones unchanged. Errors are logged and not rethrown.
 */
package com.mivaro.mobile.login;

import android.database.sqlite.SQLiteDatabase;

import com.mivaro.mobile.base.DatabaseManager;
import com.mivaro.mobile.ebuy.snsdk.database.DatabaseListener;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.login.common.model.LoginHistory;
import com.mivaro.mobile.login.common.model.LoginPhoneHistory;
import com.mivaro.ormlite.support.ConnectionSource;
import com.mivaro.ormlite.table.TableUtils;

import java.sql.SQLException;

public class LoginDatabase extends DatabaseManager {

	private DatabaseListener databaseHelper = new DatabaseListener() {

		@Override
		public void onCreate(SQLiteDatabase database, ConnectionSource connection) {
			try {
				TableUtils.createTableIfNotExists(connection, LoginHistory.class);
				TableUtils.createTableIfNotExists(connection, LoginPhoneHistory.class);
			} catch (SQLException e) {
				SuningLog.e(this, e);
			}
		}

		@Override
		public void onUpgrade(SQLiteDatabase database, ConnectionSource connection, int oldVersion, int newVersion) {
			// Reuses onCreate, so a version change alters no existing table's columns.
			onCreate(database, connection);
		}
	};

	/**
	 * The module is found by its simple class name, "LoginDatabase", so it must be registered
	 * under that name.
	 */
	public static DatabaseManager getInstance() {
		return getModule(LoginDatabase.class.getSimpleName());
	}
}
