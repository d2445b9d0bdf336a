/*
 * Models the response for the pending rejection list. BaseRespBean supplies the common response
 * envelope, data holds one page, and each element of its dataList is a WaitAuditRejectedGoodsBean,
 * which WaitAuditRejectedGoodsAdapter binds to a row. Each field, counts included, is a String,
 * and any of them stays null when it is never set. Callers should check data and dataList for null
 * before reading items.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * @ClassName: WaitAuditRejectedGoodsRespBean
 * @Description: 销退审核--待审核驳回记录列表
 */
public class WaitAuditRejectedGoodsRespBean extends BaseRespBean {

    /**
     * The page payload; it stays null when it is never set.
     */
    private WaitAuditRejectedGoodsListBean data;

    public WaitAuditRejectedGoodsListBean getData() {
        return data;
    }

    public void setData(WaitAuditRejectedGoodsListBean data) {
        this.data = data;
    }

    /**
     * Pairs the items of one page with string totals that the caller must parse for paging.
     */
    public static class WaitAuditRejectedGoodsListBean {
        private List<WaitAuditRejectedGoodsBean> dataList;
        private String totalCount;
        private String totalPageCount;

        public List<WaitAuditRejectedGoodsBean> getDataList() {
            return dataList;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setDataList(List<WaitAuditRejectedGoodsBean> dataList) {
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
     * One rejected return line; the adapter shows the applicant, image, name, refund quantity,
     * refund price and time.
     */
    public static class WaitAuditRejectedGoodsBean {
        private String applyName;
        private String applyTime;
        private String cmmdtyCode;
        private String cmmdtyName;
        private String imageUrl;
        /**
         * orderCode, orderItemCode and cmmdtyCode are not displayed by the adapter and reach the
         * click listener only through the item.
         */
        private String orderCode;
        private String orderItemCode;
        /**
         * Kept as a string and formatted by showNormalPrice only when displayed.
         */
        private String refundPrice;
        private String refundQuantity;

        public String getApplyName() {
            return applyName;
        }

        public String getApplyTime() {
            return applyTime;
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

        public String getOrderCode() {
            return orderCode;
        }

        public String getOrderItemCode() {
            return orderItemCode;
        }

        public String getRefundPrice() {
            return refundPrice;
        }

        public String getRefundQuantity() {
            return refundQuantity;
        }

        public void setApplyName(String applyName) {
            this.applyName = applyName;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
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

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public void setOrderItemCode(String orderItemCode) {
            this.orderItemCode = orderItemCode;
        }

        public void setRefundPrice(String refundPrice) {
            this.refundPrice = refundPrice;
        }

        public void setRefundQuantity(String refundQuantity) {
            this.refundQuantity = refundQuantity;
        }
    }
}
