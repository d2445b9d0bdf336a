/*
 * Describes a POST request to the path /dailyAccount/calculate.do on the host held in
 * Configs.mHostUrl by overriding getHost, getAction and isJson from JPostParams. The private
 * fields hold the cashier, query date, shop code, store code, system source and a list of metric
 * strings for that request, each with a plain getter and setter.
 */
package com.mivaro.newpos.entity;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

import java.util.List;

public class SalesSatatisticsParam extends JPostParams {

    private String cashierId;
    private String queryDate;
    private String shopCode;
    private String storeCode;
    private String systemSource;
    private List<String> metricsList;

    public String getCashierId() {
        return cashierId;
    }

    @Override
    public String getHost() {
        // Reads the static Configs.mHostUrl on every call, so a change to that value affects
        // requests built afterwards.
        return Configs.mHostUrl;
    }

    public List<String> getMetricsList() {
        return metricsList;
    }

    public String getQueryDate() {
        return queryDate;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getSystemSource() {
        return systemSource;
    }

    public void setCashierId(String cashierId) {
        this.cashierId = cashierId;
    }

    public void setMetricsList(List<String> metricsList) {
        this.metricsList = metricsList;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setSystemSource(String systemSource) {
        this.systemSource = systemSource;
    }

    @Override
    public String getAction() {
        // A fixed path; it does not depend on any field of this object.
        return "/dailyAccount/calculate.do";
    }

    @Override
    public boolean isJson() {
        // Returns true unconditionally, marking this request as JSON for JPostParams.
        return true;
    }
}
