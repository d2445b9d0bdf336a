package com.mivaro.mobile.paysdk.kernel.password.manager;

/**
 * 密码相关操作的结果
 */
public interface PasswordActionCallBackListener {
    void onSuccess();

    void onError(String errorMsg);
}
