/*
 * Requests a set of runtime permissions one at a time and reports once whether all were granted.
 * permissionStates tracks each permission as -1 pending, 1 granted or 0 skipped.
 * startApplyPermissions asks for the first pending permission. The listener's allow and refuse
 * paths then mark the current one, pick the next pending one and ask again, until none remain and
 * the callback gets the result. A refusal may instead open a dialog that leads to the app's
 * settings page, and the sequence waits there until the user cancels.
 */
package com.mivaro.mobilepos.libsmartpos.permission;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.mivaro.mobilepos.libsmartpos.ui.dialog.DialogManger;
import com.mivaro.mobilepos.libsmartpos.ui.dialog.NormalDialog;
import com.mivaro.ppsport.permissions.PermissionListener;
import com.mivaro.ppsport.permissions.PermissionUtils;

import java.util.HashMap;
import java.util.Map;

/***
 * 权限申请控制器
 *
 */
public class PermissionsController {

    private Activity activity;
    private RequestPermissionCallback callback;
    private boolean showDialogOnRefuse;

    /**
     * The permission being requested now; the listener callbacks act on it, so only one request
     * may be in flight at a time.
     */
    private String currentPermission;
    /**
     * HashMap iteration order decides which pending permission is asked next, so requests need not
     * follow the constructor array's order.
     */
    private Map<String, Integer> permissionStates = new HashMap<>();

    /**
     * Stops a second settings dialog from stacking up when another refusal arrives while one is
     * open.
     */
    private boolean settingsDialogShowing;

    private PermissionListener permissionListener = new PermissionListener() {
        @Override
        public void onAllowPermission() {
            // Same step as skipPermission, but the permission is recorded as granted.
            permissionStates.put(currentPermission, 1);
            currentPermission = null;
            String nextPermission = nextPendingPermission();
            if (TextUtils.isEmpty(nextPermission)) {
                if (callback != null) {
                    callback.onPermission(allPermissionsGranted());
                }
            } else {
                applyPermission(nextPermission);
            }
        }

        @Override
        public void onRefusePermission() {
            // shouldShowRequestPermissionRationale is false after the user has chosen not to be
            // asked again, and the system prompt can no longer change that, so only the settings
            // page can grant it.
            boolean isIgnore = !ActivityCompat.shouldShowRequestPermissionRationale(activity, currentPermission);
            if (showDialogOnRefuse) {
                if (isIgnore) {
                    // While the settings dialog is showing, this refusal neither skips nor
                    // advances; the dialog's cancel button does that.
                    if (!settingsDialogShowing) {
                        NormalDialog.Builder builder = new NormalDialog.Builder();
                        builder
                                .setBtnCancelText("取消")
                                .setBtnConfirmText("去设置")
                                .setTitle("提示")
                                .setContent("为了正常使用此应用，请在应用权限设置中打开权限")
                                .setConfirmInterface(new NormalDialog.NormalConfirmInterface() {
                                    @Override
                                    public void onConfirmListener() {
                                        activity.isDestroyed();
                                        // Confirm only opens settings: the permission stays
                                        // pending and currentPermission stays set, so the sequence
                                        // does not move on from here.
                                        settingsDialogShowing = false;
                                        Intent intent = new Intent();
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        // From API level 9 the intent opens this app's details
                                        // page in system settings; below that it targets the
                                        // legacy installed-app details activity.
                                        if (Build.VERSION.SDK_INT >= 9) {
                                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                                        } else if (Build.VERSION.SDK_INT <= 8) {
                                            intent.setAction(Intent.ACTION_VIEW);
                                            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                                            intent.putExtra("com.android.settings.ApplicationPkgName", activity.getPackageName());
                                        }
                                        activity.startActivity(intent);
                                    }
                                })
                                .setDialogType(2)
                                .setCancelable(false)
                                .setCancelInterface(new NormalDialog.NormalCancelInterface() {
                                    @Override
                                    public void onCancelListener() {
                                        activity.isDestroyed();
                                        settingsDialogShowing = false;
                                        // Cancel gives up on the current permission and moves on
                                        // to the next pending one.
                                        skipPermission();
                                    }
                                });
                        DialogManger.showNormalDialog(activity.getFragmentManager(), builder, 2);
                        settingsDialogShowing = true;
                    }
                } else {
                    skipPermission();
                }
            } else {
                skipPermission();
            }
        }

        @Override
        public void onError(Throwable e) {
        }
    };

    /**
     * Every listed permission starts pending, and duplicates collapse into one entry. With null or
     * no permissions nothing is pending, so startApplyPermissions requests nothing and the
     * callback is never called.
     */
    public PermissionsController(Activity activity, String[] permissions, boolean showDialogOnRefuse, RequestPermissionCallback callback) {
        this.activity = activity;
        this.showDialogOnRefuse = showDialogOnRefuse;
        this.callback = callback;
        if (permissions != null) {
            for (int i = 0, size = permissions.length; i < size; i++) {
                permissionStates.put(permissions[i], -1);
            }
        }
    }

    private void applyPermission(String permissionName) {
        if (!TextUtils.isEmpty(permissionName)) {
            currentPermission = permissionName;
            // The activity must be a FragmentActivity, or this cast throws ClassCastException.
            PermissionUtils.permissionApply(((FragmentActivity) activity), permissionListener, permissionName);
        }
    }

    /**
     * Returns the first entry still at -1 in map iteration order, or null once every permission is
     * settled.
     */
    private String nextPendingPermission() {
        for (Map.Entry<String, Integer> entry : permissionStates.entrySet()) {
            if (entry.getValue() == -1) {
                return entry.getKey();
            }
        }
        return null;
    }

    /**
     * True only when every entry is 1, and an empty map gives true; for example, {A=1, B=0} stops
     * at B and returns false.
     */
    private boolean allPermissionsGranted() {
        boolean isSuccess = true;
        for (Map.Entry<String, Integer> entry : permissionStates.entrySet()) {
            isSuccess = entry.getValue() == 1;
            if (!isSuccess) {
                break;
            }
        }
        return isSuccess;
    }

    private void skipPermission() {
        // Marks the current permission as refused, then either reports the final result or
        // requests the next pending one.
        permissionStates.put(currentPermission, 0);
        currentPermission = null;
        String nextPermission = nextPendingPermission();
        if (TextUtils.isEmpty(nextPermission)) {
            if (callback != null) {
                callback.onPermission(allPermissionsGranted());
            }
        } else {
            applyPermission(nextPermission);
        }
    }

    public void startApplyPermissions() {
        // Does nothing if the activity is null or finishing; otherwise the first request is posted
        // to the UI thread.
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    applyPermission(nextPendingPermission());
                }
            });
        }
    }

    public interface RequestPermissionCallback {
        void onPermission(boolean granted);
    }
}
