/*
 * Response bean for repayment data. data holds a CloudGoRepayInfoBean with a tip text and a list
 * of WaitRepayBean entries. Each entry pairs a planned delivery time with a CmmdtyItemInfoBean of
 * item details. Besides its response strings, CmmdtyItemInfoBean keeps two fields that start with
 * values set in code: checked (false) and editCount (1). These are never read from the values in
 * the response fields.
 */
package com.mivaro.mobile.lsy.order.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * @类名 CloudGoRepayInfoRespBean
 * @包名 com.mivaro.mobile.lsy.order.bean
 */
public class CloudGoRepayInfoRespBean extends BaseRespBean{
    private CloudGoRepayInfoBean data;

    public CloudGoRepayInfoBean getData() {
        return data;
    }

    public void setData(CloudGoRepayInfoBean data) {
        this.data = data;
    }

    /**
     * Payload under data: the pending repayment entries plus a tip string to show with them.
     */
    public static class CloudGoRepayInfoBean {
        private List<WaitRepayBean> waitRepayList;
        private String repayTips;

        public List<WaitRepayBean> getWaitRepayList() {
            return waitRepayList;
        }

        public void setWaitRepayList(List<WaitRepayBean> waitRepayList) {
            this.waitRepayList = waitRepayList;
        }

        public String getRepayTips() {
            return repayTips;
        }

        public void setRepayTips(String repayTips) {
            this.repayTips = repayTips;
        }
    }

    /**
     * One pending entry: the item details and its planned delivery time as a raw string.
     */
    public static class WaitRepayBean {
        private CmmdtyItemInfoBean cmmdtyItemInfo;
        private String planDeliveryTime;

        public CmmdtyItemInfoBean getCmmdtyItemInfo() {
            return cmmdtyItemInfo;
        }

        public void setCmmdtyItemInfo(CmmdtyItemInfoBean cmmdtyItemInfo) {
            this.cmmdtyItemInfo = cmmdtyItemInfo;
        }

        public String getPlanDeliveryTime() {
            return planDeliveryTime;
        }

        public void setPlanDeliveryTime(String planDeliveryTime) {
            this.planDeliveryTime = planDeliveryTime;
        }
    }

    /**
     * Item details. quantity, unitPrice and balanceAmount are strings and are never parsed here.
     */
    public static class CmmdtyItemInfoBean{
        private String quantity;
        private String unitPrice;
        private String cmmdtyName;
        private String imageUrl;
        private String balanceAmount;
        /**
         * One item entry can map to several order item numbers; the list may be null.
         */
        private List<String> b2bOrderItemNoList;
        /**
         * Starts unchecked on each new instance and changes only through setChecked.
         */
        private boolean checked = false;
        /**
         * Starts at 1. The setter accepts any int, including 0 or negative values, and does not
         * compare it with quantity.
         */
        private int editCount = 1;

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public int getEditCount() {
            return editCount;
        }

        public void setEditCount(int editCount) {
            this.editCount = editCount;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }

        public String getCmmdtyName() {
            return cmmdtyName;
        }

        public void setCmmdtyName(String cmmdtyName) {
            this.cmmdtyName = cmmdtyName;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getBalanceAmount() {
            return balanceAmount;
        }

        public void setBalanceAmount(String balanceAmount) {
            this.balanceAmount = balanceAmount;
        }

        public List<String> getB2bOrderItemNoList() {
            return b2bOrderItemNoList;
        }

        public void setB2bOrderItemNoList(List<String> b2bOrderItemNoList) {
            this.b2bOrderItemNoList = b2bOrderItemNoList;
        }
    }
}
