/*
 * Pairs one arrival date with the list of arrival time strings for it; the list is stored as
 * given, so callers share it and null stays null.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean;

import java.util.List;

/**
 * @desc : 到货日期及到货时间列表
 */

public class MSTArriveInfoBean {
    private String arrivalDate;
    private List<String> arrivalTimeList;

    public String getArrivalDate() {
        return arrivalDate;
    }

    public List<String> getArrivalTimeList() {
        return arrivalTimeList;
    }

    public void setArrivalDate(String arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    public void setArrivalTimeList(List<String> arrivalTimeList) {
        this.arrivalTimeList = arrivalTimeList;
    }
}
