/*
 * Models the order-list response. The outer bean holds a DataBean, which carries paging totals and
 * one DataListBean per listed order, and each row may carry OrderItemListBean entries and product
 * properties. All counts, amounts and states stay as strings. The only logic sits in DataListBean,
 * where three boolean helpers turn string flags into display decisions: the cancel and pay buttons
 * show only for the flag "1", and isWd passes only for orderChannel "2". Everything else is plain
 * get and set access.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean;

import android.text.TextUtils;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.orderdetail.ProductProperty;

import java.util.List;

/**
 * 订单列表数据
 */
public class OrderListBean extends BaseRespBean {

    /**
     * The single payload object. It stays null until set, and getData returns that null unchanged,
     * so callers must check it before reading totals or the list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One page of results. totalCount and totalPageCount arrive as strings, so any numeric paging
     * logic must parse them, and dataList may be null when it was never set.
     */
    public static class DataBean {

        private String totalCount;
        private String totalPageCount;
        private List<DataListBean> dataList;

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

        /**
         * Returns the stored list itself, so changes a caller makes through it show up in this
         * bean.
         */
        public List<DataListBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        /**
         * One order row in the list. Its string flags are meant to be read through showCancelBtn,
         * showPayBtn and isWd rather than compared separately in each caller.
         */
        public static class DataListBean {

            private String auditState;
            private String auditStateDesc;
            private String exceptionDesc;
            /**
             * A primitive boolean, so it is false until setLast(true) is called. Its accessors are
             * named isLast and setLast.
             */
            private boolean isLast;
            private String orderAmount;
            private String orderCode;
            private String orderState;
            /**
             * A list of image addresses for the whole row, whereas each OrderItemListBean holds a
             * single imageUrl string.
             */
            private List<String> imageUrl;
            private String orderStateDesc;
            private String orderTime;
            private String paidAmount;
            private String payState;
            private String saleDire;
            private String singleCmmdtyName;
            private String userCode;
            private String userName;
            private String userPhone;
            /**
             * cancelOrderBtn and tradeBtn are string flags, and showCancelBtn and showPayBtn treat
             * only the exact value "1" as on.
             */
            private String cancelOrderBtn;
            private String tradeBtn;
            private String createCode;
            private String createName;
            private String buyerName;
            private String buyerPhone;
            private String refundPayBtn;
            private String orderChannel;
            private String totalQuantity;
            private String tokerOrderFlag;
            private List<OrderItemListBean> orderItemList;
            private List<ProductProperty> singleCmmdtyProperty;

            public String getAuditState() {
                return auditState;
            }

            public void setAuditState(String auditState) {
                this.auditState = auditState;
            }

            public String getAuditStateDesc() {
                return auditStateDesc;
            }

            public void setAuditStateDesc(String auditStateDesc) {
                this.auditStateDesc = auditStateDesc;
            }

            public String getExceptionDesc() {
                return exceptionDesc;
            }

            public void setExceptionDesc(String exceptionDesc) {
                this.exceptionDesc = exceptionDesc;
            }

            public boolean isLast() {
                return isLast;
            }

            /**
             * The parameter is named last, which differs from the field name isLast, so the
             * assignment needs no this qualifier.
             */
            public void setLast(boolean last) {
                isLast = last;
            }

            public String getOrderAmount() {
                return orderAmount;
            }

            public void setOrderAmount(String orderAmount) {
                this.orderAmount = orderAmount;
            }

            public String getOrderCode() {
                return orderCode;
            }

            public void setOrderCode(String orderCode) {
                this.orderCode = orderCode;
            }

            public String getOrderState() {
                return orderState;
            }

            public void setOrderState(String orderState) {
                this.orderState = orderState;
            }


            public List<String> getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(List<String> imageUrl) {
                this.imageUrl = imageUrl;
            }

            public String getOrderStateDesc() {
                return orderStateDesc;
            }

            public void setOrderStateDesc(String orderStateDesc) {
                this.orderStateDesc = orderStateDesc;
            }

            public String getOrderTime() {
                return orderTime;
            }

            public void setOrderTime(String orderTime) {
                this.orderTime = orderTime;
            }

            public String getPaidAmount() {
                return paidAmount;
            }

            public void setPaidAmount(String paidAmount) {
                this.paidAmount = paidAmount;
            }

            public String getPayState() {
                return payState;
            }

            public void setPayState(String payState) {
                this.payState = payState;
            }

            public String getSaleDire() {
                return saleDire;
            }

            public void setSaleDire(String saleDire) {
                this.saleDire = saleDire;
            }

            public String getSingleCmmdtyName() {
                return singleCmmdtyName;
            }

            public void setSingleCmmdtyName(String singleCmmdtyName) {
                this.singleCmmdtyName = singleCmmdtyName;
            }

            public String getUserCode() {
                return userCode;
            }

            public void setUserCode(String userCode) {
                this.userCode = userCode;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getUserPhone() {
                return userPhone;
            }

            public void setUserPhone(String userPhone) {
                this.userPhone = userPhone;
            }

            public String getCancelOrderBtn() {
                return cancelOrderBtn;
            }

            public void setCancelOrderBtn(String cancelOrderBtn) {
                this.cancelOrderBtn = cancelOrderBtn;
            }

            public String getTradeBtn() {
                return tradeBtn;
            }

            public void setTradeBtn(String tradeBtn) {
                this.tradeBtn = tradeBtn;
            }

            public String getCreateCode() {
                return createCode;
            }

            public void setCreateCode(String createCode) {
                this.createCode = createCode;
            }

            public String getCreateName() {
                return createName;
            }

            public void setCreateName(String createName) {
                this.createName = createName;
            }

            public String getBuyerName() {
                return buyerName;
            }

            public void setBuyerName(String buyerName) {
                this.buyerName = buyerName;
            }

            public String getBuyerPhone() {
                return buyerPhone;
            }

            public void setBuyerPhone(String buyerPhone) {
                this.buyerPhone = buyerPhone;
            }

            public String getRefundPayBtn() {
                return refundPayBtn;
            }

            public void setRefundPayBtn(String refundPayBtn) {
                this.refundPayBtn = refundPayBtn;
            }

            public String getOrderChannel() {
                return orderChannel;
            }

            public void setOrderChannel(String orderChannel) {
                this.orderChannel = orderChannel;
            }

            public String getTotalQuantity() {
                return totalQuantity;
            }

            public void setTotalQuantity(String totalQuantity) {
                this.totalQuantity = totalQuantity;
            }

            public String getTokerOrderFlag() {
                return tokerOrderFlag;
            }

            public void setTokerOrderFlag(String tokerOrderFlag) {
                this.tokerOrderFlag = tokerOrderFlag;
            }

            public List<OrderItemListBean> getOrderItemList() {
                return orderItemList;
            }

            public void setOrderItemList(List<OrderItemListBean> orderItemList) {
                this.orderItemList = orderItemList;
            }

            public List<ProductProperty> getSingleCmmdtyProperty() {
                return singleCmmdtyProperty;
            }

            public void setSingleCmmdtyProperty(List<ProductProperty> singleCmmdtyProperty) {
                this.singleCmmdtyProperty = singleCmmdtyProperty;
            }

            /**
             * 是否显示取消订单按钮
             */
            public boolean showCancelBtn() {
                // The constant comes first in the comparison, so a null cancelOrderBtn gives false
                // instead of throwing. Values such as "0", "", "true" or " 1" also give false.
                if ("1".equals(getCancelOrderBtn())) {
                    return true;
                }
                return false;

            }

            /**
             * 是否显示待付款按钮
             */
            public boolean showPayBtn() {
                // Applies the same rule as showCancelBtn to tradeBtn: only the exact string "1"
                // returns true, and null returns false.
                if ("1".equals(getTradeBtn())) {
                    return true;
                }
                return false;
            }

            /**
             * 是否是微店订单
             */
            public boolean isWd() {
                // Uses the same test as isWdOrder in OrderDetailBean. Null or empty fails the
                // first check, and anything other than exactly "2" fails the second.
                return !TextUtils.isEmpty(getOrderChannel()) && "2".equals(getOrderChannel());
            }

            /**
             * One item line inside an order row. Every value, hopeArrivalTime included, is kept as
             * the string it was set to.
             */
            public static class OrderItemListBean {

                private String imageUrl;
                private String orderType;
                private String snCmmdtyName;
                private String hopeArrivalTime;


                public String getImageUrl() {
                    return imageUrl;
                }

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }

                public String getOrderType() {
                    return orderType;
                }

                public void setOrderType(String orderType) {
                    this.orderType = orderType;
                }

                public String getSnCmmdtyName() {
                    return snCmmdtyName;
                }

                public void setSnCmmdtyName(String snCmmdtyName) {
                    this.snCmmdtyName = snCmmdtyName;
                }

                public String getHopeArrivalTime() {
                    return hopeArrivalTime;
                }

                public void setHopeArrivalTime(String hopeArrivalTime) {
                    this.hopeArrivalTime = hopeArrivalTime;
                }
            }
        }
    }
}
