package com.mivaro.mobile.yunxin.ui.utils.common;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.mivaro.mobile.yunxin.depend.impl.YunXinDepend;

import java.io.File;

/**
 * Folders of the chat's files (pictures, videos, voices) on external storage.
 */
public class FilesUtils {

    public static boolean isSDCardMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Root folder of the chat's files, ending with "/"; the app's own external folder once the
     * module knows its context.
     */
    public static String getSavePath() {
        Context context = YunXinDepend.mContext;
        File root = context != null ? context.getExternalFilesDir(null) : null;
        if (root == null) {
            root = Environment.getExternalStorageDirectory();
        }
        return root.getAbsolutePath() + "/yunxin/";
    }

    public static String cacheVideoDirectory() {
        return getSavePath() + "video/";
    }

    public static String savePicDirectory() {
        return getSavePath() + "pic/";
    }

    /**
     * Path of a media-store content URI, or "" when it cannot be resolved.
     */
    public static String getAbsolutePathFromNoStandardUri(Uri uri) {
        Context context = YunXinDepend.mContext;
        if (context == null || uri == null) {
            return "";
        }
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                return path == null ? "" : path;
            }
        } catch (Exception e) {
            return "";
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return "";
    }
}
