/*
 * Sends member, store, channel and commodity code as JSON to the approval-status query on the main
 * host. Each of the four private fields has a plain getter and setter, and none is defaulted, so
 * an unset field stays null. It matches RefreshDdzyDataReq field for field.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class RefreshDzzyDataReq extends JPostParams {

    private String memberCustId;
    private String storeCode;
    private String channel;
    private String cmmdtyCode;

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }


    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public String getChannel() {
        return channel;
    }

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getMemberCustId() {
        return memberCustId;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setMemberCustId(String memberCustId) {
        this.memberCustId = memberCustId;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    @Override
    public String getAction() {
        // This fixed path is the only difference from RefreshDdzyDataReq, which asks for the
        // supervision approval instead.
        return "/voucher/queryApprovalStatus.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }

}
