/*
 * Models the paged order-list response: the inherited BaseRespBean part plus a DataBean that holds
 * the rows of one page (DataListBean) and the page totals. Every count, amount, code and flag
 * arrives as a String and is stored exactly as given, so a field that is never set stays null and
 * an unset isLast stays false. The only logic sits in DataListBean, where showCancelBtn,
 * showPayBtn and isWd turn specific string codes into booleans. Nothing here parses numbers or
 * checks ranges.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

import android.text.TextUtils;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class OrderListBean extends BaseRespBean {

    /**
     * Null until setData is called, and no empty default is created, so a caller reading
     * getData().getDataList() has to check for null at each step.
     */
    private DataBean data;

    public DataBean getData() {
        return this.data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Page payload: the rows of the current page together with the overall totals, all kept
     * exactly as supplied.
     */
    public static class DataBean {

        /**
         * Rows for one page. It may be null if never set, and getDataList returns the stored list
         * object itself rather than a copy.
         */
        private List<DataListBean> dataList;

        /**
         * The total count and the page count are text, not numbers. A value such as "37" must be
         * parsed by the caller before it is compared with a page number.
         */
        private String totalCount;

        private String totalPageCount;

        public List<DataListBean> getDataList() {
            return this.dataList;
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
         * One order row. The flag fields cancelOrderBtn and tradeBtn and the orderChannel code
         * hold string codes that the methods at the bottom of this class turn into booleans.
         */
        public static class DataListBean {

            private String auditState;

            private String auditStateDesc;

            private String buyerPhone;

            /**
             * Raw code behind showCancelBtn. Only the exact string "1" counts as on.
             */
            private String cancelOrderBtn;

            private String createCode;

            private String createName;

            private String exceptionDesc;

            /**
             * Order amount and paid amount are both text, so any sum or difference has to be
             * parsed first. Nothing here relates the two.
             */
            private String orderAmount;

            /**
             * Raw channel code read by isWd.
             */
            private String orderChannel;

            private String orderCode;

            private String orderState;

            private String orderStateDesc;

            private String orderTime;

            private String paidAmount;

            private String payState;

            /**
             * Same field name as the saleDire field in OrderListRequestBean. It is stored without
             * interpretation.
             */
            private String saleDire;

            private String singleCmmdtyName;

            private String totalQuantity;

            /**
             * Raw code behind showPayBtn. The same "1" rule applies as for cancelOrderBtn.
             */
            private String tradeBtn;

            private String userCode;

            private String userName;

            private String userPhone;

            //商品属性
            private List<ProductProperty> singleCmmdtyProperty;

            /**
             * A list of image address strings. getImageUrl hands back the stored list itself, so
             * changes made through that list show up in this row.
             */
            private List<String> imageUrl;

            //是否为最后一页
            private boolean isLast;

            public String getAuditState() {
                return auditState;
            }

            public String getAuditStateDesc() {
                return auditStateDesc;
            }

            public String getBuyerPhone() {
                return buyerPhone;
            }

            public String getCancelOrderBtn() {
                return cancelOrderBtn;
            }

            public String getCreateCode() {
                return createCode;
            }

            public String getCreateName() {
                return createName;
            }

            public String getExceptionDesc() {
                return exceptionDesc;
            }

            public List<String> getImageUrl() {
                return imageUrl;
            }

            public String getOrderAmount() {
                return orderAmount;
            }

            public String getOrderChannel() {
                return orderChannel;
            }

            public String getOrderCode() {
                return orderCode;
            }

            public String getOrderState() {
                return orderState;
            }

            public String getOrderStateDesc() {
                return orderStateDesc;
            }

            public String getOrderTime() {
                return orderTime;
            }

            public String getPaidAmount() {
                return paidAmount;
            }

            public String getPayState() {
                return payState;
            }

            public String getSaleDire() {
                return saleDire;
            }

            public String getSingleCmmdtyName() {
                return singleCmmdtyName;
            }

            public List<ProductProperty> getSingleCmmdtyProperty() {
                return singleCmmdtyProperty;
            }

            public String getTotalQuantity() {
                return totalQuantity;
            }

            public String getTradeBtn() {
                return tradeBtn;
            }

            public String getUserCode() {
                return userCode;
            }

            public String getUserName() {
                return userName;
            }

            public String getUserPhone() {
                return userPhone;
            }

            /**
             * False until setLast(true) is called, because a boolean field starts out false.
             */
            public boolean isLast() {
                return isLast;
            }

            public void setAuditState(String auditState) {
                this.auditState = auditState;
            }

            public void setAuditStateDesc(String auditStateDesc) {
                this.auditStateDesc = auditStateDesc;
            }

            public void setBuyerPhone(String buyerPhone) {
                this.buyerPhone = buyerPhone;
            }

            public void setCancelOrderBtn(String cancelOrderBtn) {
                this.cancelOrderBtn = cancelOrderBtn;
            }

            public void setCreateCode(String createCode) {
                this.createCode = createCode;
            }

            public void setCreateName(String createName) {
                this.createName = createName;
            }

            public void setExceptionDesc(String exceptionDesc) {
                this.exceptionDesc = exceptionDesc;
            }

            /**
             * Stores the given reference, not a copy, so later changes to the caller's list are
             * visible here.
             */
            public void setImageUrl(List<String> imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setLast(boolean last) {
                isLast = last;
            }

            public void setOrderAmount(String orderAmount) {
                this.orderAmount = orderAmount;
            }

            public void setOrderChannel(String orderChannel) {
                this.orderChannel = orderChannel;
            }

            public void setOrderCode(String orderCode) {
                this.orderCode = orderCode;
            }

            public void setOrderState(String orderState) {
                this.orderState = orderState;
            }

            public void setOrderStateDesc(String orderStateDesc) {
                this.orderStateDesc = orderStateDesc;
            }

            public void setOrderTime(String orderTime) {
                this.orderTime = orderTime;
            }

            public void setPaidAmount(String paidAmount) {
                this.paidAmount = paidAmount;
            }

            public void setPayState(String payState) {
                this.payState = payState;
            }

            public void setSaleDire(String saleDire) {
                this.saleDire = saleDire;
            }

            public void setSingleCmmdtyName(String singleCmmdtyName) {
                this.singleCmmdtyName = singleCmmdtyName;
            }

            public void setSingleCmmdtyProperty(List<ProductProperty> singleCmmdtyProperty) {
                this.singleCmmdtyProperty = singleCmmdtyProperty;
            }

            public void setTotalQuantity(String totalQuantity) {
                this.totalQuantity = totalQuantity;
            }

            public void setTradeBtn(String tradeBtn) {
                this.tradeBtn = tradeBtn;
            }

            public void setUserCode(String userCode) {
                this.userCode = userCode;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public void setUserPhone(String userPhone) {
                this.userPhone = userPhone;
            }

            /**
             * Returns true only when cancelOrderBtn is exactly "1". Null, "", "0" or " 1" all give
             * false. The constant sits on the left of equals, so a null field never causes a
             * dereference.
             */
            public boolean showCancelBtn() {
                if ("1".equals(getCancelOrderBtn())) {
                    return true;
                }
                return false;
            }

            /**
             * Same rule as showCancelBtn, applied to tradeBtn: "1" gives true, and anything else,
             * including null, gives false.
             */
            public boolean showPayBtn() {
                if ("1".equals(getTradeBtn())) {
                    return true;
                }
                return false;
            }

            /**
             * 是否为微店订单
             */
            public boolean isWd() {
                // True only when orderChannel is exactly "2". For null or "" the isEmpty check
                // short-circuits to false, and any other code such as "1" fails the equals test.
                return !TextUtils.isEmpty(getOrderChannel()) && "2".equals(getOrderChannel());
            }

        }

    }
}
