/*
 * Carries the member card number with store, system source, cashier and business type for a JSON
 * POST to /quota/queryQuota.do on Configs.mHostUrl. Every field starts null and is filled only
 * through its setter.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * 根据会员卡号查询支付额度
 */
public class QueryQuotaReq extends JPostParams {
    /**
     * Nothing here checks that the card number is set before the request is sent.
     */
    private String memInCardNo;
    private String storeCode;
    private String systemSource;
    private String cashierId;
    /**
     * Unlike the other fields, this one uses an underscore, and its getter and setter keep that
     * spelling.
     */
    private String business_type;

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    public String getBusiness_type() {
        return business_type;
    }

    public String getCashierId() {
        return cashierId;
    }

    public String getMemInCardNo() {
        return memInCardNo;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getSystemSource() {
        return systemSource;
    }

    public void setBusiness_type(String business_type) {
        this.business_type = business_type;
    }

    public void setCashierId(String cashierId) {
        this.cashierId = cashierId;
    }

    public void setMemInCardNo(String memInCardNo) {
        this.memInCardNo = memInCardNo;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setSystemSource(String systemSource) {
        this.systemSource = systemSource;
    }

    @Override
    public String getAction() {
        return "/quota/queryQuota.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
