package com.mivaro.mobile.ebuy.member.newlogin.secretFreeLogin.callback;

/**
 * 状态回调
 */
public interface StatusCallback {

    /**
     * 成功
     */
    void onSuccess();


    /**
     * 失败
     *
     * @param code 错误码
     */
    void onError(int code);
}
