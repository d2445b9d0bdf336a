/*
 * Looks up the display name of a media content URI and trims it to a bare file name for use as a
 * save name; getMediaSaveName queries the resolver, passes the DISPLAY_NAME value through
 * toPlainFileName, and returns defaultName when that result is empty.
 */
package com.mivaro.mobile.albumselect;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;

public class AlbumUtil {

    //查询图片，视频等媒体资源的显示名称，查询不到时返回默认名称
    @SuppressLint("Range")
    public static String getMediaSaveName(Context context, Uri imageUri, String defaultName) {
        String name = "";
        if (imageUri == null) {
            // A null URI yields the empty string rather than defaultName.
            return name;
        }
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(imageUri, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
            }
        } catch (Exception ignore) {

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // A failed query or an empty cursor leaves name empty, so the default is returned.
        name = toPlainFileName(name);
        if(!TextUtils.isEmpty(name)){
            return name;
        }else {
            return defaultName;
        }
    }

    //只保留显示名称中的文件名部分，不含目录
    private static String toPlainFileName(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        // getName keeps only the part after the last separator, so "a/b/c.jpg" becomes "c.jpg";
        // "." and ".." are dropped because they name directories, not files.
        String fileName = new File(name).getName();
        if (".".equals(fileName) || "..".equals(fileName)) {
            return "";
        }
        return fileName;
    }
}
