/*
 * Stateless helpers used while loading a bundle. Each takes plain arguments and returns a value,
 * falling back to an empty string or false when its input is missing.
 */
package com.mivaro.mobile.mp.loader.util;

import android.app.Activity;
import android.text.TextUtils;

import com.mivaro.mobile.mp.util.SMPLog;

import java.io.FileInputStream;
import java.util.regex.Pattern;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

/**
 * Utils
 */

public class SmpLoaderUtil {

    private static final String TAG = "SmpLoaderUtil";


    /**
     * Returns an empty string instead of the resource when the activity is null or finishing.
     */
    public static String getString(Activity activity, int id) {
        if (activity != null && !activity.isFinishing()) {

            return activity.getString(id);
        }
        return "";
    }


    /**
     * 判断是否预发请求
     */
    public static boolean isPreVersion(String smpUrl) {
        if (!TextUtils.isEmpty(smpUrl)) {
            // The whole URL must match: some text ending in }_, then a dash and digits, then _{
            // and more text. For example, host/{appId}_-1_{clientVersion} matches, while a
            // positive number such as _1_ does not.
            String regex = "(.+\\}_)(-\\d+)(_\\{.+)";
            if (Pattern.matches(regex, smpUrl)) {
                return true;
            }
        }
        return false;
    }


    /**
     * 比较版本号是否需要更新
     *
     * @param currentVersion 当前版本号
     * @param newVersion     最新版本号
     * @return 当前版本号和所给版本号不相同则表示需要更新
     */
    public static boolean needUpdate(String currentVersion, String newVersion) {

        boolean needUpdate;

        // An empty version on either side always means an update. Otherwise any unequal strings
        // do, such as 1.2 against 1.3, with no ordering of versions.
        if (TextUtils.isEmpty(currentVersion) || TextUtils.isEmpty(newVersion)) {
            needUpdate = true;
        } else {

            needUpdate = !currentVersion.equals(newVersion);

        }

        return needUpdate;
    }


    /**
     * 校验 MD5
     */
    public static boolean verifyMd5Code(String md5Code, String filePath) {
        // Returns false for an empty expected code. The file digest is encoded as lowercase hex
        // and compared exactly, so an uppercase expected code fails. Errors opening or reading the
        // file are logged and also return false.
        if (!TextUtils.isEmpty(md5Code)) {
            if (SMPLog.logEnabled) {
                SMPLog.d(TAG, "开始校验md5...");
            }

            String localMd5Code;
            try {
                FileInputStream fis = new FileInputStream(filePath);
                localMd5Code = new String(Hex.encodeHex(DigestUtils.md5(fis)));
                fis.close();
                if (md5Code.equals(localMd5Code)) {
                    return true;
                }
            } catch (Exception e1) {
                SMPLog.e(TAG, e1.toString());
            }
        }
        return false;
    }


}
