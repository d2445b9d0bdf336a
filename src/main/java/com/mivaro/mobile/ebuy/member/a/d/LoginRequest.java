/*
 * Mutable, chainable holder of login input: account or member name, a password or password2,
 * protocol and app versions, location, channel, theme and optional verification info. LoginTask2
 * copies every field in its constructor, so changing a request afterwards does not affect a task
 * already built. isValid gates RemoteLoginRequester before any task is created.
 */
package com.mivaro.mobile.ebuy.member.a.d;

import android.text.TextUtils;

import com.mivaro.service.ebuy.service.location.LocationService;

public class LoginRequest {
    private String account;
    /**
     * If empty, the account is sent as username with no version. If 1.0, the account is sent plus
     * the version. Any other value sends memberName as username plus the version.
     */
    private String version;
    private String memberName;
    private String password;
    /**
     * When non-empty, LoginTask2 sends it in place of password.
     */
    private String password2;
    private LocationService locationService;
    private String loginChannel;
    private String loginTheme;

    /**
     * Sent as the appVersion body parameter.
     */
    private String appVersion;

    /**
     * Optional; when null, LoginTask2 sends an empty image verification code and an empty uuid.
     */
    private VerifyInfo verifyInfo;


    public LoginRequest setAccount(String account) {
        this.account = account;
        return this;
    }


    public LoginRequest setVersion(String version) {
        this.version = version;
        return this;
    }

    public LoginRequest setPassword(String password) {
        this.password = password;
        return this;
    }

    public LoginRequest setPassword2(String password2) {
        this.password2 = password2;
        return this;
    }

    public LoginRequest setAppVersion(String loginVersion) {
        this.appVersion = loginVersion;
        return this;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public LocationService getLocationService() {
        return locationService;
    }


    public String getLoginChannel() {
        return loginChannel;
    }

    public String getLoginTheme() {
        return loginTheme;
    }

    public VerifyInfo getVerifyInfo() {
        return verifyInfo;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike. For example, account "a" with a null password
     * and password2 "x" is valid, while an empty account is invalid whatever the passwords.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(this.getAccount()) && (!TextUtils.isEmpty(this.getPassword()) || !TextUtils.isEmpty(this.getPassword2()));
    }


    public LoginRequest setLocationService(LocationService locationService) {
        this.locationService = locationService;
        return this;
    }

    public String getVersion() {
        return version;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getPassword() {
        return password;
    }

    public String getPassword2() {
        return password2;
    }

    public LoginRequest setVerifyInfo(VerifyInfo verifyInfo) {
        this.verifyInfo = verifyInfo;
        return this;
    }

    public String getAccount() {
        return account;
    }

}
