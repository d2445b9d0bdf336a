package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
* Tells the PE stock screens to reload (with a date range) or that a price was saved.
*/
public class GsPEStockEvent extends SuningEvent {
    public static final int REFLUSH_LIST = 1;
    public static final int UPDATE_PRICE_SUCCESS = 2;

    private int type;
    private String startTime;
    private String endTime;

    public GsPEStockEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
