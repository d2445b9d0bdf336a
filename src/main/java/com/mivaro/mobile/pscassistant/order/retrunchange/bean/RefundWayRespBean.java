/*
 * Wraps the reply to a refund method query. RefundWayBean gives the order codes, the total refund
 * amount, a remark and the list of offered methods. RefundWayItemBean describes one method.
 * RefundWayAdapter draws each RefundWayItemBean as a row. It uses refundTypeName as the label and
 * refundImageUrl as the icon, falling back to a default drawable when the URL is empty. It shows
 * refundTips only when refundFlag is "1". Every value is a string, with no parsing or checks.
 */
package com.mivaro.mobile.pscassistant.order.retrunchange.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class RefundWayRespBean extends BaseRespBean {

    private RefundWayBean data;

    public RefundWayBean getData() {
        return data;
    }

    public void setData(RefundWayBean data) {
        this.data = data;
    }

    public static class RefundWayBean {
        private String orderCode;
        private String origOrderCode;
        private String refundAmount;
        private String refundRemark;
        /**
         * Its entries are the type RefundWayAdapter draws. When the list is handed to the adapter,
         * its order becomes the row order, and index 0 starts out selected.
         */
        private List<RefundWayItemBean> refundTypeList;

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getOrigOrderCode() {
            return origOrderCode;
        }

        public void setOrigOrderCode(String origOrderCode) {
            this.origOrderCode = origOrderCode;
        }

        public String getRefundAmount() {
            return refundAmount;
        }

        public void setRefundAmount(String refundAmount) {
            this.refundAmount = refundAmount;
        }

        public String getRefundRemark() {
            return refundRemark;
        }

        public void setRefundRemark(String refundRemark) {
            this.refundRemark = refundRemark;
        }

        public List<RefundWayItemBean> getRefundTypeList() {
            return refundTypeList;
        }

        public void setRefundTypeList(List<RefundWayItemBean> refundTypeList) {
            this.refundTypeList = refundTypeList;
        }
    }

    public static class RefundWayItemBean {
        private String refundAmount;
        /**
         * RefundWayAdapter compares this with "1" exactly. Any other value, null included, leaves
         * the tip blank.
         */
        private String refundFlag;
        private String refundImageUrl;
        private String refundTips;
        /**
         * RefundWayAdapter does not display this; it shows refundTypeName instead.
         */
        private String refundTypeCode;
        private String refundTypeName;

        public String getRefundAmount() {
            return refundAmount;
        }

        public void setRefundAmount(String refundAmount) {
            this.refundAmount = refundAmount;
        }

        public String getRefundFlag() {
            return refundFlag;
        }

        public void setRefundFlag(String refundFlag) {
            this.refundFlag = refundFlag;
        }

        public String getRefundImageUrl() {
            return refundImageUrl;
        }

        public void setRefundImageUrl(String refundImageUrl) {
            this.refundImageUrl = refundImageUrl;
        }

        public String getRefundTips() {
            return refundTips;
        }

        public void setRefundTips(String refundTips) {
            this.refundTips = refundTips;
        }

        public String getRefundTypeCode() {
            return refundTypeCode;
        }

        public void setRefundTypeCode(String refundTypeCode) {
            this.refundTypeCode = refundTypeCode;
        }

        public String getRefundTypeName() {
            return refundTypeName;
        }

        public void setRefundTypeName(String refundTypeName) {
            this.refundTypeName = refundTypeName;
        }
    }
}
