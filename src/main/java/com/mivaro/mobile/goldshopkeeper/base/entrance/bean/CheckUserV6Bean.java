/*
 * Holds the flag, store code and tip strings that CheckUserV6Task's reply carries in its data.
 * Unlike CheckUserV4Bean it also has a storeCode, and each field stays null until set.
 */
package com.mivaro.mobile.goldshopkeeper.base.entrance.bean;

public class CheckUserV6Bean {
    private String flag;
    private String storeCode;
    private String tip;

    public String getFlag() {
        return this.flag;
    }

    public String getStoreCode() {
        return this.storeCode;
    }

    public String getTip() {
        return this.tip;
    }

    public void setFlag(String str) {
        this.flag = str;
    }

    public void setStoreCode(String str) {
        this.storeCode = str;
    }

    public void setTip(String str) {
        this.tip = str;
    }
}
