/*
 * Event carrying a type code plus an optional start and end time as plain strings; the type is
 * fixed at construction and can be changed later, while both times stay null until set, with no
 * format check.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * @功能描述 进销存事件
 */
public class GsStockEvent extends SuningEvent {
    /**
     * One type value a receiver can compare against getType().
     */
    public static int REFLUSH_LIST = 1;
    private int type;
    private String startTime;
    private String endTime;

    public GsStockEvent(int type) {
        this.type = type;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getType() {
        return type;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setType(int type) {
        this.type = type;
    }
}
