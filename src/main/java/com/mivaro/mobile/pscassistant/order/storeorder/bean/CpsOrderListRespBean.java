/*
 * Holds one page of order rows: CpsOrderListRespBean carries a single CpsOrderListBean in data,
 * which holds the two page counters and the list of CpsOrderItemBean rows. To reach the rows, a
 * caller goes getData(), then getDataList(), and checks each level for null, because no field is
 * initialized and no getter supplies a default. Every value, counts and amounts included, is a
 * String, so any arithmetic or comparison needs the caller to parse it.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class CpsOrderListRespBean extends BaseRespBean {

    /**
     * Null until setData is called, and nothing in this class creates it, so callers must check it
     * before reading counters or rows.
     */
    private CpsOrderListBean data;

    public CpsOrderListBean getData() {
        return data;
    }

    public void setData(CpsOrderListBean data) {
        this.data = data;
    }

    /**
     * Paging wrapper that keeps totalCount and totalPageCount beside the row list; nothing here
     * checks that the list size agrees with either counter.
     */
    public static class CpsOrderListBean {
        /**
         * Stored as text, so a caller bounding a page loop must parse it first, e.g. "3" through
         * Integer.parseInt, and decide what to do with null or non-numeric text.
         */
        private String totalCount;
        private String totalPageCount;
        /**
         * Null until set, so an empty page and a missing list are different states that callers
         * may need to treat alike.
         */
        private List<CpsOrderItemBean> dataList;

        public List<CpsOrderItemBean> getDataList() {
            return dataList;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setDataList(List<CpsOrderItemBean> dataList) {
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
     * One order row in which every field is a String, including quantity; the class keeps no
     * relation between fields and computes no totals.
     */
    public static class CpsOrderItemBean {

        /**
         * 订单号
         */
        private String b2cOrderCode;
        /**
         * 商品编码
         */
        private String cmmdtyCode;
        private String cmmdtyName;
        private String commExceptionType;
        private String confirmTime;
        private String factStateAmt;
        private String imgUrl;
        /**
         * Like rebateAmount, kept as text; a caller that sums or compares amounts must parse it,
         * e.g. "12.50" via new BigDecimal, and decide how to treat null or empty values.
         */
        private String payAmount;
        private String payTime;
        private String promoterName;
        private String promotion;
        private String promotionDesc;
        private String quantity;
        private String rebateAmount;
        /**
         * status and statusDesc are set independently, so nothing here keeps the description in
         * step with the code.
         */
        private String status;
        private String statusDesc;

        public String getB2cOrderCode() {
            return b2cOrderCode;
        }

        public String getCmmdtyCode() {
            return cmmdtyCode;
        }

        public String getCmmdtyName() {
            return cmmdtyName;
        }

        public String getCommExceptionType() {
            return commExceptionType;
        }

        public String getConfirmTime() {
            return confirmTime;
        }

        public String getFactStateAmt() {
            return factStateAmt;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getPromoterName() {
            return promoterName;
        }

        public String getPromotion() {
            return promotion;
        }

        public String getPromotionDesc() {
            return promotionDesc;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getRebateAmount() {
            return rebateAmount;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusDesc() {
            return statusDesc;
        }

        public void setB2cOrderCode(String b2cOrderCode) {
            this.b2cOrderCode = b2cOrderCode;
        }

        public void setCmmdtyCode(String cmmdtyCode) {
            this.cmmdtyCode = cmmdtyCode;
        }

        public void setCmmdtyName(String cmmdtyName) {
            this.cmmdtyName = cmmdtyName;
        }

        public void setCommExceptionType(String commExceptionType) {
            this.commExceptionType = commExceptionType;
        }

        public void setConfirmTime(String confirmTime) {
            this.confirmTime = confirmTime;
        }

        public void setFactStateAmt(String factStateAmt) {
            this.factStateAmt = factStateAmt;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public void setPromoterName(String promoterName) {
            this.promoterName = promoterName;
        }

        public void setPromotion(String promotion) {
            this.promotion = promotion;
        }

        public void setPromotionDesc(String promotionDesc) {
            this.promotionDesc = promotionDesc;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void setRebateAmount(String rebateAmount) {
            this.rebateAmount = rebateAmount;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatusDesc(String statusDesc) {
            this.statusDesc = statusDesc;
        }
    }
}
