/*
 * Carries seven string fields for a discount confirmation and answers the JPostParams hooks with
 * action /schedule/confirmDiscount.do, host Configs.mHostUrl and isJson true. Callers fill the
 * fields through the setters; nothing in the class validates them, so an unset field stays null.
 */
package com.mivaro.payment.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.payment.config.Configs;

public class ConfirmDiscountReq extends JPostParams{
    private String cashierId;
    private String memberNo;
    private String mergeNo;
    private String omsOrderId;
    /**
     * operateFlag is a free string; the class puts no limit on which values it may take.
     */
    private String operateFlag;
    private String storeCode;
    private String superviseId;

    @Override
    public String getAction() {
        return "/schedule/confirmDiscount.do";
    }

    @Override
    public String getHost() {
        // Looked up on every call rather than stored, so the host follows whatever
        // Configs.mHostUrl holds at that moment.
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

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public String getMergeNo() {
        return mergeNo;
    }

    public void setMergeNo(String mergeNo) {
        this.mergeNo = mergeNo;
    }

    public String getOmsOrderId() {
        return omsOrderId;
    }

    public void setOmsOrderId(String omsOrderId) {
        this.omsOrderId = omsOrderId;
    }

    public String getOperateFlag() {
        return operateFlag;
    }

    public void setOperateFlag(String operateFlag) {
        this.operateFlag = operateFlag;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getSuperviseId() {
        return superviseId;
    }

    public void setSuperviseId(String superviseId) {
        this.superviseId = superviseId;
    }
}
