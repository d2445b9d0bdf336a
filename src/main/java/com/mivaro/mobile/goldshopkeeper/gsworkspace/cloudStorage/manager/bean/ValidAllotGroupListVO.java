/*
 * Describes one group of valid allocation entries: a type, a tip text, a count, a size attribute
 * and the list of QueryCloudStorageDetailData.ValidAllotList entries in the group.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean;

import java.util.List;

public class ValidAllotGroupListVO {
    private String allocateItemType;
    private String groupTips;
    /**
     * The count is kept as a String, so numeric use needs parsing, and nothing in this class ties
     * it to the size of validAllotList.
     */
    private String num;
    private String sizeAttribute;
    private List<QueryCloudStorageDetailData.ValidAllotList> validAllotList;

    public String getAllocateItemType() {
        return allocateItemType;
    }

    public String getGroupTips() {
        return groupTips;
    }

    public String getNum() {
        return num;
    }

    public String getSizeAttribute() {
        return sizeAttribute;
    }

    public List<QueryCloudStorageDetailData.ValidAllotList> getValidAllotList() {
        return validAllotList;
    }

    public void setAllocateItemType(String allocateItemType) {
        this.allocateItemType = allocateItemType;
    }

    public void setGroupTips(String groupTips) {
        this.groupTips = groupTips;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setSizeAttribute(String sizeAttribute) {
        this.sizeAttribute = sizeAttribute;
    }

    public void setValidAllotList(List<QueryCloudStorageDetailData.ValidAllotList> validAllotList) {
        this.validAllotList = validAllotList;
    }
}
