/*
 * Holds one commodity code with its distributor code; GoodsAttentionRepository passes lists of
 * these to the cancel-attention and cancel-notice tasks.
 */
package com.mivaro.mobile.lsy.sales.purchaselist.bean;

public class CmmdtyListBean {

    private String cmmdtyCode;
    private String distributorCode;

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getDistributorCode() {
        return distributorCode;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
    }
}
