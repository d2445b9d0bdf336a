package com.mivaro.mobile.permission.business;

/**
 * Told the outcome of SNBusinessPermissionHelper's business permission dialog.
 */
public abstract class SNBusinessPermissionBaseCallBack {

    /** Whether the business may use the permissions (agreed now or earlier). */
    public abstract void onBusinessPermissionResult(boolean granted);

    public void onDialogBtnAgreeResult(boolean agree) {
    }

    public void onDialogShow() {
    }

    public void onDialogDismiss() {
    }
}
