/*
 * Decides whether a feature may go ahead at once or must first show an explanatory prompt. With
 * ON_MIIT false, the per* methods call allow directly; with it true, they call allow only if the
 * feature's stored flag is already true, and otherwise show the prompt.
 */
package com.mivaro.mobile.goldshopkeeper.common.utils.permission;

import android.app.Activity;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.login.manager.LsyLoginManager;

/**
 * 是否在使用权限前弹出说明提示根据MIIT判断
 */
public class PermissionUtils {
    /**
     * Public and mutable; at its default of false, the per* methods never show a prompt.
     */
    public static boolean ON_MIIT = false;

    /**
     * True while prompting is on and the user has not yet confirmed the notice with the checkbox
     * ticked.
     */
    public static boolean isShowOSMSG() {
        return ON_MIIT && !PermissionPrompt.isShowOSMSG();
    }

    public static void perCamera(final Activity act, final PermissionListener ls) {
        // A null activity or listener makes the call do nothing, so the listener is never called.
        if (act != null && ls != null) {
            if (!ON_MIIT || PermissionPrompt.isshowCameraPer()) {
                ls.allow();
            } else {
                PermissionPrompt.showCameraPer(act, ls);
            }
        }
    }

    public static void perMessage(final Activity act, final PermissionListener ls) {
        if (act != null && ls != null) {
            if (!ON_MIIT || PermissionPrompt.isshowMessagePer()) {
                ls.allow();
            } else {
                PermissionPrompt.showMessagePer(act, ls);
            }
        }
    }

    public static void perRecord(final Activity act, final PermissionListener ls) {
        if (act != null && ls != null) {
            if (!ON_MIIT || PermissionPrompt.isshowRecordPer()) {
                ls.allow();
            } else {
                PermissionPrompt.showRecordPer(act, ls);
            }
        }
    }

    public static void showNoPermissionMsg() {
        if (GeneralUtils.isNotNullOrZeroLenght(LsyLoginManager.getNoAuthorityMsg())) {
            ToastUtil.showMessage(LsyLoginManager.getNoAuthorityMsg());
        } else {
            ToastUtil.showMessage(SuningApplication.getInstance().getString(R.string.lsy_base_permission_deny));
        }
    }

    /**
     * Unlike the per* methods, this checks neither ON_MIIT, the stored flag nor null arguments.
     */
    public static void showOSMSG(final Activity act, final PermissionListener ls) {
        PermissionPrompt.showOSMSG(act, ls);
    }
}
