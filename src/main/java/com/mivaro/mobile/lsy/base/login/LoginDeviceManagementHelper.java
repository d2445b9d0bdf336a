/*
 * Holds one static observable value that says which login or device-management action should
 * happen next. It starts as TO_LOGIN, and callers observe or change it through the shared
 * ObservableField that the getter returns.
 */
package com.mivaro.mobile.lsy.base.login;

import androidx.databinding.ObservableField;

/**
 * 登陆设备管理
 */
public class LoginDeviceManagementHelper {

    private static ObservableField<LoginDeviceManagementType> isLoginDeviceManagement = new ObservableField<>(LoginDeviceManagementType.TO_LOGIN);

    public static ObservableField<LoginDeviceManagementType> getLoginDeviceManagement() {
        return isLoginDeviceManagement;
    }

    public enum LoginDeviceManagementType {
        TO_LOGIN_MANAGEMENT_DIALOG, // 跳转设备管理弹窗
        TO_LOGIN,                   // 跳转到登陆页面（修改密码后、在其他手机登陆）
        TO_DEVICE_MANAGEMENT_HIDE,     // 隐藏设备管理弹窗
        TO_TIMEOUT_LOGIN,           // 弹出超时登陆弹框
        LOGIN_DEVICE_RE_LOGIN,      // 设备管理弹框重新登陆
        LOGIN_DEVICE_TO_LOGIN_MAIN  // 设备管理弹框登陆主账号OR子账号
    }
}
