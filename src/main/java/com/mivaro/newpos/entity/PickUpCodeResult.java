/*
 * Plain holder for a pickup code string and an accompanying flag string, set and read only through
 * accessors.
 */
package com.mivaro.newpos.entity;

/**
 * 取货码返回实体
 */

public class PickUpCodeResult {

    private String pickUpCode;
    private String flag;

    public String getFlag() {
        return flag;
    }

    public String getPickUpCode() {
        return pickUpCode;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setPickUpCode(String pickUpCode) {
        this.pickUpCode = pickUpCode;
    }
}
