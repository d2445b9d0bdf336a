/*
 * Purchase history response derived from BaseRespBean, nested two levels deep: data holds order
 * records, and each record holds its own list of item records. Every value, including prices and
 * quantity, is a String, so callers parse numbers themselves. Getters return the stored
 * references, and the lists stay null until they are set.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class PurchaseHistoryBean extends BaseRespBean {
    /**
     * This field is package-private, unlike the other fields in this document, so classes in the
     * same package can read it without the getter.
     */
    List<SunpackageRecordVO> data;

    public List<SunpackageRecordVO> getData() {
        return data;
    }

    public void setData(List<SunpackageRecordVO> data) {
        this.data = data;
    }

    /**
     * One order record, holding merchant and order codes, an order time kept as an unparsed
     * String, and the items of that order. It is static, so it can be created without an outer
     * instance.
     */
    public static class SunpackageRecordVO {
        private String merchantCode;
        private String orderCode;
        private String orderTime;
        private List<SunpackageItemRecordVO> sunpackageItemList;

        public String getMerchantCode() {
            return merchantCode;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public String getOrderTime() {
            return orderTime;
        }

        /**
         * Returns the stored list itself; a caller iterating it must handle null, since nothing
         * here creates an empty list.
         */
        public List<SunpackageItemRecordVO> getSunpackageItemList() {
            return sunpackageItemList;
        }

        public void setMerchantCode(String merchantCode) {
            this.merchantCode = merchantCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public void setSunpackageItemList(List<SunpackageItemRecordVO> sunpackageItemList) {
            this.sunpackageItemList = sunpackageItemList;
        }

        /**
         * Static class nested inside the record; each instance describes one line item of the
         * order with its own state code and display text.
         */
        public static class SunpackageItemRecordVO {
            private String cmmdtyCode;
            private String cmmdtyName;
            private String goodsOrderItemCode;
            private String imei;
            /**
             * The state code and its display text arrive as two separate values, and nothing here
             * keeps them in step.
             */
            private String orderItemState;
            private String orderItemStateText;
            private String orderType;
            /**
             * Quantity and both prices are Strings, so they must be parsed before any arithmetic,
             * for example "2" to the int 2.
             */
            private String quantity;
            private String sellPrice;
            private String sunpackageImg;
            private String unitPrice;

            public String getCmmdtyCode() {
                return cmmdtyCode;
            }

            public String getCmmdtyName() {
                return cmmdtyName;
            }

            public String getGoodsOrderItemCode() {
                return goodsOrderItemCode;
            }

            public String getImei() {
                return imei;
            }

            public String getOrderItemState() {
                return orderItemState;
            }

            public String getOrderItemStateText() {
                return orderItemStateText;
            }

            public String getOrderType() {
                return orderType;
            }

            public String getQuantity() {
                return quantity;
            }

            public String getSellPrice() {
                return sellPrice;
            }

            public String getSunpackageImg() {
                return sunpackageImg;
            }

            public String getUnitPrice() {
                return unitPrice;
            }

            public void setCmmdtyCode(String cmmdtyCode) {
                this.cmmdtyCode = cmmdtyCode;
            }

            public void setCmmdtyName(String cmmdtyName) {
                this.cmmdtyName = cmmdtyName;
            }

            public void setGoodsOrderItemCode(String goodsOrderItemCode) {
                this.goodsOrderItemCode = goodsOrderItemCode;
            }

            public void setImei(String imei) {
                this.imei = imei;
            }

            public void setOrderItemState(String orderItemState) {
                this.orderItemState = orderItemState;
            }

            public void setOrderItemStateText(String orderItemStateText) {
                this.orderItemStateText = orderItemStateText;
            }

            public void setOrderType(String orderType) {
                this.orderType = orderType;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public void setSellPrice(String sellPrice) {
                this.sellPrice = sellPrice;
            }

            public void setSunpackageImg(String sunpackageImg) {
                this.sunpackageImg = sunpackageImg;
            }

            /**
             * Stores the value as given, without format or range checks.
             */
            public void setUnitPrice(String unitPrice) {
                this.unitPrice = unitPrice;
            }
        }
    }
}
