/*
 * Holds the header of one allocation record (its number, type, status, address, time and total)
 * together with its line items as AllotFlowDetailItemVOS. Every header value is a raw string. The
 * class implements Serializable, so standard Java serialization writes the header and the list
 * together.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.uiBean;

import java.io.Serializable;
import java.util.List;

public class AllocationDetailData implements Serializable {

    private String allocateType;
    private String allotAddress;
    private String allotNo;
    private String allotStatus;
    private String allotTime;
    /**
     * Kept as text and not checked against the size of the item list.
     */
    private String totalCount;
    /**
     * Declared as List, which is not itself Serializable, so Java serialization succeeds only if
     * the list instance stored here is serializable.
     */
    private List<AllotFlowDetailItemVOS> allotFlowDetailItemVOS;

    public String getAllocateType() {
        return allocateType;
    }

    public void setAllocateType(String allocateType) {
        this.allocateType = allocateType;
    }

    public String getAllotAddress() {
        return allotAddress;
    }

    public void setAllotAddress(String allotAddress) {
        this.allotAddress = allotAddress;
    }

    public String getAllotNo() {
        return allotNo;
    }

    public void setAllotNo(String allotNo) {
        this.allotNo = allotNo;
    }

    public String getAllotStatus() {
        return allotStatus;
    }

    public void setAllotStatus(String allotStatus) {
        this.allotStatus = allotStatus;
    }

    public String getAllotTime() {
        return allotTime;
    }

    public void setAllotTime(String allotTime) {
        this.allotTime = allotTime;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public List<AllotFlowDetailItemVOS> getAllotFlowDetailItemVOS() {
        return allotFlowDetailItemVOS;
    }

    public void setAllotFlowDetailItemVOS(List<AllotFlowDetailItemVOS> allotFlowDetailItemVOS) {
        this.allotFlowDetailItemVOS = allotFlowDetailItemVOS;
    }


}
