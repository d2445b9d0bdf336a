/*
 * Holds the settings for one runtime permission request. They are filled in through chained
 * setters that each return the same instance. The activity is fixed at construction, and
 * everything else is assigned afterwards. Values are read back through getters, two of which are
 * package-private.
 */
package com.mivaro.mobile.epa.permission;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;

import com.mivaro.mobile.epa.permission.policy.CallbackPolicy;
import com.mivaro.mobile.epa.permission.policy.RejectPolicy;
import com.mivaro.mobile.epa.permission.ui.UIConfig;

/**
 * <p>
 *     权限请求实体.
 * </p>
 *
 */
public class PermissionRequest {

    @NonNull
    private final Activity activity;
    @NonNull
    private String permission;
    private PermissionCallBack callBack;
    /**
     * Stays 0 unless requestCode(...) is called.
     */
    private int requestCode;
    /**
     * Starts as a CallbackPolicy, so a request built without withRejectPolicy still has a policy.
     */
    private RejectPolicy rejectPolicy = new CallbackPolicy();
    private UIConfig uiConfig;
    private DialogInterface.OnCancelListener dialogCancelListener;
    private View.OnClickListener helpClickListener;

    public PermissionRequest(@NonNull Activity activity) {
        this.activity = activity;
    }

    /**
     * Package-private, so only classes in this package can read the policy and the request code.
     */
    RejectPolicy getRejectPolicy() {
        return rejectPolicy;
    }

    int getRequestCode() {
        return requestCode;
    }

    /**
     * 请求的权限
     * @param permission 权限 常量 {@link android.Manifest.permission}
     * @return 请求实体 PermissionRequest
     */
    public PermissionRequest permission(String permission) {
        // Only this setter assigns the field, so call it before getPermission() is read.
        this.permission = permission;
        return this;
    }

    /**
     * 请求标识
     * @param requestCode 请求标识
     * @return 请求实体 PermissionRequest
     */
    public PermissionRequest requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    /**
     * 权限回调
     * @param callBack 回调接口，包括了授权状态回调
     * @return 请求实体 PermissionRequest
     */
    public PermissionRequest callBack(PermissionCallBack callBack) {
        // Replaces only the callback; any listeners set earlier by a longer callBack overload are
        // kept.
        this.callBack = callBack;
        return this;
    }

    /**
     * 拒绝授权处理策略
     * @param rejectPolicy 处理策略
     * @return 请求实体 PermissionRequest
     */
    public PermissionRequest withRejectPolicy(RejectPolicy rejectPolicy) {
        this.rejectPolicy = rejectPolicy;
        return this;
    }



    /**
     * 提示ui配置
     * @param uiConfig 配置
     * @return 请求实体 PermissionRequest
     */
    public PermissionRequest withUIConfig(UIConfig uiConfig) {
        this.uiConfig = uiConfig;
        return this;
    }

    @NonNull
    public Activity getActivity() {
        return activity;
    }

    public PermissionCallBack getCallBack() {
        return callBack;
    }

    public DialogInterface.OnCancelListener getDialogCancelListener() {
        return dialogCancelListener;
    }

    /**
     * Sets the callback and the cancel listener together and leaves any earlier help listener in
     * place.
     */
    public PermissionRequest callBack(PermissionCallBack callBack, DialogInterface.OnCancelListener dialogCancelListener) {
        this.callBack = callBack;
        this.dialogCancelListener = dialogCancelListener;
        return this;
    }

    /**
     * Sets all three at once, so passing null clears the matching listener.
     */
    public PermissionRequest callBack(PermissionCallBack callBack, DialogInterface.OnCancelListener dialogCancelListener, View.OnClickListener helpClickListener) {
        this.callBack = callBack;
        this.dialogCancelListener = dialogCancelListener;
        this.helpClickListener = helpClickListener;
        return this;
    }

    public View.OnClickListener getHelpClickListener() {
        return helpClickListener;
    }

    @NonNull
    public String getPermission() {
        return permission;
    }

    public UIConfig getUIConfig() {
        return uiConfig;
    }
}
