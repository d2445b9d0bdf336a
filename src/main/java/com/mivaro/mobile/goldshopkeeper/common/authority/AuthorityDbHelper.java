/*
 * Works out the lowest role level a user needs for a permission type, using an SQLite rules
 * database bundled as an asset. initDatabase sets the shared dbPath field and replaces the
 * on-device file with a copy of the AuthorityDb.db asset whenever the stored version differs from
 * 1.1.2. getMinRoleLevel reads the user's comma-separated role codes from UserPrefs. It fetches
 * the store-type-1 rule row through queryRoleInfo and AuthorityDbReader, and findMinLevel keeps
 * the smallest level among the user's roles. queryRoleInfo runs initDatabase first when no copy
 * has succeeded in this process, so dbPath is set before any read.
 */
package com.mivaro.mobile.goldshopkeeper.common.authority;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.common.authority.db.AuthorityDbReader;
import com.mivaro.mobile.goldshopkeeper.common.authority.model.RoleInfo;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 权限检查DB操作类
 *
 */
public class AuthorityDbHelper {

    /**
     * Set true only by a successful copy in this process. When the stored version already matches,
     * it stays false, so each queryRoleInfo call reruns initDatabase, which then only compares
     * versions.
     */
    private static boolean dbCopied = false;
    /**
     * Null until initDatabase runs, and copyAssetToDb writes to it, so initDatabase must run
     * before any copy.
     */
    private static String dbPath;

    public static void initDatabase(Context context) {
        dbPath = "data/data/" + context.getPackageName() + "/databases/AuthorityDb.db";

        // The version is saved only after a successful copy, so a failed copy is retried on the
        // next call. Changing this string replaces every installed copy.
        if (!UserPrefs.getAuthorityDbVersion().equals("1.1.2")) {
            File file = new File(dbPath);
            if (file.exists()) {
                // From API 16, SQLiteDatabase.deleteDatabase also removes the journal and other
                // side files; older releases delete only the main file.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    SQLiteDatabase.deleteDatabase(file);
                } else {
                    file.delete();
                }
            }
            dbCopied = copyAssetToDb(context, "AuthorityDb.db");
            if (!dbCopied) {
                SuningLog.e("AuthorityDb.db copy failed");
            } else {
                UserPrefs.setAuthorityDbVersion("1.1.2");
            }
        }
    }

    public static boolean copyAssetToDb(Context context, String name) {
        boolean isSuccess = false;
        InputStream myInput;
        // The name argument picks only the asset; the target file is always dbPath. The directory
        // is created first because FileOutputStream does not create missing parent folders.
        String outFileName = "data/data/" + context.getPackageName()
                + "/databases/";
        BufferedInputStream bis = null;
        BufferedOutputStream bos = null;
        try {
            File f = new File(outFileName);
            if (!f.exists()) {
                f.mkdirs();
            }
            myInput = context.getAssets().open(name);
            bis = new BufferedInputStream(myInput);
            bos = new BufferedOutputStream(new FileOutputStream(dbPath));
            byte[] buffer = new byte[2048];
            int size;
            while ((size = bis.read(buffer)) != -1) {
                bos.write(buffer, 0, size);
            }
            // Success is set only after every chunk is written and flushed; any IOException before
            // that leaves false.
            bos.flush();
            isSuccess = true;
        } catch (IOException e) {
            SuningLog.e("copyAssetsToDB: ", e);
        } finally {
            // bos is created only after bis, so closing it inside the bis check still reaches it
            // whenever it exists.
            if (bis != null) {
                try {
                    bis.close();
                } catch (IOException e) {
                    SuningLog.e("copyAssetsToDB: ", e);
                } finally {
                    if (bos != null) {
                        try {
                            bos.close();
                        } catch (IOException e) {
                            SuningLog.e("copyAssetsToDB: ", e);
                        }
                    }
                }
            }
        }
        return isSuccess;
    }

    /**
     * 获得某种权限的最小生效层级
     *
     * @param context  上下文
     * @param typeFlag 权限类型标识
     * @return 最小权限生效层级
     */
    public static int getMinRoleLevel(Context context, String typeFlag) {
        // An empty role string returns 99 without opening the database. A missing rule row also
        // returns 99, since queryRoleInfo then yields null. Rules are always looked up for store
        // type "1".
        String userRoleCodes = UserPrefs.getRoleCode();
        int minRoleLevelIndex = 99;//设置一个大的初始值
        RoleInfo roleInfo = new RoleInfo();
        if (GeneralUtils.isNotNullOrZeroLenght(userRoleCodes)) {
            roleInfo = queryRoleInfo(context, "1", typeFlag);
            if (GeneralUtils.isNotNull(roleInfo)) {
                minRoleLevelIndex = findMinLevel(userRoleCodes, minRoleLevelIndex, roleInfo);
            }
        }
        return minRoleLevelIndex;
    }

    /**
     * 寻找一个角色中最小的层级
     *
     * @param userRoleCodes      角色
     * @param minRoleLevelIndex  初始最小值
     * @param roleInfo           roleInfo对象
     * @return 最小值
     */
    private static int findMinLevel(String userRoleCodes, int minRoleLevelIndex, RoleInfo roleInfo) {
        // Example: roles "1,5" with manager level "2" and buyer level "1" start at 99, drop to 2
        // on "1", then to 1 on "5", and 1 is returned. Codes without a case, such as "2", leave
        // the value unchanged. The literal text "null" selects the boss column. If nothing
        // matches, the caller's 99 comes back.
        String[] jobRoleCodes = userRoleCodes.split(",");
        if (GeneralUtils.isNotNull(jobRoleCodes) && jobRoleCodes.length > 0) {
            for (int k = 0; k < jobRoleCodes.length; k++) {
                switch (jobRoleCodes[k]) {
                    case "null":
                        // Each matched column must hold a decimal integer string; an empty or
                        // non-numeric value makes Integer.parseInt throw NumberFormatException out
                        // of this method.
                        if (Integer.parseInt(roleInfo.getRoleCodeBoss()) < minRoleLevelIndex) {
                            minRoleLevelIndex = Integer.parseInt(roleInfo.getRoleCodeBoss());
                        }
                        break;
                    case "1":
                        if (Integer.parseInt(roleInfo.getRoleCodeManager()) < minRoleLevelIndex) {
                            minRoleLevelIndex = Integer.parseInt(roleInfo.getRoleCodeManager());
                        }
                        break;
                    case "4":
                        if (Integer.parseInt(roleInfo.getRoleCodeKeeper()) < minRoleLevelIndex) {
                            minRoleLevelIndex = Integer.parseInt(roleInfo.getRoleCodeKeeper());
                        }
                        break;
                    case "5":
                        if (Integer.parseInt(roleInfo.getRoleCodeBuyer()) < minRoleLevelIndex) {
                            minRoleLevelIndex = Integer.parseInt(roleInfo.getRoleCodeBuyer());
                        }
                        break;
                    case "6":
                        if (Integer.parseInt(roleInfo.getRoleCodeAccountant()) < minRoleLevelIndex) {
                            minRoleLevelIndex = Integer.parseInt(roleInfo.getRoleCodeAccountant());
                        }
                        break;
                    case "7":
                        if (Integer.parseInt(roleInfo.getRoleCodeCashier()) < minRoleLevelIndex) {
                            minRoleLevelIndex = Integer.parseInt(roleInfo.getRoleCodeCashier());
                        }
                        break;
                }
            }
        }
        return minRoleLevelIndex;
    }

    /**
     * 查询storeType对应type的规则
     *
     * @param typeFlag  权限类型
     * @param storeType 门店类型
     * @return RoleInfo对象
     */
    private static RoleInfo queryRoleInfo(Context context, String storeType, String typeFlag) {
        if (!dbCopied) {
            initDatabase(context);
        }
        return new AuthorityDbReader(dbPath).queryRoleInfo(storeType, typeFlag);
    }
}
