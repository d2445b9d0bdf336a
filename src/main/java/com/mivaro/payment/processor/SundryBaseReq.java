/*
 * Collects the fields shared by the sundry payment requests: cashier, member, merge number and
 * item, pay code and ID, sale date, store, source and the isMiddleGround value. It is not a
 * complete request by itself, since getAction and getHost both return null and isJson is not
 * overridden. SundryPayApplyReq and SundryPayCancelReq extend it and supply host, action and
 * isJson.
 */
package com.mivaro.payment.processor;

import com.mivaro.framework.okhttp.params.JPostParams;

/**杂项支付基础请求*/
public class SundryBaseReq extends JPostParams {

    private String cashierId;
    /**
     * Kept as a String rather than a boolean, so any text the caller sets passes through without
     * checks.
     */
    private String isMiddleGround;
    private String memberCustId;
    private String mergeItemNo;
    private String mergeNo;
    private String payCode;
    private String payId;
    /**
     * The sale date is plain text, and no format is enforced here.
     */
    private String saleDate;
    private String storeCode;
    private String systemSource;

    public String getCashierId() {
        return cashierId;
    }

    public String getIsMiddleGround() {
        return isMiddleGround;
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

    public String getPayCode() {
        return payCode;
    }

    public String getPayId() {
        return payId;
    }

    public String getSaleDate() {
        return saleDate;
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

    public void setIsMiddleGround(String isMiddleGround) {
        this.isMiddleGround = isMiddleGround;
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

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public void setSaleDate(String saleDate) {
        this.saleDate = saleDate;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setSystemSource(String systemSource) {
        this.systemSource = systemSource;
    }

    /**
     * Returns null here. SundryPayApplyReq and SundryPayCancelReq override both this method and
     * getHost.
     */
    @Override
    public String getAction() {
        return null;
    }

    @Override
    public String getHost() {
        return null;
    }

}
