/*
 * Holds one element of the list kept by GSOUMData: five string fields with plain getters and
 * setters.
 */
package com.mivaro.mobile.goldshopkeeper.base.entrance.bean;

import java.io.Serializable;

/**
 * Every field is a String, so default Java serialization writes the whole object with no custom
 * code.
 */
public class GSOUMDetail implements Serializable {

    private String copyId;
    private String copywriting;
    /**
     * The exceptionCode and exceptionDesc values are separate strings, and nothing here keeps them
     * in step, so callers set both.
     */
    private String exceptionCode;
    private String exceptionDesc;
    private String burialPoint;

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

    public String getBurialPoint() {
        return burialPoint;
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

    public void setBurialPoint(String burialPoint) {
        this.burialPoint = burialPoint;
    }
}
