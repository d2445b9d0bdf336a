/*
 * Holds two flags as strings with no parsing; callers must compare the text themselves, and each
 * flag stays null until its setter runs.
 */
package com.mivaro.mobile.home.bean;

public class SharerStaffBean {

    private String existDataFlag;
    private String whiteStoreFlag;

    public String getExistDataFlag() {
        return existDataFlag;
    }

    public String getWhiteStoreFlag() {
        return whiteStoreFlag;
    }

    public void setExistDataFlag(String existDataFlag) {
        this.existDataFlag = existDataFlag;
    }

    public void setWhiteStoreFlag(String whiteStoreFlag) {
        this.whiteStoreFlag = whiteStoreFlag;
    }
}
