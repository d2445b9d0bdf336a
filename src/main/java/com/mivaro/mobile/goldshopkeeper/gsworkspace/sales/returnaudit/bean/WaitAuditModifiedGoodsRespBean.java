/*
 * Models the response for the pending price-change list. BaseRespBean supplies the common response
 * envelope, data holds one page, and each element of its dataList is a WaitAuditModifiedGoodsBean,
 * which WaitAuditModifiedGoodsAdapter binds to a row. Every field, counts included, is a String,
 * and any of them stays null when it is never set. Callers should check data and dataList for null
 * before reading items.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * @ClassName: WaitAuditModifiedGoodsRespBean
 * @Description: 销退审核--待审核修改售价列表
 */
public class WaitAuditModifiedGoodsRespBean extends BaseRespBean {

    /**
     * The page payload; it stays null when it is never set.
     */
    private WaitAuditModifiedGoodsListBean data;

    public WaitAuditModifiedGoodsListBean getData() {
        return data;
    }

    public void setData(WaitAuditModifiedGoodsListBean data) {
        this.data = data;
    }

    /**
     * Pairs the items of one page with the paging totals the caller uses to decide whether more
     * pages exist.
     */
    public static class WaitAuditModifiedGoodsListBean {
        private List<WaitAuditModifiedGoodsBean> dataList;
        /**
         * Both totals are strings and must be parsed by the caller before any numeric comparison.
         */
        private String totalCount;
        private String totalPageCount;

        public List<WaitAuditModifiedGoodsBean> getDataList() {
            return dataList;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setDataList(List<WaitAuditModifiedGoodsBean> dataList) {
            this.dataList = dataList;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPageCount(String totalPageCount) {
            this.totalPageCount = totalPageCount;
        }
    }

    /**
     * One pending price-change request; the adapter reads the applicant, image, name, requested,
     * purchase and store-manager prices and time from it.
     */
    public static class WaitAuditModifiedGoodsBean {
        /**
         * applyID, applyType and cmmdtyCode are not displayed by the adapter and remain available
         * to the click listener through the item.
         */
        private String applyID;
        private String applyName;
        private String applyPrice;
        private String applyTime;
        private String applyType;
        private String cmmdtyCode;
        private String cmmdtyName;
        private String imageUrl;
        /**
         * Shown only in rows where the role check in the adapter makes the purchase-price row
         * visible.
         */
        private String purchasePrice;
        private String storeMgrPrice;

        public String getApplyID() {
            return applyID;
        }

        public String getApplyName() {
            return applyName;
        }

        public String getApplyPrice() {
            return applyPrice;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public String getApplyType() {
            return applyType;
        }

        public String getCmmdtyCode() {
            return cmmdtyCode;
        }

        public String getCmmdtyName() {
            return cmmdtyName;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getPurchasePrice() {
            return purchasePrice;
        }

        public String getStoreMgrPrice() {
            return storeMgrPrice;
        }

        public void setApplyID(String applyID) {
            this.applyID = applyID;
        }

        public void setApplyName(String applyName) {
            this.applyName = applyName;
        }

        public void setApplyPrice(String applyPrice) {
            this.applyPrice = applyPrice;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public void setApplyType(String applyType) {
            this.applyType = applyType;
        }

        public void setCmmdtyCode(String cmmdtyCode) {
            this.cmmdtyCode = cmmdtyCode;
        }

        public void setCmmdtyName(String cmmdtyName) {
            this.cmmdtyName = cmmdtyName;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setPurchasePrice(String purchasePrice) {
            this.purchasePrice = purchasePrice;
        }

        public void setStoreMgrPrice(String storeMgrPrice) {
            this.storeMgrPrice = storeMgrPrice;
        }
    }
}
