package com.mivaro.mobile.lsy.login.model;

/**
 * Request side of the login and registration screens. Every method returns void, so responses come
 * back asynchronously through the network callback, not to the caller.
 */
public interface LoginDataSource {

    /**
     * 校验是否需要验证码
     *
     * @param mobile
     * @param hasIarVerifyCode
     */
    void checkNeedVerifyCode(String mobile, boolean hasIarVerifyCode);

    /**
     * 注册页校验是否需要验证码
     */
    void checkRegister1NeedVerifyCode();

    /**
     * 校验验证码并发送验证码--注册页
     *
     * @param sendSmsCode      为 true 时带上 ticket 与 smsCode
     * @param mobile           手机号
     * @param businessType     业务类型
     * @param hasIarVerifyCode 是否需要点击验证
     * @param ticket           点触验证ticket
     * @param smsCode          短信验证码
     */
    void checkAndSendCodeRegister1(Boolean sendSmsCode, String mobile, String businessType, boolean hasIarVerifyCode, String ticket, String smsCode);

    /**
     * 校验验证码并发送验证码--注册页
     *
     * @param mobile           手机号
     * @param businessType     业务类型
     * @param hasIarVerifyCode 是否需要点击验证
     * @param ticket           点触验证ticket
     * @param smsCode          短信验证码
     */
    void checkAndSendCodeRegister2(String mobile, String businessType, boolean hasIarVerifyCode, String ticket, String smsCode);

    /**
     * 设置密码
     *
     * @param mobile   手机号
     * @param password 密码
     * @param smsCode  短信验证码
     * @param device   设备
     * @param ticket   ticket
     * @param smsToken smsToken
     */
    void sendPassword(String mobile, String password, String smsCode, String device, String ticket, String smsToken);

    void sendLoginReq(String deviceToken, String mobileCode, String origin);

    /**
     * 获取点触验证code_token接口
     *
     * @param origin 业务
     */
    void getIarVerifyCodeTicket(String origin);

    /**
     * Takes a single token string. LsyLoginPresenter passes its mobile code through this
     * parameter.
     */
    void idsNeedVerifyCode(String deviceToken);

    /**
     * 发送短信验证码
     *
     * @param mobile 手机号
     */
    void sendCode(String mobile ,String extraFields, String text);

    /**
     * 智能登录
     *
     * @param mobileCode       手机号
     * @param password         密码
     * @param smsCode          短信验证码
     * @param smsToken         smsToken
     * @param hasIarVerify     是否需要点触验证
     * @param iarVerifyCode    点触验证ticket
     * @param hasSillerVerify  是否需要滑块验证
     * @param sillerVerifyCode 滑块验证value
     */
    void sendSmartLogin(String mobileCode, String password, String smsCode, String smsToken, boolean hasIarVerify, String iarVerifyCode, boolean hasSillerVerify, String sillerVerifyCode);

    /**
     * 华东登录-短信验证码登录需要点触验证
     *
     * @param mobileCode 手机号
     */
    void rdsyNeedVerifyCode(String mobileCode);

}
