/*
 * Models an order-detail response as a nested tree: the outer bean holds a DataBean with an order
 * code and a list of order items. Each item carries an item code, an order type, a name and a
 * quantity, all as Strings.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class OrderDetailBasicInfoBean extends BaseRespBean{

    /**
     * The accessors are named getDataBean and setDataBean, while the field itself is named data.
     */
    private DataBean data;

    public DataBean getDataBean() {
        return data;
    }

    public void setDataBean(DataBean dataBean) {
        this.data = dataBean;
    }

    public static class DataBean {

        private String orderCode;
        /**
         * Stays null until it is set; getOrderItemList returns this stored list itself rather than
         * a copy.
         */
        private List<OrderItemListBean> orderItemList;

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public List<OrderItemListBean> getOrderItemList() {
            return orderItemList;
        }

        public void setOrderItemList(List<OrderItemListBean> orderItemList) {
            this.orderItemList = orderItemList;
        }

        public static class OrderItemListBean {

            private String orderItemCode;
            private String orderType;
            private String cmmdtyName;
            /**
             * Quantity is held as a String, so callers must parse it before doing arithmetic and
             * must handle null or non-numeric values themselves.
             */
            private String quantity;

            public String getOrderItemCode() {
                return orderItemCode;
            }

            public void setOrderItemCode(String orderItemCode) {
                this.orderItemCode = orderItemCode;
            }

            public String getOrderType() {
                return orderType;
            }

            public void setOrderType(String orderType) {
                this.orderType = orderType;
            }

            public String getCmmdtyName() {
                return cmmdtyName;
            }

            public void setCmmdtyName(String cmmdtyName) {
                this.cmmdtyName = cmmdtyName;
            }

            public String getQuantity() {
                return quantity;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }
        }
    }
}
