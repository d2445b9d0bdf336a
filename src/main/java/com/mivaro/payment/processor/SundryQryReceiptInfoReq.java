/*
 * Holds the parameters of a POST that queries receipt print information for a merge number,
 * filtered by queryType and member code. It also carries cashier, store and source fields. Like
 * SundryPayEffectReq, it extends JPostParams directly rather than SundryBaseReq. Host comes from
 * Configs.mHostUrl, the action is the receipt-print-info query path, and isJson returns true.
 */
package com.mivaro.payment.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.payment.config.Configs;

/**
 * 请求参数
 */
public class SundryQryReceiptInfoReq extends JPostParams {
    private String cashierId;
    private String memberCode;
    private String mergeNo;
    /**
     * The class accepts any value here and never interprets it.
     */
    private String queryType;
    private String storeCode;
    private String systemSource;

    public String getCashierId() {
        return this.cashierId;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    public String getMemberCode() {
        return this.memberCode;
    }

    public String getMergeNo() {
        return this.mergeNo;
    }

    public String getQueryType() {
        return this.queryType;
    }

    public String getStoreCode() {
        return this.storeCode;
    }

    public String getSystemSource() {
        return this.systemSource;
    }

    public void setCashierId(String cashierId) {
        this.cashierId = cashierId;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public void setMergeNo(String mergeNo) {
        this.mergeNo = mergeNo;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setSystemSource(String systemSource) {
        this.systemSource = systemSource;
    }

    @Override
    public String getAction() {
        return "/ypos/invoicePrint/queryReceiptPrintInfoPackage.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
