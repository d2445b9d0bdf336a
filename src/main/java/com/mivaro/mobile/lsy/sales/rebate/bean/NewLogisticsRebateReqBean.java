/*
 * Carries the three inputs of a request, a year, a quarter and a store code, as strings that
 * default to null. Nothing here validates the year or limits the quarter to a range, so callers
 * must set well-formed values themselves.
 */
package com.mivaro.mobile.lsy.sales.rebate.bean;

public class NewLogisticsRebateReqBean {

    private String quarter; //季度
    private String storeCode;   //门店编码
    private String year;        //年份

    public String getQuarter() {
        return quarter;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getYear() {
        return year;
    }

    public void setQuarter(String quarter) {
        this.quarter = quarter;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
