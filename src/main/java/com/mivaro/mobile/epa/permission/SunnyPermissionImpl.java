package com.mivaro.mobile.epa.permission;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.SparseArray;

/**
 * 权限服务实现：已授权直接回调；否则向系统申请，被拒绝时交给请求的拒绝策略
 * （勾选“不再询问”为彻底拒绝）
 */
public class SunnyPermissionImpl implements PermissionService {

    private final SparseArray<PermissionRequest> pending = new SparseArray<PermissionRequest>();

    @Override
    public void executePermissionRequest(PermissionRequest request) {
        Activity activity = request.getActivity();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || activity.checkSelfPermission(request.getPermission()) == PackageManager.PERMISSION_GRANTED) {
            callBack(request, PermissionResult.GRANTED);
            return;
        }
        pending.put(request.getRequestCode(), request);
        activity.requestPermissions(new String[]{request.getPermission()}, request.getRequestCode());
    }

    @Override
    public void handleRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        PermissionRequest request = pending.get(requestCode);
        if (request == null) {
            return;
        }
        pending.remove(requestCode);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            callBack(request, PermissionResult.GRANTED);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && !activity.shouldShowRequestPermissionRationale(request.getPermission())) {
            request.getRejectPolicy().onRejectCompletely(this, request);
        } else {
            request.getRejectPolicy().onReject(this, request);
        }
    }

    @Override
    public void gotoPermissionSetting(PermissionRequest request) {
        Activity activity = request.getActivity();
        Intent intent = AndroidSystemFactory.create().permissionSettingIntent(activity);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null)));
        }
    }

    private static void callBack(PermissionRequest request, int resultCode) {
        if (request.getCallBack() != null) {
            request.getCallBack().onPermissionResult(new PermissionResult(resultCode, request.getPermission()));
        }
    }
}
