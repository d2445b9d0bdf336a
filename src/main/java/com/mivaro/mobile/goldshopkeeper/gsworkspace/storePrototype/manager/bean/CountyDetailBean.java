/*
 * Holds a response whose payload is a list of single-item records, each a flat set of nine text
 * fields reached through plain getters and setters. Shared response fields come from BaseRespBean,
 * and getData/setData carry the list. Data is an inner, non-static class, so creating one directly
 * needs an enclosing CountyDetailBean instance.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * 县镇单品详情接口
 */
public class CountyDetailBean extends BaseRespBean {

    /**
     * Fixed so that serialized instances stay readable after compatible class changes; changing it
     * makes forms serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 1002989425036711941L;

    /**
     * Null until setData is called or a parser fills it, so callers must check it before
     * iterating.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * One record per list entry; it holds no logic, and every value stays exactly as it was set.
     */
    public class Data {

        private String goodsCode;
        private String goodsName;
        private String imgUrl;
        private String itemCode;
        /**
         * The amount, status, commission, tag and sale-average fields are all kept as text, so any
         * arithmetic or comparison needs parsing by the caller, and an absent value reads as null
         * rather than zero.
         */
        private String preProfitAmt;
        private String sampleStatus;
        private String slicePrincipalCommission;
        private String tagCode;
        private String topAverageSaleAmt;

        public String getGoodsCode() {
            return goodsCode;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getItemCode() {
            return itemCode;
        }

        public String getPreProfitAmt() {
            return preProfitAmt;
        }

        public String getSampleStatus() {
            return sampleStatus;
        }

        public String getSlicePrincipalCommission() {
            return slicePrincipalCommission;
        }

        public String getTagCode() {
            return tagCode;
        }

        public String getTopAverageSaleAmt() {
            return topAverageSaleAmt;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setItemCode(String itemCode) {
            this.itemCode = itemCode;
        }

        public void setPreProfitAmt(String preProfitAmt) {
            this.preProfitAmt = preProfitAmt;
        }

        public void setSampleStatus(String sampleStatus) {
            this.sampleStatus = sampleStatus;
        }

        public void setSlicePrincipalCommission(String slicePrincipalCommission) {
            this.slicePrincipalCommission = slicePrincipalCommission;
        }

        public void setTagCode(String tagCode) {
            this.tagCode = tagCode;
        }

        public void setTopAverageSaleAmt(String topAverageSaleAmt) {
            this.topAverageSaleAmt = topAverageSaleAmt;
        }
    }
}
