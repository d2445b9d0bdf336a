/*
 * Holds the result code that Gson reads from a response's "code" JSON key, behind a getter and
 * setter.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server;

import com.google.gson.annotations.SerializedName;

public class BaseResult {

    @SerializedName("code")
    protected String code;

    public String getResultCode(){
        return code;
    }

    public void setResultCode(String code){
        this.code = code;
    }
}
