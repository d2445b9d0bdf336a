/*
 * Carries a goods-list response on top of BaseRespBean: data holds one TuoKeGoodsBean, which holds
 * the page's TuoKeGoodsItemBean rows together with total counts and a tip string. Every class here
 * is a plain holder with getters and setters and no checks, so each field stays null until its
 * setter runs, and callers must test data and dataList for null before reading rows.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * Title: TuoKeGoodsRespBean
 * <p>
 * Description: 商品列表信息
 * </p>
 */

public class TuoKeGoodsRespBean extends BaseRespBean {

    /**
     * Null until setData is called, so any reader of getData() needs a null check first.
     */
    private TuoKeGoodsBean data;

    public TuoKeGoodsBean getData() {
        return data;
    }

    public void setData(TuoKeGoodsBean data) {
        this.data = data;
    }

    /**
     * Page wrapper in which the list and the counts are separate fields with no link kept between
     * them, so totalCount is not derived from dataList.size() and the two can disagree.
     */
    public static class TuoKeGoodsBean {

        /**
         * Stored by reference in setDataList and returned as-is by getDataList, so changes made to
         * the list through either side show up in the bean.
         */
        private List<TuoKeGoodsItemBean> dataList;
        /**
         * Both counts are Strings, not numbers; code that pages or compares must parse them, and
         * Integer.parseInt throws NumberFormatException on a null or non-numeric value.
         */
        private String totalCount;
        private String totalPageCount;
        private String noCmmdtyTips;

        public List<TuoKeGoodsItemBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<TuoKeGoodsItemBean> dataList) {
            this.dataList = dataList;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setTotalPageCount(String totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        public String getNoCmmdtyTips() {
            return noCmmdtyTips;
        }

        public void setNoCmmdtyTips(String noCmmdtyTips) {
            this.noCmmdtyTips = noCmmdtyTips;
        }
    }

    /**
     * One goods row in which all nine fields, including prices, commission, ratio and sale count,
     * are Strings kept exactly as set, with no formatting or range checks, so any arithmetic needs
     * parsing first.
     */
    public static class TuoKeGoodsItemBean {

        private String cmmdtyName;
        private String commission;
        private String commissionRatio;
        private String goodsCode;
        private String guidePrice;
        private String imageUrl;
        private String purchasePrice;
        private String saleNum;
        private String snCmmdtyCode;

        public String getCmmdtyName() {
            return cmmdtyName;
        }

        public String getCommission() {
            return commission;
        }

        public String getCommissionRatio() {
            return commissionRatio;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public String getGuidePrice() {
            return guidePrice;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getPurchasePrice() {
            return purchasePrice;
        }

        public String getSaleNum() {
            return saleNum;
        }

        public String getSnCmmdtyCode() {
            return snCmmdtyCode;
        }

        public void setCmmdtyName(String cmmdtyName) {
            this.cmmdtyName = cmmdtyName;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public void setCommissionRatio(String commissionRatio) {
            this.commissionRatio = commissionRatio;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public void setGuidePrice(String guidePrice) {
            this.guidePrice = guidePrice;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setPurchasePrice(String purchasePrice) {
            this.purchasePrice = purchasePrice;
        }

        public void setSaleNum(String saleNum) {
            this.saleNum = saleNum;
        }

        public void setSnCmmdtyCode(String snCmmdtyCode) {
            this.snCmmdtyCode = snCmmdtyCode;
        }

    }

}
