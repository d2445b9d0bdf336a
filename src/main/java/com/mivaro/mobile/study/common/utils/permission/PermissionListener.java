package com.mivaro.mobile.study.common.utils.permission;

/**
 * Outcome of a permission request: allowed or refused.
 */
public interface PermissionListener {

    void allow();

    void forbid();
}
