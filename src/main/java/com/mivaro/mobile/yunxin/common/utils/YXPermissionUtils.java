/*
 * Adapts the external permission helper to a YunXin callback. A new helper is created per call,
 * and results are forwarded only when a callback was given.
 */
package com.mivaro.mobile.yunxin.common.utils;

import android.app.Activity;

import com.mivaro.mobile.permission.PermissionResultModel;
import com.mivaro.mobile.permission.SNPermissionCallBack;
import com.mivaro.mobile.permission.SNPermissionHelper;

import java.util.List;

public class YXPermissionUtils {

    /**
     * The helper takes groups of permissions, so the array is wrapped as a single group.
     */
    public static boolean hasPermission(Activity activity, String[] permissions) {
        SNPermissionHelper permissionHelper = new SNPermissionHelper(activity);
        String[][] permissionStrings = new String[][]{permissions};
        return permissionHelper.hasPermission(permissionStrings);
    }

    /**
     * Any exception thrown while starting the check is printed and swallowed, and in that case the
     * callback is never invoked.
     */
    public static void startCheckPermission(Activity activity, String[] permissions, int requestCode
            , final YunXinPermissionCallback callback) {
        try {
            SNPermissionHelper permissionHelper = new SNPermissionHelper(activity);
            permissionHelper.startCheckPermission(permissions, requestCode, new SNPermissionCallBack() {
                @Override
                public void onDialogAgreeResult(boolean isAgree) {
                    // A null callback is allowed: the results are simply dropped.
                    if (callback != null) {
                        callback.onDialogAgreeResult(isAgree);
                    }
                }

                @Override
                public void onPermissionResult(List<PermissionResultModel> tempList) {
                    if (callback != null) {
                        callback.onPermissionResult(tempList);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives both the agree-or-decline outcome of the dialog and the per-permission result list,
     * exactly as the helper reports them.
     */
    public interface YunXinPermissionCallback {
        void onDialogAgreeResult(boolean isAgree);
        void onPermissionResult(List<PermissionResultModel> tempList);
    }
}
