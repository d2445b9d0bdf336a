/*
 * Models a sales order detail as a tree of plain beans that hold strings. The outer class extends
 * MiningSalesBaseHead and adds one data node. DataBean carries the order-level values, one
 * delivery address, a flat list of item beans and a list of multi-level groups, and each group
 * lists items of the same OrderItemBean type. No method computes or checks anything: each getter
 * returns the stored reference and each setter replaces it. Fields therefore stay null until set,
 * and lists are shared with whoever passed them in.
 */
package com.mivaro.mobile.lsy.order.bean;

import java.util.List;

public class SalesDetailsInfo extends MiningSalesBaseHead {

    /**
     * Root of the order payload and null until setData is called, so a chain such as
     * getData().getOrderItem() needs a null guard first.
     */
    private DataBean data;

    /**
     * Returns the stored node or null; no default DataBean is ever created here.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole node and does not merge it with any earlier value.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Order-level record in which every money value (orderAmount, discountAmount, paidAmount) is a
     * String. Any arithmetic needs parsing by the caller, and nothing here keeps paidAmount in
     * step with the other two: a caller that sets orderAmount "100" and discountAmount "10" must
     * also set paidAmount "90" itself.
     */
    public static class DataBean {

        /**
         * The buyer name and phone are separate fields from the user name and phone set further
         * down, and no code copies one pair into the other.
         */
        private String buyerName;
        private String buyerPhone;
        private String discountAmount;
        private String merchantCode;
        private String orderAmount;
        private String orderCode;
        /**
         * A single address for the whole order, kept apart from the items; it may be null.
         */
        private OrderDeliveryBean orderDelivery;
        /**
         * Flat item list. multiLevelList groups hold the same OrderItemBean type, so code that
         * sums quantities over both this list and the groups would count an item twice if it
         * appears in both.
         */
        private List<OrderItemBean> orderItem;
        /**
         * orderState and orderStateMsg are independent Strings; setting one never updates the
         * other, so both must be set together.
         */
        private String orderState;
        private String orderStateMsg;
        /**
         * Kept as a String in whatever format the setter was given; no parsing happens here.
         */
        private String orderTime;
        private String paidAmount;
        /**
         * payType and payTypeMsg are likewise separate fields with nothing linking them.
         */
        private String payType;
        private String payTypeMsg;
        private String remark;
        private String storeCode;
        private String storeName;
        private String userCode;
        private String userName;
        private String userPhone;
        /**
         * Grouped view of the items: each SaleOrderMultiLevelVo carries a name, a type string and
         * its own item list.
         */
        private List<SaleOrderMultiLevelVo> multiLevelList;

        public String getBuyerName() {
            return buyerName;
        }

        public String getBuyerPhone() {
            return buyerPhone;
        }

        public String getDiscountAmount() {
            return discountAmount;
        }

        public String getMerchantCode() {
            return merchantCode;
        }

        
        /**
         * Returns the stored list itself, not a copy, so any change a caller makes to it shows up
         * in this bean.
         */
        public List<SaleOrderMultiLevelVo> getMultiLevelList() {
			return multiLevelList;
		}

        public String getOrderAmount() {
            return orderAmount;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public OrderDeliveryBean getOrderDelivery() {
            return orderDelivery;
        }

        /**
         * Returns the live list, shared in the same way as getMultiLevelList.
         */
        public List<OrderItemBean> getOrderItem() {
            return orderItem;
        }

        public String getOrderState() {
            return orderState;
        }

        public String getOrderStateMsg() {
            return orderStateMsg;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getPaidAmount() {
            return paidAmount;
        }

        public String getPayType() {
            return payType;
        }

        public String getPayTypeMsg() {
            return payTypeMsg;
        }

        public String getRemark() {
            return remark;
        }

        public String getStoreCode() {
            return storeCode;
        }

        public String getStoreName() {
            return storeName;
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

        public void setBuyerName(String buyerName) {
            this.buyerName = buyerName;
        }

        public void setBuyerPhone(String buyerPhone) {
            this.buyerPhone = buyerPhone;
        }

        public void setDiscountAmount(String discountAmount) {
            this.discountAmount = discountAmount;
        }

        public void setMerchantCode(String merchantCode) {
            this.merchantCode = merchantCode;
        }

        /**
         * Stores the given reference as it is: null clears the groups, and later changes to the
         * caller's list are visible here.
         */
        public void setMultiLevelList(List<SaleOrderMultiLevelVo> multiLevelList) {
			this.multiLevelList = multiLevelList;
		}

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        /**
         * Accepts null, which leaves the order with no address.
         */
        public void setOrderDelivery(OrderDeliveryBean orderDelivery) {
            this.orderDelivery = orderDelivery;
        }

        public void setOrderItem(List<OrderItemBean> orderItem) {
            this.orderItem = orderItem;
        }

        public void setOrderState(String orderState) {
            this.orderState = orderState;
        }

        public void setOrderStateMsg(String orderStateMsg) {
            this.orderStateMsg = orderStateMsg;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public void setPaidAmount(String paidAmount) {
            this.paidAmount = paidAmount;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public void setPayTypeMsg(String payTypeMsg) {
            this.payTypeMsg = payTypeMsg;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setStoreCode(String storeCode) {
            this.storeCode = storeCode;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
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
         * Delivery address split into province, city, district and town levels, each held as a
         * code and a display name, plus buyerAddress and the receiver's name and phone. Codes and
         * names are set separately, so nothing here keeps a code matching its name.
         */
        public static class OrderDeliveryBean {

            private String buyerAddress;
            private String cityCode;
            private String cityName;
            private String districtCode;
            private String districtName;
            private String provinceCode;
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

            public String getDistrictCode() {
                return districtCode;
            }

            public String getDistrictName() {
                return districtName;
            }

            public String getProvinceCode() {
                return provinceCode;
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

            public void setDistrictCode(String districtCode) {
                this.districtCode = districtCode;
            }

            public void setDistrictName(String districtName) {
                this.districtName = districtName;
            }

            public void setProvinceCode(String provinceCode) {
                this.provinceCode = provinceCode;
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
         * One ordered line. quantity, sellPrice and unitPrice are all Strings and no line total is
         * stored, so a caller must parse them to get one: quantity "3" and unitPrice "2.50" give
         * 7.50.
         */
        public static class OrderItemBean {

            /**
             * b2bOrderCode and b2bOrderItemCode are stored beside orderItemCode and are not
             * derived from it.
             */
            private String b2bOrderCode;
            private String b2bOrderItemCode;
            private String cmmdtyCode;
            private String cmmdtyName;
            private String distributorCode;
            private String distributorName;
            /**
             * Stored as plain text; no URL check is made.
             */
            private String imageUrl;
            private String itemTargetType;
            private String orderItemCode;
            private String orderItemState;
            private String orderItemStateMsg;
            private String orderType;
            /**
             * Name and value pairs for this item; each entry also carries a cmmdtyCode field of
             * its own.
             */
            private List<OrderItemPropertyBean> property;
            private String quantity;
            /**
             * Held as a String, not a boolean, so any flag value has to be compared as text.
             */
            private String returnDetailButton;
            private String sellPrice;
            private String unitPrice;

            public String getB2bOrderCode() {
                return b2bOrderCode;
            }

            public String getB2bOrderItemCode() {
                return b2bOrderItemCode;
            }

            public String getCmmdtyCode() {
                return cmmdtyCode;
            }

            public String getCmmdtyName() {
                return cmmdtyName;
            }

            public String getDistributorCode() {
                return distributorCode;
            }

            public String getDistributorName() {
                return distributorName;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getItemTargetType() {
                return itemTargetType;
            }

            public String getOrderItemCode() {
                return orderItemCode;
            }

            public String getOrderItemState() {
                return orderItemState;
            }

            public String getOrderItemStateMsg() {
                return orderItemStateMsg;
            }

            public String getOrderType() {
                return orderType;
            }

            /**
             * Returns the live property list, not a copy.
             */
            public List<OrderItemPropertyBean> getProperty() {
                return property;
            }

            public String getQuantity() {
                return quantity;
            }

            public String getReturnDetailButton() {
                return returnDetailButton;
            }

            public String getSellPrice() {
                return sellPrice;
            }

            public String getUnitPrice() {
                return unitPrice;
            }

            public void setB2bOrderCode(String b2bOrderCode) {
                this.b2bOrderCode = b2bOrderCode;
            }

            public void setB2bOrderItemCode(String b2bOrderItemCode) {
                this.b2bOrderItemCode = b2bOrderItemCode;
            }

            public void setCmmdtyCode(String cmmdtyCode) {
                this.cmmdtyCode = cmmdtyCode;
            }

            public void setCmmdtyName(String cmmdtyName) {
                this.cmmdtyName = cmmdtyName;
            }

            public void setDistributorCode(String distributorCode) {
                this.distributorCode = distributorCode;
            }

            public void setDistributorName(String distributorName) {
                this.distributorName = distributorName;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setItemTargetType(String itemTargetType) {
                this.itemTargetType = itemTargetType;
            }

            public void setOrderItemCode(String orderItemCode) {
                this.orderItemCode = orderItemCode;
            }

            public void setOrderItemState(String orderItemState) {
                this.orderItemState = orderItemState;
            }

            public void setOrderItemStateMsg(String orderItemStateMsg) {
                this.orderItemStateMsg = orderItemStateMsg;
            }

            public void setOrderType(String orderType) {
                this.orderType = orderType;
            }

            public void setProperty(List<OrderItemPropertyBean> property) {
                this.property = property;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public void setReturnDetailButton(String returnDetailButton) {
                this.returnDetailButton = returnDetailButton;
            }

            public void setSellPrice(String sellPrice) {
                this.sellPrice = sellPrice;
            }

            /**
             * Takes any string, including empty or non-numeric text; this bean does no validation.
             */
            public void setUnitPrice(String unitPrice) {
                this.unitPrice = unitPrice;
            }

            /**
             * A single item attribute as a name and value pair, plus a commodity code.
             */
            public static class OrderItemPropertyBean {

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
         * Payment record whose amount, codes, state, time, type, way and card are all Strings. It
         * is declared inside DataBean, so outside code refers to it as
         * SalesDetailsInfo.DataBean.PayInfoBean.
         */
        public static class PayInfoBean {
            private String bankCard;
            private String payAmount;
            private String payCode;
            private String payOrderCode;
            private String payState;
            private String payTime;
            /**
             * A separate field from DataBean.payType; the two are not linked.
             */
            private String payType;
            private String payWay;

            public String getBankCard() {
                return bankCard;
            }

            public String getPayAmount() {
                return payAmount;
            }

            public String getPayCode() {
                return payCode;
            }

            public String getPayOrderCode() {
                return payOrderCode;
            }

            public String getPayState() {
                return payState;
            }

            public String getPayTime() {
                return payTime;
            }

            public String getPayType() {
                return payType;
            }

            public String getPayWay() {
                return payWay;
            }

            public void setBankCard(String bankCard) {
                this.bankCard = bankCard;
            }

            public void setPayAmount(String payAmount) {
                this.payAmount = payAmount;
            }

            public void setPayCode(String payCode) {
                this.payCode = payCode;
            }

            public void setPayOrderCode(String payOrderCode) {
                this.payOrderCode = payOrderCode;
            }

            public void setPayState(String payState) {
                this.payState = payState;
            }

            public void setPayTime(String payTime) {
                this.payTime = payTime;
            }

            public void setPayType(String payType) {
                this.payType = payType;
            }

            public void setPayWay(String payWay) {
                this.payWay = payWay;
            }
        }
    }

    /**
     * Declared on the outer class rather than inside DataBean, yet DataBean.multiLevelList holds
     * it. Its item list reuses DataBean.OrderItemBean, so items in a group have the same fields as
     * those in the flat orderItem list.
     */
    public static class SaleOrderMultiLevelVo {

		/**
		 * The name and type are independent Strings; nothing checks them against each other.
		 */
		private String multiLevelName;

		private String multiLevelType;

		/**
		 * Items of this group; null until set, and stored and returned without copying, like the
		 * other list fields.
		 */
		private List<DataBean.OrderItemBean> saleOrderItemVoList;

		
		public String getMultiLevelName() {
			return multiLevelName;
		}

		
		public String getMultiLevelType() {
			return multiLevelType;
		}

		
		/**
		 * Returns the stored list itself, so changes made through it alter this group.
		 */
		public List<DataBean.OrderItemBean> getSaleOrderItemVoList() {
			return saleOrderItemVoList;
		}

		
		public void setMultiLevelName(String multiLevelName) {
			this.multiLevelName = multiLevelName;
		}

		
		public void setMultiLevelType(String multiLevelType) {
			this.multiLevelType = multiLevelType;
		}

		
		public void setSaleOrderItemVoList(List<DataBean.OrderItemBean> saleOrderItemVoList) {
			this.saleOrderItemVoList = saleOrderItemVoList;
		}
		
	}
}
