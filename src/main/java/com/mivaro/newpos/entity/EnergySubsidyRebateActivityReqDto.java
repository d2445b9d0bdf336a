/*
 * Plain request object with four string properties: activity number, item number, rebate type and
 * return ratio. There is no validation, so the setters store whatever they are given, including
 * null.
 */
package com.mivaro.newpos.entity;

public class EnergySubsidyRebateActivityReqDto {

    private String activityNo;

    private String itemNo;

    private String rebateType;

    /**
     * Kept as text, so whoever reads it must parse it before using it as a number.
     */
    private String returnRatio;

    public String getActivityNo() {
        return activityNo;
    }

    public String getItemNo() {
        return itemNo;
    }

    public String getRebateType() {
        return rebateType;
    }

    public String getReturnRatio() {
        return returnRatio;
    }

    public void setActivityNo(String activityNo) {
        this.activityNo = activityNo;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public void setRebateType(String rebateType) {
        this.rebateType = rebateType;
    }

    public void setReturnRatio(String returnRatio) {
        this.returnRatio = returnRatio;
    }
}
