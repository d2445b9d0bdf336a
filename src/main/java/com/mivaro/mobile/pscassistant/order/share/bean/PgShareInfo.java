/*
 * Plain holder for four string values with getters and setters; it does no validation or
 * conversion.
 */
package com.mivaro.mobile.pscassistant.order.share.bean;

public class PgShareInfo {
    private String activityId;
    private String distributorCode;
    /**
     * The price is kept as a String, so nothing here parses it as a number or checks its format.
     */
    private String pgSelfPrice;
    private String productCode;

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
