/*
 * Plain mutable record of four strings: a flag, a result code, a result message and a URL. Each
 * has its own getter and setter with no checks or conversion, all start null, and no setter
 * rejects null or empty input.
 */
package com.mivaro.payment.entity;

public class QualificationResult {

    private String flag;
    private String resultCode;
    private String resultMsg;
    private String url;

    public String getFlag() {
        return flag;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public String getUrl() {
        return url;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
