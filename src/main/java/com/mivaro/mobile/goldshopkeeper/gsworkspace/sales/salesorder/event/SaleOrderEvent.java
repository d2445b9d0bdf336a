package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
* Tells the sales order lists what changed (id): a store, a search or a filter.
*/
public class SaleOrderEvent extends SuningEvent {
    private String id;
    private String tag;
    private String storeId;
    private String filterStartTime;
    private String filterEndTime;
    private String buyerPhoneOrName;
    private String salesStaffNo;
    private String cmmdtyName;

    public SaleOrderEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getFilterStartTime() {
        return filterStartTime;
    }

    public void setFilterStartTime(String filterStartTime) {
        this.filterStartTime = filterStartTime;
    }

    public String getFilterEndTime() {
        return filterEndTime;
    }

    public void setFilterEndTime(String filterEndTime) {
        this.filterEndTime = filterEndTime;
    }

    public String getBuyerPhoneOrName() {
        return buyerPhoneOrName;
    }

    public void setBuyerPhoneOrName(String buyerPhoneOrName) {
        this.buyerPhoneOrName = buyerPhoneOrName;
    }

    public String getSalesStaffNo() {
        return salesStaffNo;
    }

    public void setSalesStaffNo(String salesStaffNo) {
        this.salesStaffNo = salesStaffNo;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    public void setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
    }
}
