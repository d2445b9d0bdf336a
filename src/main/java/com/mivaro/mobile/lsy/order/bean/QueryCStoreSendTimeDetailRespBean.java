/*
 * Models the date picker data shown when confirming an order, on top of the BaseRespBean fields.
 * The data object carries a list of order items and a separate list of planned delivery time
 * strings; nothing in this class links a time to an item or parses a time. Item price and quantity
 * are stored as text, so any arithmetic or sorting is left to the caller.
 */
package com.mivaro.mobile.lsy.order.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * 生鲜到家-确认订单-日期选择弹框
 */

public class QueryCStoreSendTimeDetailRespBean extends BaseRespBean {

    /**
     * Null until setData runs, so callers check it before reaching either list.
     */
    private QueryCStoreSendTimeDetailBean data;

    public QueryCStoreSendTimeDetailBean getData() {
        return data;
    }

    public void setData(QueryCStoreSendTimeDetailBean data) {
        this.data = data;
    }

    public static class QueryCStoreSendTimeDetailBean {
        private List<OrderItemBean> orderItems;
        /**
         * Plain strings with no parsing or ordering here; the choices appear in list order, and
         * null means the list was never set.
         */
        private List<String> planDeliveryTime;

        public List<OrderItemBean> getOrderItems() {
            return orderItems;
        }

        public void setOrderItems(List<OrderItemBean> orderItems) {
            this.orderItems = orderItems;
        }

        public List<String> getPlanDeliveryTime() {
            return planDeliveryTime;
        }

        public void setPlanDeliveryTime(List<String> planDeliveryTime) {
            this.planDeliveryTime = planDeliveryTime;
        }

    }

    /**
     * Every field is a string, so price and quantity must be parsed before use as numbers.
     */
    public static class OrderItemBean {

        private String cmmdtyName;
        private String cmmdtyPicUrl;
        private String cmmdtyPrice;
        private String orderItemNo;
        private String quantity;

        public String getCmmdtyName() {
            return cmmdtyName;
        }

        public void setCmmdtyName(String cmmdtyName) {
            this.cmmdtyName = cmmdtyName;
        }

        public String getCmmdtyPicUrl() {
            return cmmdtyPicUrl;
        }

        public void setCmmdtyPicUrl(String cmmdtyPicUrl) {
            this.cmmdtyPicUrl = cmmdtyPicUrl;
        }

        public String getCmmdtyPrice() {
            return cmmdtyPrice;
        }

        public void setCmmdtyPrice(String cmmdtyPrice) {
            this.cmmdtyPrice = cmmdtyPrice;
        }

        public String getOrderItemNo() {
            return orderItemNo;
        }

        public void setOrderItemNo(String orderItemNo) {
            this.orderItemNo = orderItemNo;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }
    }

}
