/*
 * Holds the reply to a charge-complaint order detail query: a data object with two lists, the
 * complaint reasons and the selected order lines, each typed by its own static nested class. The
 * nesting follows the JSON shape in the doc comment on the data field, so field names and types
 * line up with its keys. Every accessor is a plain get or set with no checks, so any field never
 * set stays null, or 0 for the two int fields.
 */
package com.mivaro.mobile.lsy.order.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class QueryChargeComplainOrderDetailRespBean extends BaseRespBean {


    /**
     * data : {"complainReasons":[{"reasonCode":"","reasonDetail":""}],"selectedOrderInfos":[{"charge":"","cmmdtyCode":"","cmmdtyName":"","imageUrl":"","omsOrderItemNo":"","overdueDays":0,"quantity":0,"unitPrice":""}]}
     */

    private QueryChargeComplainOrderDetailDataBean data;

    /**
     * Returns null until setData runs, so reading either list through it without a null check
     * throws NullPointerException.
     */
    public QueryChargeComplainOrderDetailDataBean getData() {
        return data;
    }

    public void setData(QueryChargeComplainOrderDetailDataBean data) {
        this.data = data;
    }

    public static class QueryChargeComplainOrderDetailDataBean {
        /**
         * Both lists are stored and handed back by reference, not copied, so changes a caller
         * makes to a returned list show up in this bean.
         */
        private List<FeedBackDataSrcBean> complainReasons;
        private List<SelectedOrderInfoDataBean> selectedOrderInfos;

        public List<FeedBackDataSrcBean> getComplainReasons() {
            return complainReasons;
        }

        public List<SelectedOrderInfoDataBean> getSelectedOrderInfos() {
            return selectedOrderInfos;
        }

        public void setComplainReasons(List<FeedBackDataSrcBean> complainReasons) {
            this.complainReasons = complainReasons;
        }

        public void setSelectedOrderInfos(List<SelectedOrderInfoDataBean> selectedOrderInfos) {
            this.selectedOrderInfos = selectedOrderInfos;
        }
    }

    public static class FeedBackDataSrcBean {

        /**
         * Code and detail travel as a pair for each reason; the sample gives both as empty
         * strings, and nothing here checks that either one is filled in.
         */
        private String reasonCode;
        private String reasonDetail;

        public String getReasonCode() {
            return reasonCode;
        }

        public String getReasonDetail() {
            return reasonDetail;
        }

        public void setReasonCode(String reasonCode) {
            this.reasonCode = reasonCode;
        }

        public void setReasonDetail(String reasonDetail) {
            this.reasonDetail = reasonDetail;
        }
    }

    public static class SelectedOrderInfoDataBean {

        /**
         * charge and unitPrice are strings, as the sample's "" shows, so any arithmetic on them
         * needs parsing first, and parsing an empty string fails.
         */
        private String charge;
        private String cmmdtyCode;
        private String cmmdtyName;
        private String imageUrl;
        private String omsOrderItemNo;
        /**
         * overdueDays and quantity are primitive ints, so they read 0 when never set, and a
         * missing value can't be told apart from a real zero.
         */
        private int overdueDays;
        private int quantity;
        private String unitPrice;

        public String getCharge() {
            return charge;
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

        public String getOmsOrderItemNo() {
            return omsOrderItemNo;
        }

        public int getOverdueDays() {
            return overdueDays;
        }

        public int getQuantity() {
            return quantity;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setCharge(String charge) {
            this.charge = charge;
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

        public void setOmsOrderItemNo(String omsOrderItemNo) {
            this.omsOrderItemNo = omsOrderItemNo;
        }

        public void setOverdueDays(int overdueDays) {
            this.overdueDays = overdueDays;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }
    }
}
