package com.mivaro.mobile.epa.permission;

/**
 * 权限请求结果：resultCode 为 GRANTED 表示已授权
 */
public class PermissionResult {

    public static final int GRANTED = 10010;
    public static final int DENIED = 10011;
    public static final int DENIED_COMPLETELY = 10012;

    public final int resultCode;
    public final String permission;

    public PermissionResult(int resultCode, String permission) {
        this.resultCode = resultCode;
        this.permission = permission;
    }
}
