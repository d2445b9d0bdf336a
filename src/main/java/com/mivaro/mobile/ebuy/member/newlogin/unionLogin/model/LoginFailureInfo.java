package com.mivaro.mobile.ebuy.member.newlogin.unionLogin.model;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * Failed third-party login: the error code, whether a phone must be bound first ("isBinding" in
 * the answer), and the tickets that the binding or security pages need.
 */
public class LoginFailureInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String errorCode;
    private final boolean needBindPhone;
    private final String ticket;
    private final String loginFailSnapshotId;
    private final String providerName;
    private final String unionToken;

    public LoginFailureInfo(JSONObject json) {
        errorCode = json.optString("errorCode");
        needBindPhone = json.has("isBinding");
        ticket = json.optString("ticket");
        loginFailSnapshotId = json.optString("snapshotId");
        providerName = json.optString("providerName");
        unionToken = json.optString("unionToken");
    }

    public String getErrorCode() {
        return errorCode;
    }

    public boolean needBindPhone() {
        return needBindPhone;
    }

    public String getTicket() {
        return ticket;
    }

    public String getLoginFailSnapshotId() {
        return loginFailSnapshotId;
    }

    public String getProviderName() {
        return providerName;
    }

    public String getUnionToken() {
        return unionToken;
    }
}
