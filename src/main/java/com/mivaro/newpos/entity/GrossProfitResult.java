/*
 * Response for the estimated gross profit lookup. It echoes the item code and sales channel beside
 * the estimate, plus a sub error code and message. All values are strings held as received, and
 * the estimate is never parsed here.
 */
package com.mivaro.newpos.entity;

/**
 * 获取预估毛利响应实体
 */
public class GrossProfitResult {

    /**
     * 预估毛利
     */
    private String estimatedGrossProfit;
    /**
     * 商品编码
     */
    private String commodityCode;
    /**
     * 毛利率租户
     */
    private String saleChannel;
    /**
     * 错误码
     */
    private String subErrorCode;
    /**
     * 错误描述
     */
    private String subErrorMsg;

    public String getCommodityCode() {
        return commodityCode;
    }

    public String getEstimatedGrossProfit() {
        return estimatedGrossProfit;
    }

    public String getSaleChannel() {
        return saleChannel;
    }

    /**
     * The error fields are independent of estimatedGrossProfit, and this class does not tie one
     * being set to the other being null.
     */
    public String getSubErrorCode() {
        return subErrorCode;
    }

    public String getSubErrorMsg() {
        return subErrorMsg;
    }

    public void setCommodityCode(String commodityCode) {
        this.commodityCode = commodityCode;
    }

    public void setEstimatedGrossProfit(String estimatedGrossProfit) {
        this.estimatedGrossProfit = estimatedGrossProfit;
    }

    public void setSaleChannel(String saleChannel) {
        this.saleChannel = saleChannel;
    }

    public void setSubErrorCode(String subErrorCode) {
        this.subErrorCode = subErrorCode;
    }

    public void setSubErrorMsg(String subErrorMsg) {
        this.subErrorMsg = subErrorMsg;
    }


}
