/*
 * Holds the whole response of the upgrade package request as a Serializable bean: four string
 * fields plus an AppUpdateInfoData payload, each read and written only through plain getters and
 * setters with no checks, so any of them may be null.
 */
package com.mivaro.mobile.lsy.base.upgrade.model;

import java.io.Serializable;

/**
 * 获取升级包接口响应数据
 */

public class AppUpdateInfo implements Serializable {

    private String api;
    private String v;
    private String code;
    /**
     * Nested payload object; its own toString supplies the text shown for data when this object is
     * printed.
     */
    private AppUpdateInfoData data;
    private String msg;

    public String getApi() {
        return api;
    }

    public String getCode() {
        return code;
    }

    public AppUpdateInfoData getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getV() {
        return v;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(AppUpdateInfoData data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setV(String v) {
        this.v = v;
    }

    @Override
    public String toString() {
        return "SwitchModel{" +
                "api='" + api + '\'' +
                ", v='" + v + '\'' +
                ", code='" + code + '\'' +
                ", data=" + data +
                ", msg='" + msg + '\'' +
                '}';
    }
}
