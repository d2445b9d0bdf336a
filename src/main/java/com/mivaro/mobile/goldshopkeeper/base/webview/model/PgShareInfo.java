/*
 * Holds the fields a web page sends when it shares a group-buy product. Gson fills them by field
 * name in Share.callNativeShare, so renaming a field changes which JSON key is read.
 */
package com.mivaro.mobile.goldshopkeeper.base.webview.model;

/**
 * 拼购商品分享信息
 */

public class PgShareInfo {

    private String distributorCode;
    private String activityId;
    /**
     * Kept as text. Share compares it with the exact string "0", so a value such as "0.00" is not
     * treated as zero.
     */
    private String pgSelfPrice;
    private String productCode;

    public String getDistributorCode() {
        return distributorCode;
    }

    public void setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getPgSelfPrice() {
        return pgSelfPrice;
    }

    public void setPgSelfPrice(String pgSelfPrice) {
        this.pgSelfPrice = pgSelfPrice;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }
}
