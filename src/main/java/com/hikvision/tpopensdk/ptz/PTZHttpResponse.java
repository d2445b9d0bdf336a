package com.hikvision.tpopensdk.ptz;

import com.google.gson.annotations.SerializedName;

/** Body of a PTZ control reply (Gson): code "200" on success, a message otherwise. */
public class PTZHttpResponse {
    private String code = "";
    @SerializedName(value = "msg", alternate = {"message"})
    private String msg;

    public String getCode() {
        return code == null ? "" : code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
