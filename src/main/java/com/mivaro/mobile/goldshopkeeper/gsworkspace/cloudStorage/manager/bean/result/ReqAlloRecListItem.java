/*
 * Groups the allocation flows for one date: allotDate names the day, and dailyAllotFlowList holds
 * its DailyAllotFlowListItem entries.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.result;

import java.util.List;

public class ReqAlloRecListItem {
    private String allotDate;
    private List<DailyAllotFlowListItem> dailyAllotFlowList;


    /**
     * Stores the list reference as given.
     */
    public ReqAlloRecListItem(String allotDate, List<DailyAllotFlowListItem> dailyAllotFlowList) {
        this.allotDate = allotDate;
        this.dailyAllotFlowList = dailyAllotFlowList;
    }

    public String getAllotDate() {
        return allotDate;
    }

    public List<DailyAllotFlowListItem> getDailyAllotFlowList() {
        return dailyAllotFlowList;
    }

    public void setAllotDate(String allotDate) {
        this.allotDate = allotDate;
    }

    public void setDailyAllotFlowList(List<DailyAllotFlowListItem> dailyAllotFlowList) {
        this.dailyAllotFlowList = dailyAllotFlowList;
    }

    /**
     * Needed because the two-argument constructor suppresses Java's implicit no-argument
     * constructor; it leaves both fields null.
     */
    public ReqAlloRecListItem(){

    }
}
