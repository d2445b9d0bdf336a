/*
 * Gates the permission explanation prompts behind the static ON_MIIT switch. Each per* method
 * shows its dialog only when the switch is on and the matching prompt has not been stored as
 * acknowledged. Otherwise it calls allow() at once, so callers continue through the same listener
 * in both cases.
 */
package com.mivaro.mobile.pscassistant.common.utils.permission;

import android.app.Activity;

public class PermissionUtils {

    /**
     * Public and false by default, so until it is set every check skips the dialogs and allows
     * directly.
     */
    public static boolean ON_MIIT;//"工信部"授权


    /**
     * 查看是否需要显示OS
     * @return
     */
    public static boolean isShowOSMSG() {
        return ON_MIIT && !PermissionPrompt.isSomsgPrompted();
    }

    /**
     * OS提示确认
     */
    public static void showOSMSG(Activity activity, PermissionListener listener){
        PermissionPrompt.showOSMsgPrompt(activity, listener);
    }

    /**
     * 摄像头权限
     * @param activity
     * @param listener
     */
    public static void perCamera(Activity activity, PermissionListener listener) {
        // A null activity or listener returns without calling anything, so the caller gets no
        // callback at all.
        if (activity == null || listener == null) {
            return;
        }
        if (ON_MIIT && !PermissionPrompt.isCameraPrompted()) {
            PermissionPrompt.showCameraPrompt(activity, listener);
        } else {
            listener.allow();
        }
    }

    /**
     * 短信权限
     * @param activity
     * @param listener
     */
    public static void perMessage(Activity activity, PermissionListener listener) {
        if (activity == null || listener == null) {
            return;
        }
        if (ON_MIIT && !PermissionPrompt.isMessagePrompted()) {
            PermissionPrompt.showMessagePrompt(activity, listener);
        } else {
            listener.allow();
        }
    }

    /**
     * 录音权限
     * @param activity
     * @param listener
     */
    public static void perRecord(Activity activity, PermissionListener listener) {
        if (activity == null || listener == null) {
            return;
        }
        if (ON_MIIT && !PermissionPrompt.isRecordPrompted()) {
            PermissionPrompt.showRecordPrompt(activity, listener);
        } else {
            listener.allow();
        }
    }
}
