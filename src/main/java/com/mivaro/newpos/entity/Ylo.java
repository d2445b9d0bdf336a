/*
 * Holds one order item's id, return code, estimated out time and list of LogisticDetail records,
 * each stored and returned unchanged.
 */
package com.mivaro.newpos.entity;

import java.util.List;

public class Ylo {
    private String orderItemId;
    private String returnCode;
    /**
     * The list is not copied in or out, so changes to it are shared with the caller, and it stays
     * null until setPosList runs.
     */
    private List<LogisticDetail> posList;
    private String estimateOutTime;

    public String getEstimateOutTime() {
        return estimateOutTime;
    }

    public String getOrderItemId() {
        return orderItemId;
    }

    public List<LogisticDetail> getPosList() {
        return posList;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public void setEstimateOutTime(String estimateOutTime) {
        this.estimateOutTime = estimateOutTime;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public void setPosList(List<LogisticDetail> posList) {
        this.posList = posList;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }
}
