/*
 * Holds one coupon activity as returned by the coupon list request: its id, title, type, status,
 * descriptions, start, end and creation times, and the coupon packages offered under it.
 * CouponNewResp wraps it as its data, and CouponsListNewPresenter passes it to the view when a
 * list result succeeds. All values, including times, stay as the strings the response carried, and
 * nothing here parses or checks them.
 */
package com.mivaro.mobile.lsy.pos_sales.vouchermanagement.bean;

import java.util.List;

public class CouponListNewResp {
    private String activityDesc;
    private String activityId;
    private String activityStatus;
    private String activityTitle;
    private String activityType;
    private String activityTypeDesc;
    private String caseDesc;
    /**
     * Times are kept as raw strings, so any comparison or formatting is left to the caller.
     */
    private String createTime;
    private String endTime;
    /**
     * Packages of coupon templates for this activity. The field is null until set, and the getter
     * returns this same list reference, so any change made through it is seen by every holder.
     */
    private List<PkgCouponTemplateVOSBean> pkgCouponTemplateVOS;
    private String startTime;

    public String getActivityDesc(){
        return activityDesc;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getActivityStatus() {
        return activityStatus;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public String getActivityType() {
        return activityType;
    }

    public String getActivityTypeDesc() {
        return activityTypeDesc;
    }

    public String getCaseDesc() {
        return caseDesc;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public List<PkgCouponTemplateVOSBean> getPkgCouponTemplateVOS() {
        return pkgCouponTemplateVOS;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setActivityDesc(String activityDesc){
        this.activityDesc =activityDesc;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityStatus(String activityStatus) {
        this.activityStatus = activityStatus;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setActivityTypeDesc(String activityTypeDesc) {
        this.activityTypeDesc = activityTypeDesc;
    }

    public void setCaseDesc(String caseDesc) {
        this.caseDesc = caseDesc;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setPkgCouponTemplateVOS(List<PkgCouponTemplateVOSBean> pkgCouponTemplateVOS) {
        this.pkgCouponTemplateVOS = pkgCouponTemplateVOS;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

}
