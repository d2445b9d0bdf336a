/*
 * Holds the response of a paged promote-order list request: the base response fields come from
 * BaseRespBean, and the payload sits in the nested DataBean. DataBean carries one page of
 * DataListBean rows and the paging totals. Each row is one order item, with every value kept as a
 * String. Callers read rows through getters that pass values back unchanged, except for three
 * getters that turn null into an empty string.
 */
package com.mivaro.mobile.lsy.sales.achievements.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.io.Serializable;
import java.util.List;

public class PromoteOrderListResp extends BaseRespBean implements Serializable {
    /**
     * Payload of the response; it stays null until set, so callers must check it before reading
     * the list or the totals.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One page of results. The row list and both counts are set separately, so nothing here keeps
     * the list size in step with the totals.
     */
    public static class DataBean {
        /**
         * Rows of the current page; null when the field was never set, which is distinct from an
         * empty page.
         */
        private List<DataListBean> dataList;
        /**
         * Both totals are Strings, so a caller doing paging arithmetic must parse them and handle
         * null or non-numeric text itself.
         */
        private String totalCount;
        private String totalPageCount;

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPageCount(String totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        /**
         * One order line. Amounts, counts and times are all Strings, so no number or date format
         * is checked here; the values are kept exactly as they were set.
         */
        public static class DataListBean {
            private String bMerchantName;
            private String calcStatusDesc;
            private String cmmdtyCode;
            private String cmmdtyName;
            private String cmmdtyNum;
            private String distributorCode;
            private String omsOrderCode;
            private String omsOrderItemCode;
            private String orderAmount;
            private String orderDirection;
            private String orderStatus;
            private String oriOmsOrderItemCode;
            private String payTime;
            private String pfcTag;
            private String picUrl;
            private String pickupTime;
            private String queryType;
            private String returnTime;
            private String rewardAmount;
            private String snStoreCode;
            private String storeCode;
            private String storeName;

            /**
             * Reads the same field as getbMerchantName below, so both spellings always return the
             * same value, which may be null.
             */
            public String getBMerchantName() {
                return bMerchantName;
            }

            public String getCalcStatusDesc() {
                return calcStatusDesc;
            }

            public String getCmmdtyCode() {
                return cmmdtyCode;
            }

            public String getCmmdtyName() {
                return cmmdtyName;
            }

            public String getCmmdtyNum() {
                return cmmdtyNum;
            }

            public String getDistributorCode() {
                return distributorCode;
            }

            public String getOmsOrderCode() {
                return omsOrderCode;
            }

            /**
             * Returns "" instead of null so callers can use the item code directly, for example in
             * string joins or comparisons, without a null check.
             */
            public String getOmsOrderItemCode() {
                return omsOrderItemCode == null ? "" : omsOrderItemCode;
            }

            /**
             * Like the item code, a missing amount reads as "" rather than null; an empty string
             * must therefore be treated as "no amount" and not parsed as a number.
             */
            public String getOrderAmount() {
                return orderAmount == null ? "" : orderAmount;
            }

            public String getOrderDirection() {
                return orderDirection;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            /**
             * Unlike getOmsOrderItemCode, this getter passes null through unchanged.
             */
            public String getOriOmsOrderItemCode() {
                return oriOmsOrderItemCode;
            }

            public String getPayTime() {
                return payTime;
            }

            public String getPfcTag() {
                return pfcTag;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public String getPickupTime() {
                return pickupTime;
            }

            public String getQueryType() {
                return queryType;
            }

            public String getReturnTime() {
                return returnTime;
            }

            /**
             * The reward amount is not null-guarded, unlike the order amount above, so it may
             * return null.
             */
            public String getRewardAmount() {
                return rewardAmount;
            }

            public String getSnStoreCode() {
                return snStoreCode;
            }

            public String getStoreCode() {
                return storeCode;
            }

            /**
             * A missing store name reads as "", so it can be shown as text without a null check;
             * storeCode and snStoreCode are not guarded this way.
             */
            public String getStoreName() {
                return storeName == null ? "" : storeName;
            }

            /**
             * Second spelling of the bMerchantName accessor; it shares the field with
             * getBMerchantName, as setbMerchantName shares it with setBMerchantName.
             */
            public String getbMerchantName() {
                return bMerchantName;
            }

            public void setBMerchantName(String bMerchantName) {
                this.bMerchantName = bMerchantName;
            }

            public void setCalcStatusDesc(String calcStatusDesc) {
                this.calcStatusDesc = calcStatusDesc;
            }

            public void setCmmdtyCode(String cmmdtyCode) {
                this.cmmdtyCode = cmmdtyCode;
            }

            public void setCmmdtyName(String cmmdtyName) {
                this.cmmdtyName = cmmdtyName;
            }

            public void setCmmdtyNum(String cmmdtyNum) {
                this.cmmdtyNum = cmmdtyNum;
            }

            public void setDistributorCode(String distributorCode) {
                this.distributorCode = distributorCode;
            }

            public void setOmsOrderCode(String omsOrderCode) {
                this.omsOrderCode = omsOrderCode;
            }

            public void setOmsOrderItemCode(String omsOrderItemCode) {
                this.omsOrderItemCode = omsOrderItemCode;
            }

            public void setOrderAmount(String orderAmount) {
                this.orderAmount = orderAmount;
            }

            public void setOrderDirection(String orderDirection) {
                this.orderDirection = orderDirection;
            }

            public void setOrderStatus(String orderStatus) {
                this.orderStatus = orderStatus;
            }

            public void setOriOmsOrderItemCode(String oriOmsOrderItemCode) {
                this.oriOmsOrderItemCode = oriOmsOrderItemCode;
            }

            public void setPayTime(String payTime) {
                this.payTime = payTime;
            }

            public void setPfcTag(String pfcTag) {
                this.pfcTag = pfcTag;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public void setPickupTime(String pickupTime) {
                this.pickupTime = pickupTime;
            }

            public void setQueryType(String queryType) {
                this.queryType = queryType;
            }

            public void setReturnTime(String returnTime) {
                this.returnTime = returnTime;
            }

            public void setRewardAmount(String rewardAmount) {
                this.rewardAmount = rewardAmount;
            }

            public void setSnStoreCode(String snStoreCode) {
                this.snStoreCode = snStoreCode;
            }

            public void setStoreCode(String storeCode) {
                this.storeCode = storeCode;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }

            /**
             * Writes the same field as setBMerchantName, so whichever setter runs last decides the
             * value.
             */
            public void setbMerchantName(String bMerchantName) {
                this.bMerchantName = bMerchantName;
            }
        }
    }
}
