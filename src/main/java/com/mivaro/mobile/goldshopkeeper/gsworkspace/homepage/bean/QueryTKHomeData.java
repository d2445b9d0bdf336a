/*
 * Gson-mapped home data with three string figures; the setters return this, so a value can be
 * built in one chained expression.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean;

import com.google.gson.annotations.SerializedName;

public class QueryTKHomeData {

    /**
     * 贴单委托者数量
     */
    @SerializedName("tweeterOrderNum")
    private String tweeterOrderNum;
    /**
     * 委托者客户数量
     */
    @SerializedName("tweeterCustNum")
    private String tweeterCustNum;
    /**
     * 佣金
     */
    @SerializedName("commission")
    private String commission;

    public String getTweeterOrderNum() {
        return tweeterOrderNum;
    }

    public String getTweeterCustNum() {
        return tweeterCustNum;
    }

    public String getCommission() {
        return commission;
    }

    /**
     * Returns this so that setters can be chained, as in new
     * QueryTKHomeData().setCommission("0").setTweeterCustNum("3").
     */
    public QueryTKHomeData setTweeterOrderNum(String tweeterOrderNum) {
        this.tweeterOrderNum = tweeterOrderNum;
        return this;
    }

    public QueryTKHomeData setTweeterCustNum(String tweeterCustNum) {
        this.tweeterCustNum = tweeterCustNum;
        return this;
    }

    public QueryTKHomeData setCommission(String commission) {
        this.commission = commission;
        return this;
    }

    /**
     * Prints commission first, unlike the field order, and shows null fields as the text null
     * inside quotes.
     */
    @Override
    public String toString() {
        return "QueryTKHomeData{" +
                "commission='" + commission + '\'' +
                ", tweeterOrderNum='" + tweeterOrderNum + '\'' +
                ", tweeterCustNum='" + tweeterCustNum + '\'' +
                '}';
    }
}
