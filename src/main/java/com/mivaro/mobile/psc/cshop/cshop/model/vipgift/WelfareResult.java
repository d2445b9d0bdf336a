/*
 * Serializable record for one item in ISGiftResult's datas, holding welType and four status
 * strings with plain accessors and a toString that prints all five.
 */
package com.mivaro.mobile.psc.cshop.cshop.model.vipgift;

import java.io.Serializable;

public class WelfareResult implements Serializable {
    /**
     * welType, isCreate, isWelDay and tipStatus start null and are never given a default.
     */
    private String welType;
    private String isCreate;
    private String isWelDay;
    /**
     * Starts as "2" rather than null, so an instance that never has setRecStatus called still
     * reports "2"; passing null to the setter replaces it.
     */
    private String recStatus = "2";
    private String tipStatus;

    public String getIsCreate() {
        return isCreate;
    }

    public String getIsWelDay() {
        return isWelDay;
    }

    public String getRecStatus() {
        return recStatus;
    }

    public String getTipStatus() {
        return tipStatus;
    }

    public String getWelType() {
        return welType;
    }

    public void setIsCreate(String isCreate) {
        this.isCreate = isCreate;
    }

    public void setIsWelDay(String isWelDay) {
        this.isWelDay = isWelDay;
    }

    public void setRecStatus(String recStatus) {
        this.recStatus = recStatus;
    }

    public void setTipStatus(String tipStatus) {
        this.tipStatus = tipStatus;
    }

    public void setWelType(String welType) {
        this.welType = welType;
    }

    @Override
    public String toString() {
        return "WelfareResult{" +
                "welType='" + welType + '\'' +
                ", isCreate='" + isCreate + '\'' +
                ", isWelDay='" + isWelDay + '\'' +
                ", recStatus='" + recStatus + '\'' +
                ", tipStatus='" + tipStatus + '\'' +
                '}';
    }
}
