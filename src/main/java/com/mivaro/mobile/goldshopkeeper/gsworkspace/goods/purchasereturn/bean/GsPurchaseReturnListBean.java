/*
 * Holds one page of a purchase-return list response. The outer bean carries whatever BaseRespBean
 * defines plus a single data object, and that object carries the page totals and a list of row
 * beans, one per returned item. Every value is kept as a String, including counts, prices and
 * quantities, so callers parse numbers themselves and must expect null for anything never set. The
 * classes hold no logic beyond plain getters and setters, which store and return references
 * directly.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.purchasereturn.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class GsPurchaseReturnListBean extends BaseRespBean {

    /**
     * Null until setData is called, so callers must check it before reading any page field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an outer bean instance; it describes one
     * page of results.
     */
    public static class DataBean {

        /**
         * Both totals are text: a caller comparing its current page index with totalPageCount "3"
         * must first parse it to 3, and an unset total stays null.
         */
        private String totalCount;
        private String totalPageCount;
        /**
         * May be null when no rows were set. setDataList keeps the given list without copying it,
         * so later changes to that list show through getDataList.
         */
        private List<DataListBean> dataList;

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
         * One returned item row, with distributor, goods, order channel and refund fields side by
         * side, all as independent strings with no checks between codes and names.
         */
        public static class DataListBean {

            private String distributorCode;
            private String distributorName;
            private String goodsCode;
            private String goodsImageUrl;
            private String goodsName;
            /**
             * The price is kept as a string, so formatting or arithmetic needs an explicit parse,
             * and a non-numeric value fails only at that parse.
             */
            private String goodsPrice;
            private String omsOrderItemNo;
            private String orderChannelCode;
            private String orderChannelName;
            /**
             * The quantity is text and follows the same parsing rule as goodsPrice.
             */
            private String refundNum;
            private String refundOrderId;
            private String refundStateName;
            private String refundTime;
            private String snCmmdtyCode;

            public String getDistributorCode() {
                return distributorCode;
            }

            public String getDistributorName() {
                return distributorName;
            }

            public String getGoodsCode() {
                return goodsCode;
            }

            public String getGoodsImageUrl() {
                return goodsImageUrl;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsPrice() {
                return goodsPrice;
            }

            public String getOmsOrderItemNo() {
                return omsOrderItemNo;
            }

            public String getOrderChannelCode() {
                return orderChannelCode;
            }

            public String getOrderChannelName() {
                return orderChannelName;
            }

            public String getRefundNum() {
                return refundNum;
            }

            public String getRefundOrderId() {
                return refundOrderId;
            }

            public String getRefundStateName() {
                return refundStateName;
            }

            public String getRefundTime() {
                return refundTime;
            }

            public String getSnCmmdtyCode() {
                return snCmmdtyCode;
            }

            public void setDistributorCode(String distributorCode) {
                this.distributorCode = distributorCode;
            }

            public void setDistributorName(String distributorName) {
                this.distributorName = distributorName;
            }

            public void setGoodsCode(String goodsCode) {
                this.goodsCode = goodsCode;
            }

            public void setGoodsImageUrl(String goodsImageUrl) {
                this.goodsImageUrl = goodsImageUrl;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setGoodsPrice(String goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public void setOmsOrderItemNo(String omsOrderItemNo) {
                this.omsOrderItemNo = omsOrderItemNo;
            }

            public void setOrderChannelCode(String orderChannelCode) {
                this.orderChannelCode = orderChannelCode;
            }

            public void setOrderChannelName(String orderChannelName) {
                this.orderChannelName = orderChannelName;
            }

            public void setRefundNum(String refundNum) {
                this.refundNum = refundNum;
            }

            public void setRefundOrderId(String refundOrderId) {
                this.refundOrderId = refundOrderId;
            }

            public void setRefundStateName(String refundStateName) {
                this.refundStateName = refundStateName;
            }

            public void setRefundTime(String refundTime) {
                this.refundTime = refundTime;
            }

            public void setSnCmmdtyCode(String snCmmdtyCode) {
                this.snCmmdtyCode = snCmmdtyCode;
            }
        }
    }
}
