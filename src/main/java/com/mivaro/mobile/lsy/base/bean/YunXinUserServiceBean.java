/*
 * Carries a user's account string, id string and two flags as one Serializable value. Both flags
 * are primitive booleans that read false until set, and the id and the account are stored
 * independently, with no check that they match.
 */
package com.mivaro.mobile.lsy.base.bean;

import java.io.Serializable;

public class YunXinUserServiceBean implements Serializable {
    private boolean isLogin,isSupperVIP;
    private String userAccount,userId;

    public String getUserAccount() {
        return userAccount;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public boolean isSupperVIP() {
        return isSupperVIP;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    public void setSupperVIP(boolean supperVIP) {
        isSupperVIP = supperVIP;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
