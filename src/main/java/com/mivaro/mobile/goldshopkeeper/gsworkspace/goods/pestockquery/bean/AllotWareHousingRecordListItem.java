/*
 * Groups pending allot items under one allot date within the list of AllotWareHousingRecordData.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.bean;

import java.util.List;

public class AllotWareHousingRecordListItem {

    private String allotDate;
    /**
     * Items of that date; each item also has its own allotDate field.
     */
    private List<DailyAllotPending> dailyAllotPendingList;

    public String getAllotDate() {
        return allotDate;
    }

    public List<DailyAllotPending> getDailyAllotPendingList() {
        return dailyAllotPendingList;
    }

    public void setAllotDate(String allotDate) {
        this.allotDate = allotDate;
    }

    public void setDailyAllotPendingList(List<DailyAllotPending> dailyAllotPendingList) {
        this.dailyAllotPendingList = dailyAllotPendingList;
    }
}
