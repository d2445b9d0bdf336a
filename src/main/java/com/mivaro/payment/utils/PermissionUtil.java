/*
 * Walks the Android runtime-permission dialog through the PERMISSIONS array one entry at a time
 * and calls ApplyPermissionListener.applyPermissionOk once the last entry is granted.
 * startApplyPermissions starts the walk at index 0, or calls the listener at once when nothing is
 * missing. applyPermissions requests the entry at indexPermissions. onRequestPermissionsResult,
 * which the host Activity must forward, either advances the index or shows a CommonDialog on
 * denial. The index and the dialog are instance state shared by these calls, and onDestroy
 * dismisses the dialog and resets the index.
 */
package com.mivaro.payment.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.mivaro.payment.R;
import com.mivaro.payment.dialog.CommonDialog;

public class PermissionUtil {

    /**
     * Array order is request order. Each entry is requested in turn whether or not it is already
     * held, and the listener fires only after the last one.
     */
    public String[] PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION};
    private Activity mActivity;
    private ApplyPermissionListener applyPermissionListener;
    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult ignores results
     * carrying any other code.
     */
    private final int PERMISSION_RESULT = 2;
    /**
     * Position in PERMISSIONS of the permission being requested. It is also read on denial to pick
     * the permission for the rationale check.
     */
    private int indexPermissions;
    private CommonDialog permissionDialog;

    public PermissionUtil(Activity mActivity,ApplyPermissionListener applyPermissionListener) {
        this.mActivity = mActivity;
        this.applyPermissionListener = applyPermissionListener;
    }

    /**
     * Leaves mActivity null, so applyPermissions and startApplyPermissions do nothing on an
     * instance built this way.
     */
    private PermissionUtil() {
    }

    public interface ApplyPermissionListener {
        void applyPermissionOk();
    }
    /**
     * 启动权限请求
     */
    private void applyPermissions() {
        if (null == mActivity) {
            return;
        }
        // With an out-of-range index no request is made and no result callback follows, so the
        // walk stops without notice.
        if (indexPermissions < 0 || indexPermissions >= PERMISSIONS.length) {
            return;
        }
        String permission = PERMISSIONS[indexPermissions];
        ActivityCompat.requestPermissions(mActivity, new String[]{permission}, PERMISSION_RESULT);
    }
    /**
     * 检查权限
     */
    private boolean checkPermission(String permission, Context context) {
        // Returns true when the permission is not granted, meaning it is missing.
        return ContextCompat .
                checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED;
    }


    /**
     * 判断是否缺少权限
     */
    public boolean lackPermission(Context context) {
        // Below Android M permissions are granted at install time, so nothing is reported missing
        // and startApplyPermissions goes straight to the listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission : PERMISSIONS) {
                if (checkPermission(permission, context)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 销毁
     */
    public void onDestroy() {
        if (permissionDialog != null) {
            permissionDialog.dismiss();
            permissionDialog = null;
        }
        indexPermissions = 0;
    }

    /**
     * 请求权限回调
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (PERMISSION_RESULT == requestCode) {
            /**
             * 被拒绝
             */
            if (permissionDenied(grantResults)) {
                try {
                    /**
                     * 当前申请的权限
                     */
                    String permission = PERMISSIONS[indexPermissions];
                    /**
                     * 被拒绝的含义，true 继续申请权限， false 去设置里面打开权限
                     */
                    boolean permissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(mActivity, permission);
                    // The dialog is built once and reused. Its text and button listener are
                    // rewritten on every denial so they match the latest rationale result.
                    if (permissionDialog == null) {
                        permissionDialog = new CommonDialog(mActivity, mActivity.getString(R.string.payment_hint), "", "");
                    }
                    TextView descTextView = permissionDialog.getDescribeView();
                    if (descTextView != null) {
                        descTextView.setText(permissionRationale ?
                                mActivity.getString(R.string.payment_apply_current_permission) :
                                mActivity.getString(R.string.payment_permission_open));
                    }
                    Button ok_button = permissionDialog.getPositiveButton();
                    if (ok_button != null) {
                        ok_button.setText(permissionRationale ?
                                mActivity.getString(R.string.payment_go_allow) :
                                mActivity.getString(R.string.payment_go_setting));
                        ok_button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mActivity != null && mActivity.isDestroyed()) {
                                    permissionDialog.dismiss();
                                }
                                // With a rationale, the whole walk restarts from index 0 through
                                // startApplyPermissions. Without one, the user is sent to this
                                // app's details page in system settings.
                                if (permissionRationale) {
                                    startApplyPermissions();
                                } else {
                                    Intent intent = new Intent();
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    int sdkVersion = Build.VERSION.SDK_INT;
                                    if (sdkVersion >= 9) {
                                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        intent.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
                                    } else if (sdkVersion <= 8) {
                                        intent.setAction(Intent.ACTION_VIEW);
                                        intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                                        intent.putExtra("com.android.settings.ApplicationPkgName", mActivity.getPackageName());
                                    }
                                    mActivity.startActivity(intent);
                                }
                            }
                        });
                    }
                    // Back presses and outside touches are ignored, so the user must act through
                    // the positive button.
                    permissionDialog.setCancelable(false);
                    permissionDialog.setCanceledOnTouchOutside(false);
                    permissionDialog.show();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                /**
                 * 同意
                 */
            } else {
                // At the last index the listener fires; otherwise the next entry is requested.
                // With 8 entries, for example, indexes 0 to 6 each advance by one and index 7
                // completes.
                if (indexPermissions == PERMISSIONS.length - 1) {
                    if (null != applyPermissionListener) {
                        applyPermissionListener.applyPermissionOk();
                    }
                } else {
                    indexPermissions++;
                    applyPermissions();
                }
            }
        }

    }
    /**
     * 授权结果
     */
    public boolean permissionDenied(int[] grantResults) {
        // Any single denied entry counts. An empty results array gives false, which
        // onRequestPermissionsResult treats as a grant.
        for (int ret : grantResults) {
            if (ret == PackageManager.PERMISSION_DENIED) {
                return true;
            }
        }
        return false;
    }

    public void setApplyPermissionListener(ApplyPermissionListener applyPermissionListener) {
        this.applyPermissionListener = applyPermissionListener;
    }

    /**
     * 开始权限申请流程
     */
    public void startApplyPermissions() {
        // A destroyed or missing activity makes this a no-op, and the listener is not called.
        if (null != mActivity && !mActivity.isDestroyed()) {
            boolean needRequest = lackPermission(mActivity);
            if (needRequest) {
                // Restarts from the first entry even after a partial walk, which the rationale
                // dialog's retry relies on.
                indexPermissions = 0;
                applyPermissions();
            } else {
                if (null != applyPermissionListener) {
                    applyPermissionListener.applyPermissionOk();
                }
            }
        }
    }
}
