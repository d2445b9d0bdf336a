/*
 * Holds the four values sent when binding a store through a scanned login code. Each setter
 * returns this, so a whole request can be filled in one chained expression.
 */
package com.mivaro.mobile.goldshopkeeper.thirdpartlogin.bean;

/**
 * 扫码状态登录参数
 */

public class AuthLoginParams {

    private String authParams;
    private String storeCode;
    private String createUser;
    private String loginWay;

    /**
     * Prints all four fields, authParams included, although BindStoreRequest keeps that value out
     * of its own log.
     */
    @Override
    public String toString() {
        return "AuthLoginParams{" +
                "authParams='" + authParams + '\'' +
                ", storeCode='" + storeCode + '\'' +
                ", creatUser='" + createUser + '\'' +
                ", loginWay='" + loginWay + '\'' +
                '}';
    }

    public String getAuthParams() {
        return authParams;
    }

    /**
     * Returns this, as every setter here does, e.g. new
     * AuthLoginParams().setStoreCode(a).setLoginWay(b).
     */
    public AuthLoginParams setAuthParams(String authParams) {
        this.authParams = authParams;
        return this;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public AuthLoginParams setStoreCode(String storeCode) {
        this.storeCode = storeCode;
        return this;
    }

    public String getCreateUser() {
        return createUser;
    }

    public AuthLoginParams setCreateUser(String createUser) {
        this.createUser = createUser;
        return this;
    }

    public String getLoginWay() {
        return loginWay;
    }

    public AuthLoginParams setLoginWay(String loginWay) {
        this.loginWay = loginWay;
        return this;
    }
}
