package com.mivaro.mobile.epa.permission;

/**
 * 权限请求结果回调
 */
public interface PermissionCallBack {
    void onPermissionResult(PermissionResult result);
}
