/*
 * Describes one group of commodities that failed at settlement: an activity code and type, a group
 * message and type, and the failed commodities, each a FailedProdsList entry. SettleProductData
 * holds a list of these as its failList. Every value is stored as received, with no checks.
 */
package com.mivaro.mobile.lsy.emtransaction.bean;

import java.util.List;

public class EMSettleFailedProductData {

    private String activityCode;

    private String activityType;

    private List<FailedProdsList> failCmmdtyList;

    private String groupMsg;

    private String groupType;

    public String getActivityCode() {

        return activityCode;
    }

    public String getActivityType() {
        return activityType;
    }

    /**
     * The list is returned as stored, so it may be null, and edits made through it change this
     * object.
     */
    public List<FailedProdsList> getFailCmmdtyList() {
        return failCmmdtyList;
    }

    public String getGroupMsg() {
        return groupMsg;
    }

    public String getGroupType() {

        return groupType;
    }

    public void setActivityCode(String activityCode) {

        this.activityCode = activityCode;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setFailCmmdtyList(List<FailedProdsList> failCmmdtyList) {
        this.failCmmdtyList = failCmmdtyList;
    }

    public void setGroupMsg(String groupMsg) {
        this.groupMsg = groupMsg;
    }


    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }
}
