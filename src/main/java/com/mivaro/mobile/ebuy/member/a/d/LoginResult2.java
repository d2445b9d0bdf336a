/*
 * Outcome of one login, handed to LoginResultCallback and filled by RemoteLoginRequester through
 * chainable setters.
 */
package com.mivaro.mobile.ebuy.member.a.d;

import org.json.JSONObject;

public class LoginResult2 {
    private boolean success;
    /**
     * On success, copied from the server's dfpTokenExpired flag.
     */
    private boolean dfpTokenExpired;
    /**
     * "404" for network failures, otherwise the errorCode string from the server response.
     */
    private String errorCode;
    private JSONObject response;

    public boolean isSuccess() {
        return success;
    }

    public boolean isDfpTokenExpired() {
        return dfpTokenExpired;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public JSONObject getResponse() {
        return response;
    }


    public LoginResult2 setSuccess(boolean success) {
        this.success = success;
        return this;
    }

    public LoginResult2 setDfpTokenExpired(boolean dfpTokenExpired) {
        this.dfpTokenExpired = dfpTokenExpired;
        return this;
    }


    public LoginResult2 setErrorCode(String errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    /**
     * Also overwrites errorCode with the response's errorCode, which optString makes "" when
     * absent, so call setErrorCode afterwards to override it. A null response throws
     * NullPointerException here.
     */
    public LoginResult2 setResponse(JSONObject response) {
        this.response = response;
        this.errorCode = response.optString("errorCode");
        return this;
    }

}
