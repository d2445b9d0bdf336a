/*
 * Groups a module name, an error code and an activity name into one value. The only constructor
 * takes all three in that order, and the setters can replace each one later. Unlike the other
 * beans here, it is neither Serializable nor Parcelable.
 */
package com.mivaro.mobile.lsy.base.bean;

public class UOMBean {
    private String module;
    private String errCode;
    private String activityName;

    public UOMBean(String module, String errCode, String activityName) {
        this.module = module;
        this.errCode = errCode;
        this.activityName = activityName;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getModule() {
        return module;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public void setModule(String module) {
        this.module = module;
    }

}
