package com.mivaro.mobilepos.libsmartpos.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.mivaro.mobilepos.libsmartpos.ui.activity.PermissionsActivity;

/**
 * 启动应用的时候，判断权限是否申请
 */
public class PermissionsChecker {

    /**
     * 私有的构造方法
     */
    private PermissionsChecker() {
        /** 不允许创建 */
        throw new UnsupportedOperationException("Can not be created！");
    }

    /**
     * 判断单个权限
     *
     * @param context    上下文
     * @param permission 权限
     * @return 是否需要授权
     */
    private static boolean lacksPermission(Context context, String permission) {
        // Permission state is per app, so the application context gives the same answer as any
        // activity context.
        return ContextCompat.checkSelfPermission(context.getApplicationContext(), permission) != PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 判断是否缺少权限
     *
     * @param context     上下文
     * @param permissions 权限集合
     * @return 是否缺少权限
     */
    public static boolean lacksPermissions(Context context, String... permissions) {
        // Returns true at the first missing permission; with no permissions passed it returns
        // false.
        for (String permission : permissions) {
            if (lacksPermission(context, permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 请求授权
     *
     * @param activity     请求权限的当前界面
     * @param requestCode  请求码
     * @param permissions  权限集合
     */
    public static void requestPermission(Activity activity, int requestCode, String... permissions) {
        PermissionsActivity.startActivityForResult(activity, requestCode, permissions);
    }
}
