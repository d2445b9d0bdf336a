package com.hikvision.tpopensdk.base;

import com.google.gson.annotations.SerializedName;

/** Body of the token service reply (Gson): code "200" with the credentials, or a message. */
public class TPInfoResponse {
    private String code;
    @SerializedName(value = "message", alternate = {"msg"})
    private String message;
    private TPInfo data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public TPInfo getData() {
        return data;
    }

    public void setData(TPInfo data) {
        this.data = data;
    }
}
