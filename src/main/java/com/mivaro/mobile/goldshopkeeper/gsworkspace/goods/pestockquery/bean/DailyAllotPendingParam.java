/*
 * Request item that names one pending allot line by allotNo and allotItemNo, plus the quantity to
 * act on as text.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.bean;

/**
 * 每日调拨待入库请求参数
 */
public class DailyAllotPendingParam {

    private String allotItemNo;
    private String allotNo;
    private String quantity;

    /**
     * Leaves all three fields null for filling through the setters.
     */
    public DailyAllotPendingParam() {
    }

    public String getAllotItemNo() {
        return allotItemNo;
    }

    public String getAllotNo() {
        return allotNo;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setAllotItemNo(String allotItemNo) {
        this.allotItemNo = allotItemNo;
    }

    public void setAllotNo(String allotNo) {
        this.allotNo = allotNo;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    /**
     * Sets all three fields in one step.
     */
    public DailyAllotPendingParam(String allotItemNo, String allotNo, String quantity) {
        this.allotItemNo = allotItemNo;
        this.allotNo = allotNo;
        this.quantity = quantity;
    }
}
