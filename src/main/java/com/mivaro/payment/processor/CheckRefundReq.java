/*
 * Holds four string fields with getters and setters and answers the JPostParams hooks: action
 * /misPay/getCanRefundAmount.do, host Configs.mHostUrl, and isJson true.
 */
package com.mivaro.payment.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.payment.config.Configs;

public class CheckRefundReq extends JPostParams{
    /**
     * Every field starts null and stays so until its setter runs; nothing in the class checks that
     * they were set.
     */
    private String cashierId;
    private String originalMergeNo;
    private String storeCode;
    private String systemSource;

    @Override
    public String getAction() {
        return "/misPay/getCanRefundAmount.do";
    }

    @Override
    public String getHost() {
        // Read on each call, so a change to Configs.mHostUrl affects the host returned afterwards.
        return Configs.mHostUrl;
    }

    @Override
    public boolean isJson() {
        return true;
    }

    public String getCashierId() {
        return cashierId;
    }

    public void setCashierId(String cashierId) {
        this.cashierId = cashierId;
    }

    public String getOriginalMergeNo() {
        return originalMergeNo;
    }

    public void setOriginalMergeNo(String originalMergeNo) {
        this.originalMergeNo = originalMergeNo;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getSystemSource() {
        return systemSource;
    }

    public void setSystemSource(String systemSource) {
        this.systemSource = systemSource;
    }
}
