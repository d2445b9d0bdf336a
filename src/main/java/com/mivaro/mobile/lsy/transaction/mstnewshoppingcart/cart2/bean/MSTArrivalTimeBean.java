/*
 * Plain holder for two strings, an arrival time and a pickup date, filled and read through setters
 * and getters with no checks or parsing.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean;

/**
 * @desc : 到货时间及提货日期信息
 */

public class MSTArrivalTimeBean {
    private String arrivalTime;
    private String pickDate;

    public String getArrivalTime() {
        return arrivalTime;
    }

    public String getPickDate() {
        return pickDate;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public void setPickDate(String pickDate) {
        this.pickDate = pickDate;
    }
}
