package com.mivaro.mobile.pscassistant.common.utils.permission;

/**
 * Told whether the user allowed a permission after the app's explanation.
 */
public interface PermissionListener {

    void allow();

    void forbid();
}
