/*
 * Holds one sub-item's code, distributor code, image, name, num string and isMain flag, all as
 * strings. It is Serializable, so instances can be written out and read back through Java
 * serialization.
 */
package com.mivaro.mobile.lsy.dhy.bean;

import java.io.Serializable;

public class SubCmmdty implements Serializable {


    /**
     * The fixed id lets serialized instances be read back after compatible field changes. Changing
     * it makes streams written earlier fail with InvalidClassException.
     */
    private static final long serialVersionUID = -1026013045474553411L;

    /**
     * Kept as text rather than a boolean, so checks must compare against the exact string that was
     * set.
     */
    private String isMain;
    private String subCmmdtyCode;
    private String subCmmdtyDistributorCode;
    private String subCmmdtyImg;
    private String subCmmdtyName;
    private String subCmmdtyNum;

    public String getIsMain() {
        return isMain;
    }

    public String getSubCmmdtyCode() {
        return subCmmdtyCode;
    }

    public String getSubCmmdtyDistributorCode() {
        return subCmmdtyDistributorCode;
    }

    public String getSubCmmdtyImg() {
        return subCmmdtyImg;
    }

    public String getSubCmmdtyName() {
        return subCmmdtyName;
    }

    public String getSubCmmdtyNum() {
        return subCmmdtyNum;
    }

    public void setIsMain(String isMain) {
        this.isMain = isMain;
    }

    public void setSubCmmdtyCode(String subCmmdtyCode) {
        this.subCmmdtyCode = subCmmdtyCode;
    }

    public void setSubCmmdtyDistributorCode(String subCmmdtyDistributorCode) {
        this.subCmmdtyDistributorCode = subCmmdtyDistributorCode;
    }

    public void setSubCmmdtyImg(String subCmmdtyImg) {
        this.subCmmdtyImg = subCmmdtyImg;
    }

    public void setSubCmmdtyName(String subCmmdtyName) {
        this.subCmmdtyName = subCmmdtyName;
    }

    public void setSubCmmdtyNum(String subCmmdtyNum) {
        this.subCmmdtyNum = subCmmdtyNum;
    }

    @Override
    public String toString() {
        // Builds a one-line description listing the fields in a fixed order that differs from
        // their declaration order. Null fields print as "null".
        return "SubCmmdty [subCmmdtyCode=" + subCmmdtyCode + ", subCmmdtyName=" + subCmmdtyName + ", subCmmdtyImg=" + subCmmdtyImg + ", subCmmdtyDistributorCode="
                + subCmmdtyDistributorCode + ", subCmmdtyNum=" + subCmmdtyNum + ", isMain=" + isMain + ", activityList=";
    }

}
