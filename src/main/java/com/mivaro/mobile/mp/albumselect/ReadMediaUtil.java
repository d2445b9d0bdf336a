/*
 * Holds the extras keys and mode values shared with SNAlbumSelectActivity, starts that activity
 * for a result with a caller's bundle, and deletes files whose paths it returned.
 */
package com.mivaro.mobile.mp.albumselect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.mivaro.mobile.mp.util.SMPLog;

import java.io.File;
import java.util.ArrayList;

public class ReadMediaUtil {
    public static final String ALBUM_SELECT_TYPE_KEY = "albumSelectType";
    public static final String ALBUM_SELECT_MAX_NUMBER = "maxNub";//自定义图片选择数量
    public static final int ALBUM_SELECT_TYPE_ONE_PIC_CROP = 1;//单张裁切
    public static final int ALBUM_SELECT_TYPE_MULTI_PICS = 2;//多选
    public static final int ALBUM_SELECT_TYPE_ONE_PIC_NORMAL = 3;

    public static final String ALBUM_RESULT_URI_LIST_KEY = "resultUriListKey";

    /**
     * Null or empty lists are ignored; each path goes to the single-path overload, which catches
     * its own exceptions, so one bad path does not stop the rest.
     */
    public static void deleteFile(ArrayList<String> filePaths) {
        if (filePaths == null || filePaths.isEmpty()) {
            return;
        }
        for (String filePath : filePaths) {
            deleteFile(filePath);
        }
    }

    public static void deleteFile(String fileName){
        try{
            File file = new File(fileName);
            // Only existing regular files are removed; directories and missing paths are left
            // alone, and the delete result is not checked.
            if (file.exists() && file.isFile()) {
                file.delete();
            }
        }catch (Exception e){
            SMPLog.e("SNAlbumSelectActivity", "save file error:" + e.getMessage());
        }
    }


    /**外部请求访问的接口*/
    public static void startSNAlbumSelectActivity(Activity activity, int requestCode, Bundle bundle) {
        // A null activity makes this a no-op; results arrive in the caller's onActivityResult
        // under requestCode.
        if (activity != null) {
            Intent intent = new Intent(activity, SNAlbumSelectActivity.class);
            intent.putExtras(bundle);
            activity.startActivityForResult(intent, requestCode);
        }
    }

}
