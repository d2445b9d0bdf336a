/*
 * Contract for sub-store login, whose login adds a company code and a locale.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.model;

public interface GSLoginSubDataSource {
    //获取门店列表
    void getStoreList(String userId);

    void doLogin(String companyCode, String account, String password, String locale);
}
