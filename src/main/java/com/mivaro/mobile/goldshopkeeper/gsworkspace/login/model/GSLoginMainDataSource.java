package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.model;

/**
 * Operations for the main-account login screen; none of them returns a value.
 */
public interface GSLoginMainDataSource {
    //获取门店列表
    void getStoreList(String userId);

    /**
     * 判断是否需要显示验证码
     */
    void getLoginNeedVerify(String userId);


    /**
     * 登录
     *
     * @param account  登录账号
     * @param password 密码
     */
    void doLogin(String account, String companyCode, String password);
}
