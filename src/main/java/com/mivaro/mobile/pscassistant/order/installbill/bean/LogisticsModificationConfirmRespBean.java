/*
 * Extends BaseRespBean and carries a list of OrderDeliveryGoodsItemBean entries, one per goods
 * line. Each entry holds an image URL, two item identifiers, a quantity, a name and a unit price,
 * all as Strings with no logic.
 */
package com.mivaro.mobile.pscassistant.order.installbill.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class LogisticsModificationConfirmRespBean extends BaseRespBean {
    /**
     * Null until set and kept by reference, so changes made through the caller's list show up
     * here.
     */
    private List<OrderDeliveryGoodsItemBean> data;

    public List<OrderDeliveryGoodsItemBean> getData() {
        return data;
    }

    public void setData(List<OrderDeliveryGoodsItemBean> data) {
        this.data = data;
    }

    /**
     * Static nested holder for one goods line; it has no link back to the outer bean.
     */
    public static class OrderDeliveryGoodsItemBean {
        private String imageUrl;
        /**
         * Two identifiers are kept side by side; neither is derived from the other.
         */
        private String omsOrderItemNo;
        private String orderItemCode;
        /**
         * The quantity and the unit price are Strings, so no arithmetic happens here; any total
         * has to be worked out by parsing them elsewhere.
         */
        private String quantity;
        private String snCmmdtyName;
        private String unitPrice;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getOmsOrderItemNo() {
            return omsOrderItemNo;
        }

        public String getOrderItemCode() {
            return orderItemCode;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getSnCmmdtyName() {
            return snCmmdtyName;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setOmsOrderItemNo(String omsOrderItemNo) {
            this.omsOrderItemNo = omsOrderItemNo;
        }

        public void setOrderItemCode(String orderItemCode) {
            this.orderItemCode = orderItemCode;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void setSnCmmdtyName(String snCmmdtyName) {
            this.snCmmdtyName = snCmmdtyName;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }
    }
}
