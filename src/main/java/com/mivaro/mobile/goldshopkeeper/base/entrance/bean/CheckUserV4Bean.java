/*
 * Plain holder for the flag and tip strings that CheckUserV4Task's reply carries in its data; it
 * has no logic or defaults.
 */
package com.mivaro.mobile.goldshopkeeper.base.entrance.bean;

public class CheckUserV4Bean {
    private String flag;

    private String tip;

    public String getFlag() {
        return flag;
    }

    public String getTip() {
        return tip;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
