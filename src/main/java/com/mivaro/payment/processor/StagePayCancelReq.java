/*
 * Holds the parameters of a POST that cancels a stage pay, identified by pay ID plus the merge
 * number and merge item. It also carries cashier, member, store and source fields. Host, action
 * and JSON flag are supplied through the three overrides of JPostParams. The getters and setters
 * only store and return values unchanged, so nothing here checks for null or empty input.
 */
package com.mivaro.payment.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.payment.config.Configs;

public class StagePayCancelReq extends JPostParams {
    private String cashierId;
    private String memberCustId;
    private String mergeItemNo;
    private String mergeNo;
    private String payId;
    private String storeCode;
    private String systemSource;

    public String getCashierId() {
        return cashierId;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    public String getMemberCustId() {
        return memberCustId;
    }

    public String getMergeItemNo() {
        return mergeItemNo;
    }

    public String getMergeNo() {
        return mergeNo;
    }

    public String getPayId() {
        return payId;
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

    public void setMemberCustId(String memberCustId) {
        this.memberCustId = memberCustId;
    }

    public void setMergeItemNo(String mergeItemNo) {
        this.mergeItemNo = mergeItemNo;
    }

    public void setMergeNo(String mergeNo) {
        this.mergeNo = mergeNo;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setSystemSource(String systemSource) {
        this.systemSource = systemSource;
    }

    @Override
    public String getAction() {
        // The cancel path is fixed, and it is paired with the host read from Configs.mHostUrl.
        return "/apStagePay/cancel.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
