/*
 * Identifies one intended goods item by its code, distributor code and combination flag, all
 * stored as plain strings.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

public class IntentionGoodsInfo {
    //商品编号
    private String goodsCode;
    //经营方
    private String distributorCode;
    //是否组合商品
    private String combinationFlag;

    public String getCombinationFlag() {
        return combinationFlag;
    }

    public String getDistributorCode() {
        return distributorCode;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    /**
     * The flag is a String, not a boolean, and any text is accepted without validation.
     */
    public void setCombinationFlag(String combinationFlag) {
        this.combinationFlag = combinationFlag;
    }

    public void setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }
}
