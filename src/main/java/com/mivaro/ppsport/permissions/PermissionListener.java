package com.mivaro.ppsport.permissions;

/** Result of one runtime permission request made through {@link PermissionUtils}. */
public interface PermissionListener {
    void onAllowPermission();

    void onRefusePermission();

    /** The request could not be made (for example the activity was gone). */
    void onError(Throwable e);
}
