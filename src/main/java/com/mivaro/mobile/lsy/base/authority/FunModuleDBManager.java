/*
 * Keeps one app-wide handle to a bundled SQLite database of function modules and answers module
 * and most-used-module queries through a DAO built on it. init copies the asset database into the
 * app's databases directory when the recorded version is older than MODULE_DB_VERSION, then opens
 * it on an io thread. Once a handle is emitted, it builds the DAO on the main thread. finish
 * closes the handle and drops the DAO, so the delegating query methods work only between a
 * completed init and finish.
 */
package com.mivaro.mobile.lsy.base.authority;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * A single-element enum, so INSTANCE is the one shared manager and its db and moduleDao are
 * process-wide state.
 */
public enum FunModuleDBManager implements IFunModule {
    INSTANCE;
    /**
     * Set by initDbFile before openDB reads it; each init recomputes the same path under the
     * package's databases directory.
     */
    private static String DB_ABS_PATH;
    private static final String MODULE_DB_FILE_NAME = "fun_module.db";
    private static final String TAG = "FunModuleDBManager";
    private ModuleDao moduleDao;
    /**
     * volatile because openDB writes it on the io thread, while initModuleDao and closeDB read it
     * on other threads.
     */
    private volatile SQLiteDatabase db;
    /**
     * Compared with the version recorded by BaseLoginManager; raising it makes the next init
     * replace the device file with the asset copy.
     */
    private static final int MODULE_DB_VERSION = 25;

    @SuppressLint("CheckResult")
    public void init(Context mContext) {
        // subscribeOn moves the file copy and open onto an io thread, and observeOn delivers the
        // emitted handle to the main thread, where the DAO is built.
        Observable.create((ObservableOnSubscribe<SQLiteDatabase>)
                emitter -> prepareDatabase(mContext, emitter))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(database -> initModuleDao(database));
    }

    /**
     * The file must be in place before openDB opens DB_ABS_PATH. If opening fails, db stays null,
     * nothing is emitted and the stream only completes, so moduleDao stays null.
     */
    private void prepareDatabase(Context mContext, ObservableEmitter emitter) throws Exception {
        initDbFile(mContext);
        openDB();
        if (db != null) {
            emitter.onNext(db);
        }
        emitter.onComplete();
    }

    private void initModuleDao(SQLiteDatabase database) throws Exception {
        // Repeated init calls without finish keep the first DAO, built on that open's handle.
        if (moduleDao == null) {
            moduleDao = new ModuleDao(this.db);
        }
    }

    public void finish() {
        closeDB();
    }

    private void closeDB() {
        // Clearing db and moduleDao lets a later init open a new handle and build a new DAO on it.
        if (this.db != null) {
            this.db.close();
            this.db = null;
        }
        moduleDao = null;
    }

    /**
     * move database file from asset dir to app's data/databases/ dir
     *
     * @param sourceFileName file's name
     */
    private boolean copyAssetsToDB(Context mContext, String sourceFileName, String destPath) {
        // Only the directory is created here; the bytes go to destPath, which the caller builds
        // from this same directory.
        String parentDir = "data/data/" + mContext.getPackageName() + "/databases/";
        InputStream is = null;
        OutputStream os = null;
        try {
            File mFileDir = new File(parentDir);
            if (!mFileDir.exists()) {
                mFileDir.mkdirs();
            }
            is = new BufferedInputStream(mContext.getAssets().open(sourceFileName));
            // FileOutputStream creates or truncates destPath, so an earlier partial file is
            // overwritten.
            os = new BufferedOutputStream(new FileOutputStream(destPath));
            byte[] buffer = new byte[2048];
            int temp;
            // Copies in 2048-byte chunks until read returns -1; true comes only after the whole
            // asset is written and flushed, and any IOException falls through to false.
            while (-1 != (temp = is.read(buffer))) {
                os.write(buffer, 0, temp);
            }
            os.flush();
            return true;
        } catch (IOException e) {
            SuningLog.e(TAG, "copyAssetsToDB: " + e);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    SuningLog.e(TAG, "copyAssetsToDB: " + e);
                } finally {
                    if (os != null) {
                        try {
                            os.close();
                        } catch (IOException e) {
                            SuningLog.e(TAG, "copyAssetsToDB: " + e);
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * 初始化数据库文件
     */
    private void initDbFile(Context mContext) {
        DB_ABS_PATH = "data/data/" + mContext.getPackageName() + "/databases/"
                + MODULE_DB_FILE_NAME;
        // Example: a recorded version of 24 is below 25, so the file is replaced; a recorded 25
        // keeps the existing file as it is.
        if (BaseLoginManager.getModuleDbVersion() < MODULE_DB_VERSION) {
            File mDatabaseFile = new File(DB_ABS_PATH);
            if (mDatabaseFile.exists()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    // On API 16 and above, deleteDatabase also removes the database's journal and
                    // side files; older devices delete only the main file.
                    SQLiteDatabase.deleteDatabase(mDatabaseFile);
                } else {
                    mDatabaseFile.delete();
                }
            }
            boolean success = copyAssetsToDB(mContext, MODULE_DB_FILE_NAME, DB_ABS_PATH);
            if (success) {
                // The version is recorded only after a successful copy, so a failed copy is
                // retried on the next init.
                BaseLoginManager.setModuleDbVersion(MODULE_DB_VERSION);
                SuningLog.e(TAG, "Copy the module database file successfully!");
            } else {
                SuningLog.e(TAG, MODULE_DB_FILE_NAME + " copy failed!");
            }
        } else {
            SuningLog.e(TAG, "The module database version is the same as the last time! Not " +
                    "need to upgrade!");
        }

    }

    private void openDB() {
        // Reuses an open handle, so a second init before finish opens nothing new.
        if (this.db == null) {
            try {
                this.db = SQLiteDatabase.openDatabase(DB_ABS_PATH, null
                        , SQLiteDatabase.OPEN_READWRITE & SQLiteDatabase.OPEN_READONLY);
            } catch (Exception e) {
                // A failure is only logged; db stays null and prepareDatabase emits nothing.
                SuningLog.e(TAG, e);
            }
        }
    }

    @Override
    public FunModule getModuleById(int id) {
        // moduleDao is null until init's asynchronous path has delivered a handle, and again after
        // finish, so each delegating call below depends on that order.
        return moduleDao.getModuleById(id);
    }

    @Override
    public List<FunModule> queryModuleByName(String name) {
        return moduleDao.queryModuleByName(name);
    }

    @Override
    public List<FunModule> getAllFunModuleList() {
        return moduleDao.getAllFunModuleList();
    }

    @Override
    public boolean addMostUsedModule(String key, String av, String userId) {
        return moduleDao.addMostUsedModule(key, av, userId);
    }

    @Override
    public boolean updateMostUsedModule(String key, String av, String userId) {
        return moduleDao.updateMostUsedModule(key, av, userId);
    }

    @Override
    public String getMostUsedModule(String av, String userId) {
        return moduleDao.getMostUsedModule(av, userId);
    }

    @Override
    public List<FunModuleGroup> getAllModuleGroup() {
        return moduleDao.getAllModuleGroup();
    }
}
