/*
 * A serializable bean with five string fields: burial point, copy id, copywriting, exception code
 * and exception description. Each field is read and written through a plain getter and setter with
 * no checks or conversion. A new instance has every field null until its setter is called.
 */
package com.mivaro.mobile.lsy.pos_sales.common.login;

import java.io.Serializable;

public class MSTOUMDetail implements Serializable {
    private String burialPoint;

    private String copyId;

    private String copywriting;

    private String exceptionCode;

    private String exceptionDesc;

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
