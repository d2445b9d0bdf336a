package com.mivaro.mobile.epa.kits.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限
 */
public class PermissionUtil {

    /**
     * 申请尚未授予的权限，返回本次申请的权限（都已授予时为空数组）
     */
    public static String[] checkAndApplyAppPermissions(Activity activity, int requestCode, String[] permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        String[] request = denied.toArray(new String[0]);
        if (request.length > 0) {
            ActivityCompat.requestPermissions(activity, request, requestCode);
        }
        return request;
    }
}
