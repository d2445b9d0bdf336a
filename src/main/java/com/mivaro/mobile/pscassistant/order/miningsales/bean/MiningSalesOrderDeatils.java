/*
 * Models an order detail response: inherited head fields, then data.orderDetail with the price
 * breakdown, delivery address parts, contact, status strings, payment options and order items.
 * Apart from getBunchCodeList, each method reads or writes a single field. getBunchCodeList
 * gathers the bunch codes of all items into one new list, so callers get a flat list instead of
 * walking the items. Items implement Serializable and carry a boolean flag that starts false,
 * while the enclosing beans do not implement Serializable.
 */
package com.mivaro.mobile.pscassistant.order.miningsales.bean;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MiningSalesOrderDeatils extends MiningSalesBaseHead {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Wrapper holding only orderDetail, which may be null.
     */
    public static class DataBean {

        private OrderDetailBean orderDetail;

        public OrderDetailBean getOrderDetail() {
            return orderDetail;
        }

        public void setOrderDetail(OrderDetailBean orderDetail) {
            this.orderDetail = orderDetail;
        }

        public static class OrderDetailBean {

            /**
             * All values, prices included, are strings as received; nothing here parses or
             * validates them, so callers must handle null and formatting.
             */
            private String orderNo;
            private String payFlag;
            private String createTime;
            private String totalPrice;
            /**
             * totalPrice, price and freight are stored separately, and nothing here checks that
             * they add up.
             */
            private String price;
            private String freight;
            /**
             * The address is kept in parts; a caller building one address line must join province,
             * city, town, district and detail itself and skip nulls.
             */
            private String provName;
            private String cityName;
            private String townName;
            private String distName;
            private String addrDetail;
            private String linkerName;
            private String linkerMobile;
            /**
             * cancelFlag and the confirm flags are plain strings; this class does not check their
             * values.
             */
            private String cancelFlag;
            private String orderStatusDesc;
            private String payPath;
            private String logisticsFlag;
            private String confirmOrderFlag;
            private String confirmBunchFlag;
            private String payWayDesc;
            private String orderStatusCode;
            private String logisticsDetail;

            /**
             * Same payment options type as in the list bean, so list and detail code read the same
             * fields.
             */
            private MSTCart2PayModelDTO cart2PayModelDTO;

            public MSTCart2PayModelDTO getCart2PayModelDTO() {
                return cart2PayModelDTO;
            }

            public void setCart2PayModelDTO(MSTCart2PayModelDTO cart2PayModelDTO) {
                this.cart2PayModelDTO = cart2PayModelDTO;
            }

            /**
             * Null when absent; getBunchCodeList adds nothing for a null or empty list.
             */
            private List<OrderItemListBean> orderItemList;

            public String getOrderNo() {
                return orderNo;
            }

            public String getPayFlag() {
                return payFlag;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getTotalPrice() {
                return totalPrice;
            }

            public String getPrice() {
                return price;
            }

            public String getFreight() {
                return freight;
            }

            public String getProvName() {
                return provName;
            }

            public String getCityName() {
                return cityName;
            }

            public String getTownName() {
                return townName;
            }

            public String getDistName() {
                return distName;
            }

            public String getAddrDetail() {
                return addrDetail;
            }

            public String getLinkerName() {
                return linkerName;
            }

            public String getLinkerMobile() {
                return linkerMobile;
            }

            public String getCancelFlag() {
                return cancelFlag;
            }

            public String getOrderStatusDesc() {
                return orderStatusDesc;
            }

            public String getPayPath() {
                return payPath;
            }

            public String getLogisticsFlag() {
                return logisticsFlag;
            }

            public String getConfirmOrderFlag() {
                return confirmOrderFlag;
            }

            public String getConfirmBunchFlag() {
                return confirmBunchFlag;
            }

            public String getPayWayDesc() {
                return payWayDesc;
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

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setTotalPrice(String totalPrice) {
                this.totalPrice = totalPrice;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setFreight(String freight) {
                this.freight = freight;
            }

            public void setProvName(String provName) {
                this.provName = provName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public void setTownName(String townName) {
                this.townName = townName;
            }

            public void setDistName(String distName) {
                this.distName = distName;
            }

            public void setAddrDetail(String addrDetail) {
                this.addrDetail = addrDetail;
            }

            public void setLinkerName(String linkerName) {
                this.linkerName = linkerName;
            }

            public void setLinkerMobile(String linkerMobile) {
                this.linkerMobile = linkerMobile;
            }

            public void setCancelFlag(String cancelFlag) {
                this.cancelFlag = cancelFlag;
            }

            public void setOrderStatusDesc(String orderStatusDesc) {
                this.orderStatusDesc = orderStatusDesc;
            }

            public void setPayPath(String payPath) {
                this.payPath = payPath;
            }

            public void setLogisticsFlag(String logisticsFlag) {
                this.logisticsFlag = logisticsFlag;
            }

            public void setConfirmOrderFlag(String confirmOrderFlag) {
                this.confirmOrderFlag = confirmOrderFlag;
            }

            public void setConfirmBunchFlag(String confirmBunchFlag) {
                this.confirmBunchFlag = confirmBunchFlag;
            }

            public void setPayWayDesc(String payWayDesc) {
                this.payWayDesc = payWayDesc;
            }

            public void setOrderItemList(List<OrderItemListBean> orderItemList) {
                this.orderItemList = orderItemList;
            }

            public String getLogisticsDetail() {
                return logisticsDetail;
            }

            public String getOrderStatusCode() {
                return orderStatusCode;
            }

            public void setOrderStatusCode(String orderStatusCode) {
                this.orderStatusCode = orderStatusCode;
            }


            public void setLogisticsDetail(String logisticsDetail) {
                this.logisticsDetail = logisticsDetail;
            }

            /**
             * Flattens the bunch codes of every item into a new ArrayList, in item order and
             * keeping duplicates. Null items and items whose list GeneralUtils.isNotNullOrZeroSize
             * rejects add nothing, and a new list is always returned, so the result is never null.
             * Example: items with codes [A, B], a null item and [C] give [A, B, C]. Adding to the
             * result does not change the items' own lists.
             */
            public List<String> getBunchCodeList() {
                List<String> bubchCodeList = new ArrayList<>();
                if (GeneralUtils.isNotNullOrZeroSize(orderItemList)) {
                    for(OrderItemListBean item : orderItemList) {
                        if (item != null && GeneralUtils.isNotNullOrZeroSize(item.getBunchCodeList()))
                            bubchCodeList.addAll(item.getBunchCodeList());
                    }
                }
                return bubchCodeList;
            }

            /**
             * Implements Serializable, so an item can be put into an Intent or Bundle.
             */
            public static class OrderItemListBean implements Serializable {

                private String cmmdtyCode;
                private String cmmdtyName;
                private String orderItemNo;
                private String statusDesc;
                private String desc1;
                private String desc2;
                private String unitPrice;
                /**
                 * amount and unitPrice stay strings; no line total is computed here.
                 */
                private String amount;
                private List<String> imageUrlList;
                /**
                 * Read by getBunchCodeList on the enclosing order; null or empty means this item
                 * contributes no codes.
                 */
                private List<String> bunchCodeList;

                /**
                 * Starts false and changes only through setFlag; nothing in this file reads it.
                 */
                private boolean flag = false;

                public boolean isFlag() {
                    return flag;
                }

                public void setFlag(boolean flag) {
                    this.flag = flag;
                }

                public String getCommdtyCode() {
                    return cmmdtyCode;
                }

                public String getCommdtyName() {
                    return cmmdtyName;
                }

                public String getOrderItemNo() {
                    return orderItemNo;
                }

                public String getStatusDesc() {
                    return statusDesc;
                }

                public String getDesc1() {
                    return desc1;
                }

                public String getDesc2() {
                    return desc2;
                }

                public String getUnitPrice() {
                    return unitPrice;
                }

                public String getAmount() {
                    return amount;
                }

                public List<String> getImageUrlList() {
                    return imageUrlList;
                }

                public List<String> getBunchCodeList() {
                    return bunchCodeList;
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

                public void setStatusDesc(String statusDesc) {
                    this.statusDesc = statusDesc;
                }

                public void setDesc1(String desc1) {
                    this.desc1 = desc1;
                }

                public void setDesc2(String desc2) {
                    this.desc2 = desc2;
                }

                public void setUnitPrice(String unitPrice) {
                    this.unitPrice = unitPrice;
                }

                public void setAmount(String amount) {
                    this.amount = amount;
                }

                public void setImageUrlList(List<String> imageUrlList) {
                    this.imageUrlList = imageUrlList;
                }

                public void setBunchCodeList(List<String> bunchCodeList) {
                    this.bunchCodeList = bunchCodeList;
                }
            }
        }

    }
}
