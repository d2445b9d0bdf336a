package com.mivaro.mobile.permission;

import java.util.List;

/**
 * Told the outcome of a permission request made through SNPermissionHelper.
 */
public abstract class SNPermissionCallBack {

    /** One entry per requested permission, granted or not. */
    public abstract void onPermissionResult(List<PermissionResultModel> result);

    /** Whether the user agreed in the explanation dialog shown before the request. */
    public void onDialogAgreeResult(boolean isAgree) {
    }
}
