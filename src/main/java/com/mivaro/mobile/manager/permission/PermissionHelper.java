package com.mivaro.mobile.manager.permission;

import android.content.Context;
import android.os.Process;

/**
 * Permission check of this process.
 */
final class PermissionHelper {

    private PermissionHelper() {
    }

    /** PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED. */
    static int checkPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
