/*
 * Holds the parameters of a POST that makes a sundry payment order take effect, keyed by merge
 * number. It also carries business type, member card number, cashier, store and source. It extends
 * JPostParams directly rather than SundryBaseReq, so it carries none of the base sundry fields
 * such as payId or payCode. Host, the order-effect action and isJson true come from the overrides.
 */
package com.mivaro.payment.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.payment.config.Configs;

/**
 * 杂项支付订单生效
 */
public class SundryPayEffectReq extends JPostParams {

    private String businessType;
    private String cashierId;
    /**
     * Uses a card number field in place of the memberCustId that SundryBaseReq holds.
     */
    private String memInCardNo;
    private String mergeNo;
    private String storeCode;
    private String systemSource;


    public String getBusinessType() {
        return businessType;
    }

    public String getCashierId() {
        return cashierId;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    public String getMemInCardNo() {
        return memInCardNo;
    }

    public String getMergeNo() {
        return mergeNo;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getSystemSource() {
        return systemSource;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setCashierId(String cashierId) {
        this.cashierId = cashierId;
    }

    public void setMemInCardNo(String memInCardNo) {
        this.memInCardNo = memInCardNo;
    }

    public void setMergeNo(String mergeNo) {
        this.mergeNo = mergeNo;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setSystemSource(String systemSource) {
        this.systemSource = systemSource;
    }


    @Override
    public String getAction() {
        return "/ypos/order/effectOrder.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
