/*
 * Serializable bean holding five strings: a point, a copy id, its text, an exception code and an
 * exception description. Each is set and read through a plain setter and getter with no checks, so
 * any of them may be null. The object carries no other state or behaviour.
 */
package com.mivaro.mobile.lsy.base.bean;

import java.io.Serializable;

public class MSTOUMDetail implements Serializable {
    private String burialPoint;//点位
    private String copyId;//文案ID
    private String copywriting;//文案内容
    private String exceptionCode;//异常code
    private String exceptionDesc;//异常描述

    public String getBurialPoint() {
        return burialPoint;
    }

    public String getCopyId() {
        return copyId;
    }

    public String getCopywriting() {
        return copywriting;
    }

    public String getExceptionCode() {
        return exceptionCode;
    }

    public String getExceptionDesc() {
        return exceptionDesc;
    }

    public void setBurialPoint(String burialPoint) {
        this.burialPoint = burialPoint;
    }

    public void setCopyId(String copyId) {
        this.copyId = copyId;
    }

    public void setCopywriting(String copywriting) {
        this.copywriting = copywriting;
    }

    public void setExceptionCode(String exceptionCode) {
        this.exceptionCode = exceptionCode;
    }

    public void setExceptionDesc(String exceptionDesc) {
        this.exceptionDesc = exceptionDesc;
    }
}
