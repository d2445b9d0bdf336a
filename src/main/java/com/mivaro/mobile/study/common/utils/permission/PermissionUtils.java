/*
 * Gates each feature behind its PermissionPrompt dialog while the ON_MIIT switch is on. Otherwise
 * it lets the feature through at once by calling allow.
 */
package com.mivaro.mobile.study.common.utils.permission;

import android.app.Activity;

public class PermissionUtils {

    /**
     * Mutable global switch, false by default. While it is false, every per* method calls allow
     * without a dialog and isShowOSMSG returns false.
     */
    public static boolean ON_MIIT = false;

    public static boolean isShowOSMSG() {
        return ON_MIIT && !PermissionPrompt.isShowOSMSG();
    }


    public static void perCamera(Activity activity, PermissionListener permissionListener) {
        // A null activity or listener returns without calling back, so the caller hears neither
        // allow nor forbid.
        if (activity == null || permissionListener == null) {
            return;
        }
        if (ON_MIIT && !PermissionPrompt.isshowCameraPer()) {
            PermissionPrompt.showCameraPer(activity, permissionListener);
        } else {
            permissionListener.allow();
        }

    }

    public static void perMessage(Activity activity, PermissionListener permissionListener) {
        if (activity == null || permissionListener == null) {
            return;
        }
        if (ON_MIIT && !PermissionPrompt.isshowMessagePer()) {
            PermissionPrompt.showMessagePer(activity, permissionListener);
        } else {
            permissionListener.allow();
        }

    }

    public static void perRecord(Activity activity, PermissionListener permissionListener) {
        if (activity == null || permissionListener == null) {
            return;
        }
        if (ON_MIIT && !PermissionPrompt.isshowRecordPer()) {
            PermissionPrompt.showRecordPer(activity, permissionListener);
        } else {
            permissionListener.allow();
        }

    }

    /**
     * Shows the startup notice whatever ON_MIIT or the stored flag say, and it does no null check.
     * isShowOSMSG is the method that applies those checks.
     */
    public static void showOSMSG(Activity activity, PermissionListener permissionListener) {
        PermissionPrompt.showOSMSG(activity, permissionListener);
    }

}
