/*
 * Stores the server's response code, which Gson reads from the JSON "code" key and the two
 * accessors read or replace.
 */
package com.mivaro.mobile.pscassistant.order.pay.bean.result.server;

import com.google.gson.annotations.SerializedName;

public class BaseResult {

    @SerializedName("code")
    protected String code;

    public String getResultCode() {
        return code;
    }

    public void setResultCode(String code) {
        this.code = code;
    }
}
