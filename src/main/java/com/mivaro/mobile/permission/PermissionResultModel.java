package com.mivaro.mobile.permission;

/**
 * Whether one permission was granted.
 */
public class PermissionResultModel {

    private String permissionName;
    private boolean grant;

    public String getPermissionName() {
        return permissionName;
    }

    public void setPermissionName(String permissionName) {
        this.permissionName = permissionName;
    }

    public boolean isGrant() {
        return grant;
    }

    public void setGrant(boolean grant) {
        this.grant = grant;
    }
}
