/*
 * Answers whether the logged-in user may use a function. hasFunctionAuthority reads the store
 * business type, and getAuthorityFromDb checks a static cache keyed by user type, function name
 * and account. On a cache miss it maps the user's role codes to column names and asks AuthorityDao
 * to query a SQLite file copied from the assets. initSupportFunctionDb sets the file path and
 * recopies the asset when the stored version is below AUTHORITYDB_VERSION. While no copy has
 * succeeded in this process, every query calls initSupportFunctionDb again.
 */
package com.mivaro.mobile.lsy.base.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.service.setting.SettingServiceManager;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能权限工具
 */
public class PSCFunctionAuthority {

    /**
     * Starts false in each process and is set only by updateAuthorityDb, so the first query always
     * runs initSupportFunctionDb and sets mFileAbsPath.
     */
    private static boolean isCopyDbSuccess;  // 复制成功true，未成功时每次查询都尝试复制
    private static final String DB_NAME = "PSCAuthorityDb.db";
    /**
     * Written by initSupportFunctionDb; copyAssetsToDB writes this file and AuthorityDao opens it.
     */
    private static String mFileAbsPath ;
    private static final int AUTHORITYDB_VERSION = 1;
    /**
     * Matches the 1 that AuthorityDao.queryAuthority returns on a matching row.
     */
    public static final int HAS_AUTHORITY = 1;

    /**
     * 缓存权限查询结果
     * key = 用户类型 + 功能类型 + 账号
     * value = 是否有权限
     */
    private static Map<String, Boolean> mAuthorityChache = new HashMap<>();


    /**
     * 复制Assets目录中的库到私有目录
     *
     * @param context
     * @param dbName
     */
    private static boolean copyAssetsToDB(Context context, String dbName) {
        // Copies the asset in 2048-byte chunks to mFileAbsPath, creating the databases directory
        // if needed; it returns true only when the whole stream was written and flushed.
        String filePath = "data/data/" + context.getPackageName() + "/databases/";
        BufferedInputStream bufferedInputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        try {
            File filesDir = new File(filePath);
            if (!filesDir.exists()) {
                filesDir.mkdirs();
            }
            bufferedInputStream = new BufferedInputStream(context.getAssets()
                    .open(dbName));
            bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(mFileAbsPath));

            byte[] buffer = new byte[2048];

            int read;
            while ((read = bufferedInputStream.read(buffer)) != -1) {
                bufferedOutputStream.write(buffer, 0, read);
            }
            bufferedOutputStream.flush();

            return true;
        } catch (IOException e) {
            SuningLog.e("copyAssetsToDB: ", e);
            return false;
        } finally {
            // The output stream is opened after the input, so a non-null output always has a
            // non-null input and is closed in this nested finally.
            if (bufferedInputStream != null) {
                try {
                    bufferedInputStream.close();
                } catch (IOException e) {
                    SuningLog.e("copyAssetsToDB: ", e);
                } finally {
                    if (bufferedOutputStream != null) {
                        try {
                            bufferedOutputStream.close();
                        } catch (IOException e) {
                            SuningLog.e("copyAssetsToDB: ", e);
                        }
                    }
                }
            }
        }
    }

    /**
     * 从数据库中获取该功能权限 true:有权限进行此功能操作
     *
     * @param context
     * @param emFunctionType 功能类型
     * @param userType       用户类型
     */
    private static boolean getAuthorityFromDb(Context context, EmFunctionType emFunctionType,
                                              String userType) {

        // For user type "1", f_shop_search and account "abc", the key is "1f_shop_searchabc", so a
        // change of account or user type misses the cache.
        String key = userType + emFunctionType.toString()
                + BridgeFactory.getInstance().getServiceManager().getPSCUserService().getAccount();
        SuningLog.e("getAuthorityFromDb 1->emFunctionType:" + emFunctionType + ";userType:" + userType + ";key:" + key);
        if (mAuthorityChache.containsKey(key)) {
            SuningLog.e("getAuthorityFromDb mAuthorityChache 2->" + mAuthorityChache.get(key));
            return mAuthorityChache.get(key);
        }
        boolean result = false;
        String[] colNames = parseRoles2ColumnName(userType);//解析权限字段名称
        // Any role list yields at least one column name, since unknown codes fall back to visitor.
        if (GeneralUtils.isNotNull(colNames) && colNames.length > 0) {
            int num = queryAuthFromDb(context, colNames, emFunctionType.name());//数据库查询权限结果
            if (HAS_AUTHORITY == num) {
                result = true;
            }
        }
        // False is cached only once the database version is current, so a failed copy is retried
        // on later checks for this key.
        if (result || SettingServiceManager.getAuthDbVersion() >= AUTHORITYDB_VERSION) {
            mAuthorityChache.put(key, result);
        }
        SuningLog.e("getAuthorityFromDb result 3->" + result);
        return result;
    }

    /**
     * 是否有该功能权限
     *
     * @param context
     * @param emFunctionType
     */
    public static boolean hasFunctionAuthority(Context context, EmFunctionType emFunctionType) {
        // The store business type acts as the user type: it picks the boss column for the "null"
        // role and forms part of the cache key.
        String userType = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getStoreBusinessType();
        return getAuthorityFromDb(context, emFunctionType, userType);
    }

    public static boolean hasFunctionAuthority4Merchant(Context context, EmFunctionType emFunctionType) {
        // Runs the same lookup as hasFunctionAuthority, with the same store business type.
        String storeBusinessType = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getStoreBusinessType();
        return getAuthorityFromDb(context, emFunctionType, storeBusinessType);
    }


    /**
     * 初始化权限库
     *
     * @param context
     */
    public static void initSupportFunctionDb(Context context) {
        // With package "a.b", this gives "data/data/a.b/databases/PSCAuthorityDb.db".
        mFileAbsPath = "data/data/" + context.getPackageName() + "/databases/" + DB_NAME;
        int authDbVersion = SettingServiceManager.getAuthDbVersion();
        // The stored version is written only after a successful copy, so a failed copy is retried
        // on the next call.
        if(authDbVersion < AUTHORITYDB_VERSION){
            updateAuthorityDb(context);
        }
    }

    /**
     * 解析登录账号角色对应的权限字段名
     */
    private static String[] parseRoles2ColumnName(String userType) {
        // For role codes "1,6" this yields {"manager","finance"}; duplicates are kept, which only
        // repeats a term in the OR clause.
        String roles = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getRoleCode();
        SuningLog.e("getAuthorityFromDb roles 2 ->" + roles);
        List<String> colNames = new ArrayList<>();
        //角色
        String[] roleList = roles.split(",");
        if (GeneralUtils.isNotNull(roleList) && roleList.length > 0) {
            for (int i = 0; i < roleList.length; i++) {
                switch (roleList[i]) {
                    case "1":
                        colNames.add(EmRolesColumn.manager.name());
                        break;
                    case "5":
                        colNames.add(EmRolesColumn.buyer.name());
                        break;
                    case "6":
                        colNames.add(EmRolesColumn.finance.name());
                        break;
                    case "7":
                        colNames.add(EmRolesColumn.visitor.name());
                        break;
                    // The role code "null" is split by user type: "1" gives the franchisee column,
                    // "2" gives the authorised shop column, and any other type gives visitor.
                    case "null":
                        if("1".equals(userType)) {//加盟商
                            colNames.add(EmRolesColumn.boss_franchisee_pass.name());
                        }else if("2".equals(userType)){//授权商
                            colNames.add(EmRolesColumn.boss_authorised_shop_pass.name());
                        } else {
                            colNames.add(EmRolesColumn.visitor.name());
                        }
                        break;
                    default:
                        colNames.add(EmRolesColumn.visitor.name());
                        break;
                }
            }
        } else {
            colNames.add(EmRolesColumn.visitor.name()); // 游客
        }
        return colNames.toArray(new String[colNames.size()]);
    }


    /**
     * 查询是否有权限
     *
     * @param emFunctionType
     */
    private static int queryAuthFromDb(Context context,String[] colName, String emFunctionType) {
        // Besides any retry, this call sets mFileAbsPath, so callers need not call
        // initSupportFunctionDb first.
        if (!isCopyDbSuccess) {
            initSupportFunctionDb(context);
        }
        // A new DAO per query opens and closes the database file each time, which is why results
        // are cached above.
        return new AuthorityDao(mFileAbsPath).queryAuthority(emFunctionType, colName);
    }

    /**
     * 复制权限库
     *
     * @param context
     */
    private static void updateAuthorityDb(Context context) {
        // The old file is removed before copying; from API 16 deleteDatabase also removes the
        // database's journal and related files.
        File dbFile = new File(mFileAbsPath);
        if (dbFile.exists()) {
            if (Build.VERSION.SDK_INT >= 16) {
                SQLiteDatabase.deleteDatabase(dbFile);
            } else {
                dbFile.delete();
            }
        }
        boolean isSuccess = copyAssetsToDB(context, DB_NAME);
        // On failure the stored version is left unchanged, so a later query or startup attempts
        // the copy again.
        if (!isSuccess) {
            SuningLog.e(DB_NAME + " copy failed");
            isCopyDbSuccess = false;
        } else {
            isCopyDbSuccess = true;
            SettingServiceManager.setAuthDbVersion(AUTHORITYDB_VERSION);
        }
    }
}
