/*
 * Carries a deal number, buyer code, reason and status for a POST to /blp/rejectBlp.do, using the
 * Configs.mHostUrl host and the JSON flag. No field is validated, and any field left unset stays
 * null.
 */
package com.mivaro.newpos.processor.rejects;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class RebutRejectsReq extends JPostParams{

    private String buyerCode;
    private String dealNo;
    private String reason;
    /**
     * A free String; no allowed values are defined or checked in this class.
     */
    private String status;

    public String getBuyerCode() {
        return buyerCode;
    }

    public String getDealNo() {
        return dealNo;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    public String getReason() {
        return reason;
    }

    public String getStatus() {
        return status;
    }

    public void setBuyerCode(String buyerCode) {
        this.buyerCode = buyerCode;
    }

    public void setDealNo(String dealNo) {
        this.dealNo = dealNo;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String getAction() {
        return "/blp/rejectBlp.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
