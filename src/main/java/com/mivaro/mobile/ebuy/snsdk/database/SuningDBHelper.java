package com.mivaro.mobile.ebuy.snsdk.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.j256.ormlite.android.AndroidConnectionSource;
import com.j256.ormlite.android.AndroidDatabaseConnection;
import com.j256.ormlite.support.DatabaseConnection;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.ormlite.dao.Dao;
import com.mivaro.ormlite.support.ConnectionSource;
import com.mivaro.ormlite.table.TableConfigs;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * The application's database. Each module registers a DatabaseListener that creates its tables;
 * data access goes through ORMLite daos.
 */
public class SuningDBHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "suning_ebuy.db";
    private static final int DATABASE_VERSION = 1;

    private final AndroidConnectionSource androidSource = new AndroidConnectionSource(this);
    private final ConnectionSource connectionSource = new ConnectionSource(androidSource);
    private final List<DatabaseListener> listeners = new ArrayList<>();
    private boolean opened;

    public SuningDBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Registers a module's listener. When the database is already open its onCreate runs at once,
     * so the module's tables exist.
     */
    public void addDatabaseListener(DatabaseListener listener) {
        boolean alreadyOpen;
        synchronized (listeners) {
            listeners.add(listener);
            alreadyOpen = opened;
        }
        if (alreadyOpen) {
            listener.onCreate(getWritableDatabase(), connectionSource);
        }
    }

    @SuppressWarnings("unchecked")
    public <D extends Dao<T, ?>, T> D getDao(Class<T> clazz) throws SQLException {
        com.j256.ormlite.dao.Dao<T, Object> dao =
                com.j256.ormlite.dao.DaoManager.createDao(androidSource, TableConfigs.of(clazz));
        return (D) new Dao<>(dao);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        DatabaseConnection connection = useConnection(db);
        try {
            for (DatabaseListener listener : snapshot()) {
                listener.onCreate(db, connectionSource);
            }
        } finally {
            releaseConnection(connection);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        DatabaseConnection connection = useConnection(db);
        try {
            for (DatabaseListener listener : snapshot()) {
                listener.onUpgrade(db, connectionSource, oldVersion, newVersion);
            }
        } finally {
            releaseConnection(connection);
        }
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        synchronized (listeners) {
            opened = true;
        }
    }

    @Override
    public void close() {
        super.close();
        androidSource.close();
        synchronized (listeners) {
            opened = false;
        }
    }

    private List<DatabaseListener> snapshot() {
        synchronized (listeners) {
            return new ArrayList<>(listeners);
        }
    }

    /**
     * While onCreate / onUpgrade run, ORMLite must use the database being set up, since asking the
     * helper for it again would recurse.
     */
    private DatabaseConnection useConnection(SQLiteDatabase db) {
        DatabaseConnection connection = new AndroidDatabaseConnection(db, true);
        try {
            androidSource.saveSpecialConnection(connection);
            return connection;
        } catch (SQLException e) {
            SuningLog.e(this, e);
            return null;
        }
    }

    private void releaseConnection(DatabaseConnection connection) {
        if (connection != null) {
            androidSource.clearSpecialConnection(connection);
        }
    }
}
