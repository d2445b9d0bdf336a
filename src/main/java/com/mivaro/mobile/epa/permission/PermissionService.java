package com.mivaro.mobile.epa.permission;

import android.app.Activity;

/**
 * 运行时权限服务：发起请求、接收系统授权结果、打开系统权限设置页
 */
public interface PermissionService {

    void executePermissionRequest(PermissionRequest request);

    /**
     * 由页面的 onRequestPermissionsResult 转发
     */
    void handleRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults);

    /**
     * 打开本机型的应用权限设置页
     */
    void gotoPermissionSetting(PermissionRequest request);
}
