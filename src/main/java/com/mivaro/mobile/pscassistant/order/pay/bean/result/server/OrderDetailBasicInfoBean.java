/*
 * Holds an order's basic details from a server response: an order code and a list of order items,
 * each with a product name, item code, order type and quantity. None of the fields carry
 * SerializedName annotations, so a reflection-based mapper such as Gson would match JSON keys to
 * the field names as written. That makes the outer key "data", even though the accessors are named
 * getDataBean and setDataBean. All values are kept as strings, quantity included.
 */
package com.mivaro.mobile.pscassistant.order.pay.bean.result.server;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class OrderDetailBasicInfoBean extends BaseRespBean {

    /**
     * The accessors use the name DataBean while the field is named data, and renaming the field
     * would change the JSON key it binds to.
     */
    private DataBean  data;

    public DataBean getDataBean() {
        return data;
    }

    public void setDataBean(DataBean dataBean) {
        this.data = dataBean;
    }

    public static class DataBean {
        private String orderCode;
        private List<OrderItemListBean> orderItemList;

        public String getOrderCode() {
            return orderCode;
        }

        public List<OrderItemListBean> getOrderItemList() {
            return orderItemList;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public void setOrderItemList(List<OrderItemListBean> orderItemList) {
            this.orderItemList = orderItemList;
        }

        public static class OrderItemListBean {

            private String cmmdtyName; //商品名称
            private String orderItemCode; //父子订单编号
            private String orderType; //订单类型
            private String quantity; //购买数量

            public String getCmmdtyName() {
                return cmmdtyName;
            }

            public String getOrderItemCode() {
                return orderItemCode;
            }

            public String getOrderType() {
                return orderType;
            }

            public String getQuantity() {
                return quantity;
            }

            public void setCmmdtyName(String cmmdtyName) {
                this.cmmdtyName = cmmdtyName;
            }

            public void setOrderItemCode(String orderItemCode) {
                this.orderItemCode = orderItemCode;
            }

            public void setOrderType(String orderType) {
                this.orderType = orderType;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }
        }
    }
}
