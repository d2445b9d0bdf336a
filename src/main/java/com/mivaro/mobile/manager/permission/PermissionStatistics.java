/*
 * When the remote switch `key_perm_sta` is "1", checks the overlay-window permission and then the
 * internet permission. Each check is reported to `BPSTools` as a start followed by either a
 * success or a failure. With the switch missing, its default "0" skips both checks.
 */
package com.mivaro.mobile.manager.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import com.mivaro.mobile.sdk.statistics.BPSTools;
import com.mivaro.service.ebuy.service.switchs.util.SwitchManager;

@Deprecated
public class PermissionStatistics {

    /**
     * 联网权限检测
     */
    private static void checkInternetPermission(Context context){

        BPSTools.start(context, "联网权限");
        // Only `PERMISSION_GRANTED` (0) counts as success. Any other code, such as -1 for denied,
        // goes to the failure branch.
        int code = PermissionHelper.checkPermission(context,  Manifest.permission.INTERNET);
        if (code  == PackageManager.PERMISSION_GRANTED) {
            BPSTools.success(context, "联网权限", 0L);
        } else {
            // The failure report carries the permission name, the numeric code as text and a
            // message built from that code. For code -1, the message ends "code is -1".
            BPSTools.fail(context, "联网权限", Manifest.permission.INTERNET, "" + code, "PermissionChecker Permission code is " + code);
        }

    }


    /**
     * toast权限检测
     */
    private static void checkToastPermission(Context context){
        BPSTools.start(context, "toast权限");
        int code = PermissionHelper.checkPermission(context, Manifest.permission.SYSTEM_ALERT_WINDOW);
        if(code == PackageManager.PERMISSION_GRANTED){
            BPSTools.success(context, "toast权限", 0L);
        } else {
            // This failure report has the same shape as the internet one, with the overlay-window
            // permission name.
            BPSTools.fail(context, "toast权限", Manifest.permission.SYSTEM_ALERT_WINDOW, "" + code, "PermissionChecker Permission code is " + code);
        }
    }

    /**
     * toast和联网权限
     */
    public static void statistics(Context context){
        if("1".equals(SwitchManager.getInstance(context).getSwitchValue("key_perm_sta", "0"))){
            checkToastPermission(context);
            checkInternetPermission(context);

        }
    }

}
