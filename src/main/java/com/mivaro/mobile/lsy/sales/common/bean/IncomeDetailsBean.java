/*
 * Holds one row of income details: a date string, an income string, a boxed ratio and a flag
 * marking the highest row, all set and read through plain accessors.
 */
package com.mivaro.mobile.lsy.sales.common.bean;

/**
 * 收入详情
 */
public class IncomeDetailsBean {
    //日期
    private String date;
    //收入
    private String income;
    //占比
    private Double ratio;
    //是否最高
    private boolean highest;


    public String getDate() {
        return date;
    }

    public String getIncome() {
        return income;
    }

    /**
     * Boxed Double, so this returns null until setRatio is called; unboxing that null into a
     * double throws NullPointerException.
     */
    public Double getRatio() {
        return ratio;
    }

    public boolean isHighest() {
        return highest;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setHighest(boolean highest) {
        this.highest = highest;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public void setRatio(Double ratio) {
        this.ratio = ratio;
    }
}
