/*
 * Plain holder pairing a label's text with a VIP flag, each read and written through its own
 * getter and setter, with no checks.
 */
package com.mivaro.mobile.share.model;

public class LableModel {
    private String labelText;
    private boolean vipFlag;

    public String getLabelText() {
        return labelText;
    }

    public boolean isVipFlag() {
        return vipFlag;
    }

    public void setLabelText(String labelText) {
        this.labelText = labelText;
    }

    public void setVipFlag(boolean vipFlag) {
        this.vipFlag = vipFlag;
    }
}
