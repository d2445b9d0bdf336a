/*
 * Plain holder for one month's commission figures, all kept as Strings.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

/**
 * 月度提成
 */

public class MonthCommisionVO {
    /**
     * Kept as text, so callers must parse it before doing any arithmetic.
     */
    private String amount;
    private String orderNum;
    private String yearAndMonth;

    public String getAmount() {
        return amount;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getYearAndMonth() {
        return yearAndMonth;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setYearAndMonth(String yearAndMonth) {
        this.yearAndMonth = yearAndMonth;
    }
}
