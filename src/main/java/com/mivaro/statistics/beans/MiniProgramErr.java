package com.mivaro.statistics.beans;

/**
 * An error report of a mini program.
 */
public class MiniProgramErr {

    private String sminipId;
    private String app;
    private String sminipSdkVersion;
    private String jsSdkVersion;
    private String errorType;
    private String pageUrl;
    private String errorDetail;
    private String errorCode;
    private String errorInterface;
    private String costTime;
    private String subType;
    private String sminipExclusive;

    public void setSminipId(String sminipId) {
        this.sminipId = sminipId;
    }

    public void setApp(String app) {
        this.app = app;
    }

    public void setSminipSdkVersion(String sminipSdkVersion) {
        this.sminipSdkVersion = sminipSdkVersion;
    }

    public void setJsSdkVersion(String jsSdkVersion) {
        this.jsSdkVersion = jsSdkVersion;
    }

    public void setErrorType(String errorType) {
        this.errorType = errorType;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public void setErrorDetail(String errorDetail) {
        this.errorDetail = errorDetail;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorInterface(String errorInterface) {
        this.errorInterface = errorInterface;
    }

    public void setCostTime(String costTime) {
        this.costTime = costTime;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public void setSminipExclusive(String sminipExclusive) {
        this.sminipExclusive = sminipExclusive;
    }

    @Override
    public String toString() {
        return "MiniProgramErr{sminipId=" + sminipId + ", app=" + app + ", sminipSdkVersion=" + sminipSdkVersion
                + ", jsSdkVersion=" + jsSdkVersion + ", errorType=" + errorType + ", pageUrl=" + pageUrl
                + ", errorDetail=" + errorDetail + ", errorCode=" + errorCode + ", errorInterface=" + errorInterface
                + ", costTime=" + costTime + ", subType=" + subType + ", sminipExclusive=" + sminipExclusive + "}";
    }
}
