/*
 * Minimal mutable transfer object pairing a commodity code with its name, both null until their
 * setters are called.
 */
package com.mivaro.newpos.entity;

public class CmmdtyInfoDto {

    private String cmmdtyCode;

    private String cmmdtyName;

    public CmmdtyInfoDto() {
    }

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
    }

}
