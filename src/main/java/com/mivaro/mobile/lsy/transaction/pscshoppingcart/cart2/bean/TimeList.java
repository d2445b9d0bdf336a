/*
 * One delivery day: its date, the time slots offered on it, the cut-off time for that day and an
 * activity id, all stored as strings. ShippingTimeChangeDTO and ShippingTimeChangeNewDTO hold
 * lists of it.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean;

import java.io.Serializable;
import java.util.List;

public class TimeList implements Serializable {

    private String date;                                // 日期
    /**
     * Shares the class name but is a list of plain strings, not nested TimeList objects.
     */
    private List<String> timeList;                      // 时间列表
    private String deadDate;                            // 配送日截至时间
    private String yjhActivityId;                       // 易集惠ID

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<String> getTimeList() {
        return timeList;
    }

    public void setTimeList(List<String> timeList) {
        this.timeList = timeList;
    }

    public String getDeadDate() {
        return deadDate;
    }

    public void setDeadDate(String deadDate) {
        this.deadDate = deadDate;
    }

    public String getYjhActivityId() {
        return yjhActivityId;
    }

    public void setYjhActivityId(String yjhActivityId) {
        this.yjhActivityId = yjhActivityId;
    }
}
