package com.mivaro.ppsport.permissions;

/** Result of one runtime permission request made through {@link PermissionUtils}. */
public interface PermissionListener {
    void onAllowPermission();

    void onRefusePermission();
}
