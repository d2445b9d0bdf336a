/*
 * Runs a runtime permission request for a caller and reports the outcome as this activity's result
 * code. A caller starts it with the static startActivityForResult, which stores the permission
 * names as an intent extra, and onCreate throws without that extra. Each onResume checks the
 * permissions through PermissionsChecker, then either finishes with PERMISSIONS_GRANTED or asks
 * the system for them. onRequestPermissionsResult either finishes granted or shows a
 * non-cancelable dialog whose buttons quit with PERMISSIONS_DENIED or open this app's settings
 * page. The shared granted flag makes one onResume after a denial skip the check, while a return
 * from settings checks again.
 */
package com.mivaro.mobilepos.libsmartpos.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.mivaro.mobilepos.libsmartpos.R;
import com.mivaro.mobilepos.libsmartpos.permission.PermissionsChecker;

/**
 * 权限申请页面
 * 在onResume里检查权限，缺少权限时直接进行权限申请；
 * 从系统设置页面返回该页面时，会重新检查权限
 */
public class PermissionsActivity extends AppCompatActivity {

    public static final int PERMISSIONS_GRANTED = 0; // 权限授权
    public static final int PERMISSIONS_DENIED = 1; // 权限拒绝

    /**
     * 标识权限请求同意标识
     */
    private boolean granted;

    /**
     * 授权完成后finish本页面并返回onActivityResult，无须再进入APP
     */
    private void finishGranted() {
        // The result code is set before finish so the caller's onActivityResult receives it.
        setResult(PERMISSIONS_GRANTED);
        finish();
    }

    /**
     * 获取权限集合
     *
     * @return
     */
    private String[] getPermissionsExtra() {
        // Reads the key that startActivityForResult writes; onCreate has already ensured the extra
        // exists.
        return getIntent().getStringArrayExtra("com.mivaro.mobilepos.permission.extra_permission");
    }

    /**
     * 权限判断验证
     */
    private boolean allGranted(@NonNull int[] grantResults) {
        // Any single PERMISSION_DENIED fails the whole set; an empty array fails too and counts as
        // not granted.
        if (grantResults.length == 0) {
            return false;
        }
        for (int grant : grantResults) {
            if (grant == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 启动当前权限页面的公开接口  return 0  有权限,   return 1 无权限
     *
     * @param activity
     * @param requestCode
     * @param permissions
     */
    public static void startActivityForResult(Activity activity, int requestCode, String... permissions) {
        // The permission names go under the key that onCreate requires, so launching this activity
        // with a plain intent makes onCreate throw.
        Intent intent = new Intent(activity, PermissionsActivity.class);
        intent.putExtra("com.mivaro.mobilepos.permission.extra_permission", permissions);
        // The caller's requestCode comes back unchanged in its onActivityResult, together with
        // PERMISSIONS_GRANTED or PERMISSIONS_DENIED.
        ActivityCompat.startActivityForResult(activity, intent, requestCode, null);
    }

    /**
     * 请求权限兼容低版本
     */
    private void requestRuntimePermissions(String... permissions) {
        // Request code 0 is the value that onRequestPermissionsResult tests for; a callback with
        // any other code is treated as a denial.
        ActivityCompat.requestPermissions(this, permissions, 0);
    }

    /**
     * 系统请求权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {

        // An empty grantResults array takes the else branch, because allGranted returns false for
        // it.
        if (requestCode == 0 && allGranted(grantResults)) {
            granted = true;
            finishGranted();
        } else {
            // Cleared so that the next onResume, which follows this callback, skips the check
            // instead of requesting again while the dialog is up.
            granted = false;
            showPermissionDeniedDialog();
        }
    }

    /**
     * 显示提示对话框
     */
    private void showPermissionDeniedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.help);
        builder.setMessage(R.string.permission_hint);
        builder.setNegativeButton(R.string.quit, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setResult(PERMISSIONS_DENIED);
                finish();
            }
        });
        builder.setPositiveButton(R.string.settings, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The button press closes the dialog; when the user comes back from settings,
                // onResume runs with granted true and checks again.
                openAppSettings();
            }
        });
        // Back presses and outside touches cannot close it, so the user must pick quit or
        // settings.
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * 启动应用的设置界面
     */
    private void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI makes the settings screen open on this app's own details page.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent() == null || !getIntent().hasExtra("com.mivaro.mobilepos.permission.extra_permission")) {
            throw new RuntimeException("PermissionsActivity需要使用静态startActivityForResult方法启动!");
        }
        setContentView(R.layout.common_permissions_activity);
        // Starts true so that the first onResume performs the check.
        granted = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (granted) {
            String[] permissions = getPermissionsExtra();

            // If nothing is missing the activity finishes at once, for example when the user
            // granted the permissions in settings.
            if (!PermissionsChecker.lacksPermissions(this, permissions)) {
                finishGranted();
            } else {
                requestRuntimePermissions(permissions);
            }
        } else {
            // Skips this one resume after a denial and re-arms the check for the next resume, such
            // as a return from settings.
            granted = true;
        }

    }

}
