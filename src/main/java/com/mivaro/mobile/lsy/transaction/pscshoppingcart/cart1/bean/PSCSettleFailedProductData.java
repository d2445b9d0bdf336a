/*
 * Describes one group of products that failed at settlement: the activity code and type it belongs
 * to, a group type and message, and the failed products as FailedProdsList entries. The class is
 * Serializable, so it can travel wherever Java serialization is used. When the list holds entries,
 * their type must also be Serializable for serialization to succeed.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean;

import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.FailedProdsList;

import java.io.Serializable;
import java.util.List;

public class PSCSettleFailedProductData implements Serializable {
    private String activityCode;
    private String activityType;
    /**
     * Failed products of this group; null until set, and the setter stores the caller's list
     * reference as given.
     */
    private List<FailedProdsList> failCmmdtyList;
    private String groupMsg;
    private String groupType;

    public String getActivityCode() {
        return activityCode;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public List<FailedProdsList> getFailCmmdtyList() {
        return failCmmdtyList;
    }

    public void setFailCmmdtyList(List<FailedProdsList> failCmmdtyList) {
        this.failCmmdtyList = failCmmdtyList;
    }

    public String getGroupMsg() {
        return groupMsg;
    }

    public void setGroupMsg(String groupMsg) {
        this.groupMsg = groupMsg;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }
}
