/*
 * Holds the authorization query result as two strings: the authorization type actually applied and
 * the status. Neither has a default, so both read null until set.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean;

public class MSTNewQueryAuthorizeStateData {
    private String actualAuthType;//	实际变现的授权类型  String	—
    private String authStatus;

    public String getActualAuthType() {
        return actualAuthType;
    }

    public String getAuthStatus() {
        return authStatus;
    }

    public void setActualAuthType(String actualAuthType) {
        this.actualAuthType = actualAuthType;
    }

    public void setAuthStatus(String authStatus) {
        this.authStatus = authStatus;
    }
}
