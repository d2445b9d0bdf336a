/*
 * Decides whether a feature request needs the consent dialog before the caller proceeds. When
 * ON_MIIT is false, each per method calls allow at once. Otherwise the flag stored by
 * PermissionPrompt is checked; if it is unset, the dialog is shown and the listener is answered
 * later from its buttons.
 */
package com.mivaro.mobile.lsy.sales.common.utils.permission;

import com.mivaro.mobile.goldshopkeeper.common.utils.permission.PermissionListener;
import android.app.Activity;

public class PermissionUtils {

    /**
     * 是否需要弹出权限提示
     */
    public static boolean ON_MIIT;

    /**
     * 首次权限弹窗 - 权限询问
     */
    public static boolean isShowOSMSG() {
        // True only when prompts are enabled and the notice has not been confirmed with the box
        // ticked. showOSMSG does not consult this, so the check is left to the caller.
        return ON_MIIT && !PermissionPrompt.isShowOSMSG();
    }

    /**
     * 首次权限弹窗 - 相机权限
     */
    public static void perCamera(final Activity activity, final PermissionListener listener) {
        // A null activity or listener returns silently, so no callback ever arrives in that case.
        if (activity == null
                || listener == null) {
            return;
        }

        if (!ON_MIIT
                || PermissionPrompt.isshowCameraPer()) {
            listener.allow();
            return;
        }

        PermissionPrompt.showCameraPer(activity, listener);
    }

    /**
     * 首次权限弹窗 - 短信权限
     */
    public static void perMessage(final Activity activity, final PermissionListener listener) {
        if (activity == null
                || listener == null) {
            return;
        }

        if (!ON_MIIT) {
            listener.allow();
            return;
        }

        if (PermissionPrompt.isshowMessagePer()) {
            listener.allow();
            return;
        }

        PermissionPrompt.showMessagePer(activity, listener);
    }

    /**
     * 首次权限弹窗 - 录音权限
     */
    public static void perRecord(final Activity activity, final PermissionListener listener) {
        if (activity == null
                || listener == null) {
            return;
        }

        if (!ON_MIIT
                || PermissionPrompt.isshowRecordPer()) {
            listener.allow();
            return;
        }

        PermissionPrompt.showRecordPer(activity, listener);
    }

    /**
     * 首次权限弹窗 - 权限询问
     */
    public static void showOSMSG(final Activity activity, final PermissionListener listener) {

        // Shows the notice unconditionally, with no null check and no ON_MIIT or stored-flag test.
        PermissionPrompt.showOSMSG(activity, listener);
    }

}
