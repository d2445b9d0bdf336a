/*
 * Holds a coupon activity: an encrypted activity id, name, start and end times as strings, two
 * device-match flags and a mismatch tip. It also has three public fields for a staff number, a
 * validation code and a sequence number. Only the private fields have accessors; the public ones
 * are read and written directly. Both booleans start false, so isNeedCheck and isLegal return
 * false until they are set.
 */
package com.mivaro.newpos.entity;

public class SimCoupon {
    
    private String activityIdEncrypt;
    
    private String activityName;
    
    private String startTime;
    
    private String endTime;
    
    private boolean needCheck;         //是否需要匹配设备
    
    private boolean legal;   //设备是否匹配
    
    public String reviewerId; //导购员工号
    
    private String errorTip; //手机设备不匹配提示
    
    public String validCode;
    
    public  String seqNo;

    public String getActivityIdEncrypt() {
        return activityIdEncrypt;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getErrorTip() {
        return errorTip;
    }

    public String getStartTime() {
        return startTime;
    }

    public boolean isLegal() {
        return legal;
    }

    public boolean isNeedCheck() {
        return needCheck;
    }

    public void setActivityIdEncrypt(String activityIdEncrypt) {
        this.activityIdEncrypt = activityIdEncrypt;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setErrorTip(String errorTip) {
        this.errorTip = errorTip;
    }

    public void setLegal(boolean legal) {
        this.legal = legal;
    }

    public void setNeedCheck(boolean needCheck) {
        this.needCheck = needCheck;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

   
}
