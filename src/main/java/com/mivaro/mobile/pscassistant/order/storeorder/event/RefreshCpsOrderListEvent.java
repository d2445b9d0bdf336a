/*
 * Event carrying the year, month and promoter code of a CPS order list query. Unlike the
 * PosOffline events, all three fields have setters, so a receiver may see values changed after
 * construction.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * <p>
 * 刷新CPS订单列表
 */
public class RefreshCpsOrderListEvent extends SuningEvent {
    /**
     * 查询年份
     */
    private String year;
    /**
     * 查询月份
     */
    private String month;
    /**
     * 销售员编码
     */
    private String promoterCode;


    /**
     * Stores the arguments as given, with no check for null or for the format of the year and
     * month strings.
     */
    public RefreshCpsOrderListEvent(String year, String month, String promoterCode) {
        this.year = year;
        this.month = month;
        this.promoterCode = promoterCode;
    }

    public String getMonth() {
        return month;
    }

    public String getPromoterCode() {
        return promoterCode;
    }

    public String getYear() {
        return year;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setPromoterCode(String promoterCode) {
        this.promoterCode = promoterCode;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
