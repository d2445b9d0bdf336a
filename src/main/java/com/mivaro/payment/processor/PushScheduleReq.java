/*
 * JSON POST bean for the push-schedule action on the configured host. It holds a title, a
 * parameter string, an expiry and staff identifiers, all as strings and set through plain
 * accessors.
 */
package com.mivaro.payment.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.payment.config.Configs;

public class PushScheduleReq extends JPostParams {

    private String title;
    private String parameter;
    /**
     * Kept as a string and starts as "1800", so a caller that never calls setExpireTime still
     * sends that value.
     */
    private String expireTime = String.valueOf(1800);
    private String staffNum;
    private String staffStoreCode;
    private String staffPositionCode;
    /**
     * Like the other staff fields, it stays null unless set.
     */
    private String serialNum;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getParameter() {
        return parameter;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    public String getStaffNum() {
        return staffNum;
    }

    public void setStaffNum(String staffNum) {
        this.staffNum = staffNum;
    }

    public String getStaffStoreCode() {
        return staffStoreCode;
    }

    public void setStaffStoreCode(String staffStoreCode) {
        this.staffStoreCode = staffStoreCode;
    }

    public String getStaffPositionCode() {
        return staffPositionCode;
    }

    public void setStaffPositionCode(String staffPositionCode) {
        this.staffPositionCode = staffPositionCode;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    @Override
    public String getAction() {
        return "/schedule/pushSchedule.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    public String getExpireTime() {
        return expireTime;
    }

    /**
     * Accepts any string, with no check that it is numeric, and replaces the "1800" default.
     */
    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }
}
