/*
 * Models one page of an order list response: the inherited head fields, then a data object with
 * the total, the page count and the orders, each with its items and payment options. Gson binds
 * fields by name unless @SerializedName says otherwise, so renaming a field changes which key it
 * reads. Counts and prices are kept as strings, and every getter returns the stored reference, so
 * lists may be null when absent.
 */
package com.mivaro.mobile.pscassistant.order.miningsales.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MiningSalesListBean extends MiningSalesBaseHead {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Both counts arrive as strings; a caller deciding whether another page exists must parse
         * them and handle null.
         */
        private String total;
        private String totalPageCount;
        /**
         * Null when the response has no list; it is not replaced by an empty list here.
         */
        private List<OrderListBean> orderList;

        public String getTotal() {
            return total;
        }

        public String getTotalPageCount() {
            return totalPageCount;
        }

        public List<OrderListBean> getOrderList() {
            return orderList;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public void setTotalPageCount(String totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        public void setOrderList(List<OrderListBean> orderList) {
            this.orderList = orderList;
        }

        /**
         * One order in the list; payFlag, logisticsFlag and orderStatusCode are strings whose
         * values this class never checks.
         */
        public static class OrderListBean {

            private String orderNo;
            private String payFlag;
            private String b2cOrderNo;
            private String createTime;
            private String orderStatusCode;
            private String logisticsFlag;
            private String orderStatusDesc;
            private String payPath;
            /**
             * The JSON key "count" is bound to totalAmount, so getTotalAmount returns the
             * response's count; without the annotation Gson would look for a "totalAmount" key
             * instead.
             */
            @SerializedName("count")
            private String totalAmount;
            private String totalPrice;
            private List<OrderItemListBean> orderItemList;
            /**
             * Payment options of this order; null when the response omits them.
             */
            private MSTCart2PayModelDTO cart2PayModelDTO;

            public MSTCart2PayModelDTO getCart2PayModelDTO() {
                return cart2PayModelDTO;
            }

            public void setCart2PayModelDTO(MSTCart2PayModelDTO cart2PayModelDTO) {
                this.cart2PayModelDTO = cart2PayModelDTO;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getPayFlag() {
                return payFlag;
            }

            public String getB2cOrderNo() {
                return b2cOrderNo;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getOrderStatusCode() {
                return orderStatusCode;
            }

            public String getLogisticsFlag() {
                return logisticsFlag;
            }

            public String getOrderStatusDesc() {
                return orderStatusDesc;
            }

            public String getPayPath() {
                return payPath;
            }

            public String getTotalAmount() {
                return totalAmount;
            }

            public String getTotalPrice() {
                return totalPrice;
            }

            public List<OrderItemListBean> getOrderItemList() {
                return orderItemList;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public void setPayFlag(String payFlag) {
                this.payFlag = payFlag;
            }

            public void setB2cOrderNo(String b2cOrderNo) {
                this.b2cOrderNo = b2cOrderNo;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setOrderStatusCode(String orderStatusCode) {
                this.orderStatusCode = orderStatusCode;
            }

            public void setLogisticsFlag(String logisticsFlag) {
                this.logisticsFlag = logisticsFlag;
            }

            public void setOrderStatusDesc(String orderStatusDesc) {
                this.orderStatusDesc = orderStatusDesc;
            }

            public void setPayPath(String payPath) {
                this.payPath = payPath;
            }

            public void setTotalAmount(String totalAmount) {
                this.totalAmount = totalAmount;
            }

            public void setTotalPrice(String totalPrice) {
                this.totalPrice = totalPrice;
            }

            public void setOrderItemList(List<OrderItemListBean> orderItemList) {
                this.orderItemList = orderItemList;
            }

            /**
             * One item of an order. The accessors are spelled Commdty while the fields are spelled
             * cmmdty, and Gson binds by field name, so the JSON keys follow the field spelling.
             */
            public static class OrderItemListBean {

                private String cmmdtyCode;
                private String cmmdtyName;
                private String orderItemNo;
                /**
                 * Image addresses of the item; may be null or empty.
                 */
                private List<String> imageUrlList;

                public String getCommdtyCode() {
                    return cmmdtyCode;
                }

                public String getCommdtyName() {
                    return cmmdtyName;
                }

                public String getOrderItemNo() {
                    return orderItemNo;
                }

                public List<String> getImageUrlList() {
                    return imageUrlList;
                }

                public void setCommdtyCode(String cmmdtyCode) {
                    this.cmmdtyCode = cmmdtyCode;
                }

                public void setCommdtyName(String cmmdtyName) {
                    this.cmmdtyName = cmmdtyName;
                }

                public void setOrderItemNo(String orderItemNo) {
                    this.orderItemNo = orderItemNo;
                }

                public void setImageUrlList(List<String> imageUrlList) {
                    this.imageUrlList = imageUrlList;
                }
            }
        }
    }

}
