package com.mivaro.mobile.lsy.thirdpartlogin.bean;

/**
 * Parameters of the super-guide authorized login: the scanned authorization data, the chosen
 * store, the user confirming and the login way ("0": scan).
 */
public class AuthLoginParams {

    private String authParams;
    private String storeCode;
    private String creatUser;
    private String loginWay;

    public String getAuthParams() {
        return authParams;
    }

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

    public String getCreatUser() {
        return creatUser;
    }

    public AuthLoginParams setCreatUser(String creatUser) {
        this.creatUser = creatUser;
        return this;
    }

    public String getLoginWay() {
        return loginWay;
    }

    public AuthLoginParams setLoginWay(String loginWay) {
        this.loginWay = loginWay;
        return this;
    }

    @Override
    public String toString() {
        return "AuthLoginParams{storeCode=" + storeCode + ", creatUser=" + creatUser + ", loginWay=" + loginWay + "}";
    }
}
