/*
 * Decides whether a function is shown for the logged-in user by reading a bundled authority
 * database. initSupportFunctionDb sets the file path and, when the recorded version string differs
 * from AUTHORITYDB_VERSION, replaces the device file with the asset copy. isSupportFunction loads
 * the row for a function code and reduces its per-role columns to the smallest status among the
 * user's roles. All state is static and shared: mFileAbsPath must be set before copyAssetsToDB
 * writes, and isCopyDbSuccess decides whether a query re-runs initialisation.
 */
package com.mivaro.mobile.lsy.base.authority;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.authority.authoritydb.bean.AuthorityBean;
import com.mivaro.mobile.lsy.base.authority.authoritydb.dao.AuthorityDao;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class GSFunctionAuthority {
    /**
     * resolveMultiRoles keeps the minimum status, so 1 outranks 2 and both outrank 99.
     */
    public static final int STATUS_VISIBLE = 1;
    public static final int STATUS_VISIBLE_THIS_STORE = 2;
    public static final int STATUS_GONE = 99;
    private static final String AUTHORITYDB_VERSION = "1.6.1";
    /**
     * Set true only by a successful copy. A matching recorded version leaves it false, so every
     * query then calls initSupportFunctionDb again, which only resets mFileAbsPath.
     */
    private static boolean isCopyDbSuccess = false;
    private static String mFileAbsPath;

    /**
     * targetName names only the asset; the destination is mFileAbsPath, so initSupportFunctionDb
     * must have set it first.
     */
    public static boolean copyAssetsToDB(Context context, String targetName) {
        String parentPath = "data/data/" + context.getPackageName() + "/databases/";

        InputStream istream = null;
        OutputStream ostream = null;
        try {
            File databases = new File(parentPath);
            if (!databases.exists()) {
                databases.mkdirs();
            }
            istream = new BufferedInputStream(context.getAssets().open(targetName));
            ostream = new BufferedOutputStream(new FileOutputStream(mFileAbsPath));

            byte buffer[] = new byte[2048];
            int count = 0;

            // Copies in 2048-byte chunks until read returns -1; any IOException skips the return
            // true and ends in false.
            while ((count = istream.read(buffer)) != -1) {
                ostream.write(buffer, 0, count);
            }
            ostream.flush();
            return true;
        } catch (IOException e) {
            SuningLog.e("copyAssetsToDB: ", e);

        } finally {
            try {
                if (istream != null) {
                    istream.close();
                }
            } catch (IOException e) {
                SuningLog.e("copyAssetsToDB: ", e);
            } finally {
                if (ostream != null) {
                    try {
                        ostream.close();
                    } catch (IOException e) {
                        SuningLog.e("copyAssetsToDB: ", e);
                    }
                }
            }
        }
        return false;
    }

    /**
     * 初始化数据库文件
     */
    public static void initSupportFunctionDb(Context context) {
        mFileAbsPath = "data/data/" + context.getPackageName() + "/databases/AuthorityDb.db";

        // Any difference from the recorded string, whether older or newer, triggers a replacement.
        if (!BaseLoginManager.getAuthDbVersion().equals(AUTHORITYDB_VERSION)) {
            File databaseFile = new File(mFileAbsPath);
            if (databaseFile.exists()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    SQLiteDatabase.deleteDatabase(databaseFile);
                } else {
                    databaseFile.delete();
                }
            }
            String dbName = "AuthorityDb.db";
            boolean success = copyAssetsToDB(context, dbName);
            if (!success) {
                SuningLog.e("AuthorityDb.db copy failed");
                isCopyDbSuccess = false;
            } else {
                isCopyDbSuccess = true;
                // The version is recorded only on success, so a failed copy is retried by the next
                // call.
                BaseLoginManager.setAuthDbVersion(AUTHORITYDB_VERSION);
            }
        }
    }


    public static int isSupportFunction(Context context, String functionCode) {
        String role = BaseLoginManager.getRoleCode();
        AuthorityBean authority = new AuthorityBean();
        // Starts at STATUS_GONE, so an empty role list or a missing row leaves the function
        // hidden.
        int flag = STATUS_GONE;
        if (GeneralUtils.isNotNullOrZeroLenght(role)) {
            // The first query argument is always "1"; only the function code varies.
            authority = queryAuthFromDb(context, "1", functionCode);
            if (GeneralUtils.isNotNull(authority)) {
                flag = resolveMultiRoles(role, flag, authority);

            }
        }
        return flag;
    }

    private static AuthorityBean queryAuthFromDb(Context context, String USER_TOTAL_NAME, String functionCode) {
        // Prepares the file lazily when no copy has succeeded in this process.
        if (!isCopyDbSuccess) {
            initSupportFunctionDb(context);
        }
        // A new DAO is built for each query over the shared path.
        AuthorityDao authorityDao = new AuthorityDao(mFileAbsPath);
        return authorityDao.query(USER_TOTAL_NAME, functionCode);
    }

    /**
     *处理账号有多个身份时返回最大的权限
     */
    private static int resolveMultiRoles(String role, int flag, AuthorityBean authority) {
        // Takes the minimum status over all roles. Role "null" reads the boss column, and unlisted
        // codes are skipped. Example: role "1,5" with manager "2" and buyer "1" moves flag 99→2→1
        // and returns 1.
        String[] roles = role.split(",");
        if (GeneralUtils.isNotNull(roles) && roles.length > 0) {
            for (int i = 0; i < roles.length; i++) {
                String r = roles[i];
                switch (r) {
                    case "null":
                        if (GeneralUtils.getParseIntString(authority.getROLE_CODE_BOSS()) < flag) {
                            flag = GeneralUtils.getParseIntString(authority.getROLE_CODE_BOSS());
                        }
                        break;
                    case "1":
                        if (GeneralUtils.getParseIntString(authority.getROLE_CODE_MANAGER()) < flag) {
                            flag = GeneralUtils.getParseIntString(authority.getROLE_CODE_MANAGER());
                        }
                        break;
                    case "5":
                        if (GeneralUtils.getParseIntString(authority.getROLE_CODE_BUYER()) < flag) {
                            flag = GeneralUtils.getParseIntString(authority.getROLE_CODE_BUYER());
                        }
                        break;
                    case "6":
                        if (GeneralUtils.getParseIntString(authority.getROLE_CODE_ACCOUNTANT()) < flag) {
                            flag = GeneralUtils.getParseIntString(authority.getROLE_CODE_ACCOUNTANT());
                        }
                        break;
                    case "4":
                        if (GeneralUtils.getParseIntString(authority.getROLE_CODE_KEEPER()) < flag) {
                            flag = GeneralUtils.getParseIntString(authority.getROLE_CODE_KEEPER());
                        }
                        break;
                    case "7":
                        if (GeneralUtils.getParseIntString(authority.getROLE_TOTAL_CASHIER()) < flag) {
                            flag = GeneralUtils.getParseIntString(authority.getROLE_TOTAL_CASHIER());
                        }
                        break;
                    default:
                        break;
                }


            }
        }
        return flag;
    }

}
