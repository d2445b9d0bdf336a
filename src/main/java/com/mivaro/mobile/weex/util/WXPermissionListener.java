/*
 * Single-method callback that receives one boolean permission outcome.
 */
package com.mivaro.mobile.weex.util;

public interface WXPermissionListener {
    void requestPermissionsResult(boolean businessPermission);
}
