/*
 * Holds a hot word response as a Serializable bean: status strings plus a list of HotData entries.
 * It has plain accessors and does not check resultCode before resultData is read.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.model;

import java.io.Serializable;
import java.util.List;

public class HotWordList implements Serializable {

    private String     api;
    private String     resultCode;
    /**
     * Null until set; the list reference is stored and returned without copying.
     */
    private List<HotData> resultData;
    private String     resultMsg;
    private String     version;

    public String getApi() {
        return api;
    }

    public String getResultCode() {
        return resultCode;
    }

    public List<HotData> getResultData() {
        return resultData;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public String getVersion() {
        return version;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultData(List<HotData> resultData) {
        this.resultData = resultData;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Static, so the fixed id below can be read without an instance.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    private static final long serialVersionUID = -7407591578302673356L;

}
