/*
 * Reports whether the app holds each of five permissions: fine location, contacts, audio
 * recording, camera and external storage writes. Every public check goes through one private
 * helper. The helper returns false for a null context or an empty permission name. It returns true
 * below Android 6.0, where permissions are granted at install time. Otherwise it asks
 * ContextCompat whether the permission is granted.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.protocol;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

/**
 * 权限判断
 */

public class ComPermisionUtils {


    /**
     * 检查是否有定位权限
     */
    public static boolean checkLocationPermision(Context context) {
        return hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * 检查是否有通讯录权限
     */
    public static boolean checkReadContactsPermision(Context context) {
        return hasPermission(context, Manifest.permission.READ_CONTACTS);
    }

    /**
     * 检查是否有录音权限
     */
    public static boolean  checkRecordAudioPermision(Context context){
        return hasPermission(context, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * 检查是否有拍照权限
     */
    public static boolean  checkCameraPermision(Context context){
        return hasPermission(context, Manifest.permission.CAMERA);
    }

    /**
     * 检查是否有相册权限
     */
    public static boolean  checkAlbumPermision(Context context){
        // The album check tests only write access to external storage, so the privacy page's album
        // status reflects that one permission.
        return hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }


    private static boolean hasPermission(Context context, String permission) {
        if (context == null || TextUtils.isEmpty(permission)) {
            return false;
        }
        Context appContext = context.getApplicationContext();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return ContextCompat.checkSelfPermission(appContext, permission) == PackageManager.PERMISSION_GRANTED;
        }
        return true;
    }


}
