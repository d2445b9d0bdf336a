/*
 * Carries four string values for sharing a product (distributor code, pgSelfPrice, product code
 * and activity id) through plain getters and setters, with no checks or defaults.
 */
package com.mivaro.mobile.lsy.goodsdetail.share.bean;

public class PgShareInfo {
    private String distributorCode;
    /**
     * The price is kept as text, so no number parsing or rounding happens in this class.
     */
    private String pgSelfPrice;
    private String productCode;
    private String activityId;

    public String getActivityId() {
        return activityId;
    }

    public String getDistributorCode() {
        return distributorCode;
    }

    public String getPgSelfPrice() {
        return pgSelfPrice;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
    }

    public void setPgSelfPrice(String pgSelfPrice) {
        this.pgSelfPrice = pgSelfPrice;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }
}
