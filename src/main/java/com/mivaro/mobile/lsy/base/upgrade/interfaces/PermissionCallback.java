/*
 * Callback that receives the request code, permissions and grant results after a permission
 * request.
 */
package com.mivaro.mobile.lsy.base.upgrade.interfaces;

import androidx.annotation.NonNull;

public interface PermissionCallback {

	void permissionResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);
}
