/*
 * Holds the detail of one sales order as a response bean. A DataBean carries header values such as
 * buyer phone, amounts, states, store and user, three lists (orderDelivery, orderItem and
 * payInfo), and a public orderHeaderStatus object. Each order item can carry its own list of
 * name/value properties. Every value is an unparsed String, getters return stored references, and
 * setters replace them without copying or checking. Nothing in the class links the lists to each
 * other or to the header totals.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class SalesDetailsInfo extends BaseRespBean {

    /**
     * Null until setData runs or the field is otherwise filled. Callers must check it before
     * reading any header value or list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Order header plus its delivery, item and payment lists. No method here computes anything
     * across those parts.
     */
    public static class DataBean {

        private String buyerPhone;
        /**
         * The amounts discountAmount, orderAmount, payAmount and paidAmount are separate strings,
         * and no code here relates them. A derived figure must be computed by parsing, for example
         * orderAmount "100.00" minus discountAmount "5.00" gives 95.00 as BigDecimal.
         */
        private String discountAmount;
        private String orderAmount;
        private String orderCode;
        /**
         * Kept as raw strings, the same as reviewState. This class maps no state code to a
         * meaning.
         */
        private String orderState;
        private String orderTime;
        private String payAmount;
        private String paidAmount;
        /**
         * Order-level payment type name. Each PayInfoBean below carries its own payTypeName as
         * well, and this class does not keep the two in sync.
         */
        private String payTypeName;
        private String remark;
        private String reviewState;
        private String saleDire;
        private String storeCode;
        private String storeName;
        private String userName;
        /**
         * Each of these three lists may be null or empty on its own. Nothing here requires one to
         * be present when another is, so each needs its own check before iteration.
         */
        private List<OrderDeliveryBean> orderDelivery;
        private List<OrderItemBean> orderItem;
        private List<PayInfoBean> payInfo;

        /**
         * Public field with no getter or setter, so code reads and writes it directly. It is null
         * until assigned and is separate from the orderState string.
         */
        public OrderHeaderStatus orderHeaderStatus;
        public String getBuyerPhone() {
            return buyerPhone;
        }

        public String getDiscountAmount() {
            return discountAmount;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public String getOrderState() {
            return orderState;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public String getPaidAmount() {
            return paidAmount;
        }

        public String getPayTypeName() {
            return payTypeName;
        }

        public String getRemark() {
            return remark;
        }

        public String getReviewState() {
            return reviewState;
        }

        public String getSaleDire() {
            return saleDire;
        }

        public String getStoreCode() {
            return storeCode;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getUserName() {
            return userName;
        }

        public List<OrderDeliveryBean> getOrderDelivery() {
            return orderDelivery;
        }

        public List<OrderItemBean> getOrderItem() {
            return orderItem;
        }

        public List<PayInfoBean> getPayInfo() {
            return payInfo;
        }

        /**
         * Each setter here only assigns its field. Null and empty strings are stored as given, and
         * no format is checked.
         */
        public void setBuyerPhone(String buyerPhone) {
            this.buyerPhone = buyerPhone;
        }

        public void setDiscountAmount(String discountAmount) {
            this.discountAmount = discountAmount;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public void setOrderState(String orderState) {
            this.orderState = orderState;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        public void setPaidAmount(String paidAmount) {
            this.paidAmount = paidAmount;
        }

        public void setPayTypeName(String payTypeName) {
            this.payTypeName = payTypeName;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setReviewState(String reviewState) {
            this.reviewState = reviewState;
        }

        public void setSaleDire(String saleDire) {
            this.saleDire = saleDire;
        }

        public void setStoreCode(String storeCode) {
            this.storeCode = storeCode;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setOrderDelivery(List<OrderDeliveryBean> orderDelivery) {
            this.orderDelivery = orderDelivery;
        }

        public void setOrderItem(List<OrderItemBean> orderItem) {
            this.orderItem = orderItem;
        }

        public void setPayInfo(List<PayInfoBean> payInfo) {
            this.payInfo = payInfo;
        }

        /**
         * Delivery and receiver data. The region is split into province, city, district and town
         * names, and only the city and town have codes.
         */
        public static class OrderDeliveryBean {
            /**
             * buyerAddress :
             * cityCode :
             * cityName :
             * districtName :
             * provinceName :
             * receiverName :
             * receiverPhone :
             * townCode :
             * townName :
             */

            private String buyerAddress;
            private String cityCode;
            private String cityName;
            private String districtName;
            private String provinceName;
            private String receiverName;
            private String receiverPhone;
            private String townCode;
            private String townName;

            public String getBuyerAddress() {
                return buyerAddress;
            }

            public String getCityCode() {
                return cityCode;
            }

            public String getCityName() {
                return cityName;
            }

            public String getDistrictName() {
                return districtName;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public String getReceiverName() {
                return receiverName;
            }

            public String getReceiverPhone() {
                return receiverPhone;
            }

            public String getTownCode() {
                return townCode;
            }

            public String getTownName() {
                return townName;
            }

            public void setBuyerAddress(String buyerAddress) {
                this.buyerAddress = buyerAddress;
            }

            public void setCityCode(String cityCode) {
                this.cityCode = cityCode;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public void setDistrictName(String districtName) {
                this.districtName = districtName;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }

            public void setReceiverName(String receiverName) {
                this.receiverName = receiverName;
            }

            public void setReceiverPhone(String receiverPhone) {
                this.receiverPhone = receiverPhone;
            }

            public void setTownCode(String townCode) {
                this.townCode = townCode;
            }

            public void setTownName(String townName) {
                this.townName = townName;
            }
        }

        /**
         * One order line. It carries supplierCode, supplierName and orderType, the same three
         * values that SalesDetailsItemInfo keeps at group level.
         */
        public static class OrderItemBean {

            private String cmmdtyCode;
            private String cmmdtyName;
            private String goodsCode;
            private String imageUrl;
            private String orderItemState;
            private String orderType;
            private String quantity;
            /**
             * The class keeps both sellPrice and unitPrice and picks neither for totals. Callers
             * choose which one to use, and both need parsing first.
             */
            private String sellPrice;
            private String supplierCode;
            private String supplierName;
            private String unitPrice;
            /**
             * Optional name/value attributes of this line. The list may be null or empty, and the
             * getter returns this same list.
             */
            private List<OrderItemPropertyBean> property;

            public String getCmmdtyCode() {
                return cmmdtyCode;
            }

            public String getCmmdtyName() {
                return cmmdtyName;
            }

            public String getGoodsCode() {
                return goodsCode;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getOrderItemState() {
                return orderItemState;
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

            public String getSupplierCode() {
                return supplierCode;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public String getUnitPrice() {
                return unitPrice;
            }

            public List<OrderItemPropertyBean> getProperty() {
                return property;
            }

            public void setCmmdtyCode(String cmmdtyCode) {
                this.cmmdtyCode = cmmdtyCode;
            }

            public void setCmmdtyName(String cmmdtyName) {
                this.cmmdtyName = cmmdtyName;
            }

            public void setGoodsCode(String goodsCode) {
                this.goodsCode = goodsCode;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setOrderItemState(String orderItemState) {
                this.orderItemState = orderItemState;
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

            public void setSupplierCode(String supplierCode) {
                this.supplierCode = supplierCode;
            }

            public void setSupplierName(String supplierName) {
                this.supplierName = supplierName;
            }

            public void setUnitPrice(String unitPrice) {
                this.unitPrice = unitPrice;
            }

            public void setProperty(List<OrderItemPropertyBean> property) {
                this.property = property;
            }

            /**
             * A single name/value attribute. Its cmmdtyCode is not checked against the code of the
             * line that holds it.
             */
            public static class OrderItemPropertyBean {
                /**
                 * cmmdtyCode :
                 * name :
                 * value :
                 */

                private String cmmdtyCode;
                private String name;
                private String value;

                public String getCmmdtyCode() {
                    return cmmdtyCode;
                }

                public String getName() {
                    return name;
                }

                public String getValue() {
                    return value;
                }

                public void setCmmdtyCode(String cmmdtyCode) {
                    this.cmmdtyCode = cmmdtyCode;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }

        /**
         * One payment record. A list allows several per order, and their payAmount strings are
         * neither summed nor compared with paidAmount here.
         */
        public static class PayInfoBean {
            /**
             * payAmount :
             * payCode :
             * payType :
             * payTypeName :
             * payWay :
             */

            private String payAmount;
            private String payCode;
            private String payType;
            private String payTypeName;
            private String payWay;

            public String getPayAmount() {
                return payAmount;
            }

            public String getPayCode() {
                return payCode;
            }

            public String getPayType() {
                return payType;
            }

            public String getPayTypeName() {
                return payTypeName;
            }

            public String getPayWay() {
                return payWay;
            }

            public void setPayAmount(String payAmount) {
                this.payAmount = payAmount;
            }

            public void setPayCode(String payCode) {
                this.payCode = payCode;
            }

            public void setPayType(String payType) {
                this.payType = payType;
            }

            public void setPayTypeName(String payTypeName) {
                this.payTypeName = payTypeName;
            }

            public void setPayWay(String payWay) {
                this.payWay = payWay;
            }
        }

        /**
         * 头部状态
         */
        public static class OrderHeaderStatus{
            /**
             * A name and a code held as two independent strings. Setting one does not change the
             * other, and either may stay null.
             */
            private String name;
            private String code;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
