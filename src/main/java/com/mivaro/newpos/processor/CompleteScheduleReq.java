/*
 * Request to the completeSchedule action on Configs.mHostUrl, flagged as JSON, carrying one
 * business serial number plus three staff fields.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class CompleteScheduleReq extends JPostParams {
    /**
     * All four fields are private with plain getters and setters; none is checked or defaulted, so
     * an unset field stays null.
     */
    private String bizSerialNum; //	业务流水号
    private String staffNum; //	员工号
    private String staffPositionCode; //	岗位编码
    private String staffStoreCode; //	员工门店编码

    public String getBizSerialNum() {
        return bizSerialNum;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    public String getStaffNum() {
        return staffNum;
    }

    public String getStaffPositionCode() {
        return staffPositionCode;
    }

    public String getStaffStoreCode() {
        return staffStoreCode;
    }

    public void setBizSerialNum(String bizSerialNum) {
        this.bizSerialNum = bizSerialNum;
    }

    public void setStaffNum(String staffNum) {
        this.staffNum = staffNum;
    }

    public void setStaffPositionCode(String staffPositionCode) {
        this.staffPositionCode = staffPositionCode;
    }

    public void setStaffStoreCode(String staffStoreCode) {
        this.staffStoreCode = staffStoreCode;
    }

    /**
     * The action path and the host from getHost are both constant for every instance of this
     * class.
     */
    @Override
    public String getAction() {
        return "/schedule/completeSchedule.do";
    }


    @Override
    public boolean isJson() {
        return true;
    }

}
