/*
 * Launch helpers and shared Bundle keys for the image and video picker activities, plus deletion
 * of the files those pickers write. A caller fills a Bundle with these keys and starts a picker
 * with its own request code. It then reads file paths from ALBUM_RESULT_URI_LIST_KEY in its
 * onActivityResult, and can later pass those paths to deleteFile.
 */
package com.mivaro.mobile.albumselect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.io.File;
import java.util.ArrayList;

public class ReadMediaUtil {
    /**
     * 通过bundle传递数据的方式启动界面
     */
    public static final String ALBUM_CROP_W = "outputX";
    public static final String ALBUM_CROP_H = "outputY";
    public static final String ALBUM_SELECT_MAX_NUMBER = "maxNub";// 图片：相册选择张数
    /**
     * Takes one of the three type values below; any other value, including a missing key read as
     * 0, opens single-image picking without crop.
     */
    public static final String ALBUM_SELECT_TYPE_KEY = "albumSelectType";
    /**
     * The values stored here are file paths: a string list from the image picker and a single
     * string from the video picker.
     */
    public static final String ALBUM_RESULT_URI_LIST_KEY = "resultUriListKey";
    public static final int ALBUM_SELECT_TYPE_ONE_PIC_CROP = 1;
    public static final int ALBUM_SELECT_TYPE_MULTI_PICS = 2;
    public static final int ALBUM_SELECT_TYPE_ONE_PIC_NORMAL = 3;

    /**
     * 启动视频选择界面，选择一个视频
     *
     * @param activity    发起选择的界面
     * @param requestCode 请求码
     * @param bundle      传给视频选择界面的参数
     */
    public static void SNVideoSelectActivity(Activity activity, int requestCode, Bundle bundle) {
        if (activity == null) return;
        Intent intent = new Intent(activity, SNVideoSelectActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * @param activity    发起选择的界面
     * @param requestCode 请求码
     * @param bundle      bundle传图参数可以不传 ALBUM_CROP_W ALBUM_CROP_H，此时默认的就按原图裁剪
     *                    bundle还可以配置 ALBUM_SELECT_MAX_NUMBER 允许用户选择最大的张数，最小为1张，最大为10张
     *                    bundle 还可以配置ALBUM_SELECT_TYPE_KEY 配置允许选择图片的类型（仅图片）：裁剪一张、选多张、选一张
     */
    public static void startSNAlbumSelectActivity(Activity activity, int requestCode, Bundle bundle) {
        if (activity == null) return;
        Intent intent = new Intent(activity, SNAlbumSelectActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 删除文件
     */
    public static void deleteFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) return;
        try {
            File file = new File(filePath);
            // Only regular files are removed; directories are left alone and the boolean returned
            // by delete is not checked.
            if (file.exists() && file.isFile()) {
                file.delete();
            }
        } catch (Exception e) {
            SuningLog.e("SNAlbumSelectActivity", "save file error:" + e.getMessage());
        }
    }

    /**
     * 删除文件
     */
    public static void deleteFile(ArrayList<String> filePathList) {
        if (filePathList == null || filePathList.isEmpty()) return;
        for (String filePath : filePathList) {
            // Null or empty entries are skipped by the single-path overload.
            deleteFile(filePath);
        }
    }
}
