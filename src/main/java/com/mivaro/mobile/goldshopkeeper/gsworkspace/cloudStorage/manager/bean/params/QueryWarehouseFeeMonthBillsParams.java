/*
 * Query for one page of a store's warehouse-fee monthly bills for a bill month. It has the same
 * fields as QueryMonthBillDetailParams except the search text. All values are Strings and the
 * setters return void, so nothing is chained, parsed or checked.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.params;

import com.google.gson.annotations.SerializedName;

/**
 * 云仓对接-提货管理-仓费明细
 */
public class QueryWarehouseFeeMonthBillsParams extends BaseParams {
    /**
     * 账单月
     */
    @SerializedName("billMonth")
    private String billMonth;
    /**
     * 分页
     */
    @SerializedName("pageNum")
    private String pageNum;
    /**
     * 分页
     */
    @SerializedName("pageSize")
    private String pageSize;
    /**
     * 门店code
     */
    @SerializedName("storeCode")
    private String storeCode;

    public String getBillMonth() {
        return billMonth;
    }

    public String getPageNum() {
        return pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getStoreCode() {
        return storeCode;
    }

    /**
     * Stores the month as given; a month never set stays null.
     */
    public void setBillMonth(String billMonth) {
        this.billMonth = billMonth;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }
}
