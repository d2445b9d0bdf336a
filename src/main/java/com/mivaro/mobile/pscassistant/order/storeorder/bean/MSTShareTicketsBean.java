/*
 * Carries the data for one shareable order summary: store, buyer, cashier and salesperson text,
 * amounts, a delivery block, item lines with guarantee entries, and payment methods. The outer
 * bean holds one OrderDeliveryVO and two lists, of OrderItemListVO and PayInfoVO; each
 * OrderItemListVO in turn holds a list of OrderItemGuaranteeVO, giving a three-level tree. Every
 * scalar is a String that stays null until set, and the lists are stored by reference exactly as
 * passed in. toString prints only part of the fields.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean;

import java.util.List;

public class MSTShareTicketsBean {

    /**
     * orderCode through payInfo form the group that toString prints.
     */
    private String orderCode;
    private String storeCode;
    private String storeName;
    private String orderTime;
    private String buyerInfo;
    private String cashierInfo;
    private String salemanInfo;
    private String storeAddress;
    private String businessPhone;
    /**
     * Kept as text; its content is not read or interpreted anywhere here.
     */
    private String storeDimensionalCode;
    /**
     * payAmount, discountAmount and the amounts below are all text, so no relation among them,
     * such as orderAmount minus the discounts matching payAmount, is checked or computed here.
     */
    private String payAmount;
    private OrderDeliveryVO orderDelivery;
    /**
     * Stored apart from the item lines; nothing here sums the OrderItemListVO quantities, so lines
     * of 2 and 3 do not set this to 5.
     */
    private String totalQuantity;
    private String discountAmount;
    /**
     * Both lists are kept by reference, so changing a list after passing it to setOrderItemList or
     * setPayInfo changes what this bean holds.
     */
    private List<OrderItemListVO> orderItemList;
    private List<PayInfoVO> payInfo;

    /**
     * merchantCode through spPromotionUrl are left out of toString, so any text built from it
     * omits them.
     */
    private String merchantCode;//	商户编号
    private String wdOriginalId;//	美店原始ID
    private String orderAmount;//	应收金额
    private String couponDiscountAmount;//	优惠券优惠金额
    private String otherDiscountAmount;//	其他优惠金额
    private String couponDiscountType;//	优惠券类型
    /**
     * webPageUrl and spPromotionUrl are plain Strings; no URL format check is made when they are
     * set.
     */
    private String webPageUrl;//	app地址
    private String spPromotionUrl;//	商品shareUrl

    public String getBusinessPhone() {
        return businessPhone;
    }

    public String getBuyerInfo() {
        return buyerInfo;
    }

    public String getCashierInfo() {
        return cashierInfo;
    }

    public String getCouponDiscountAmount() {
        return couponDiscountAmount;
    }

    public String getCouponDiscountType() {
        return couponDiscountType;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public OrderDeliveryVO getOrderDelivery() {
        return orderDelivery;
    }

    public List<OrderItemListVO> getOrderItemList() {
        return orderItemList;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getOtherDiscountAmount() {
        return otherDiscountAmount;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public List<PayInfoVO> getPayInfo() {
        return payInfo;
    }

    public String getSalemanInfo() {
        return salemanInfo;
    }

    public String getSpPromotionUrl() {
        return spPromotionUrl;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getStoreDimensionalCode() {
        return storeDimensionalCode;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getTotalQuantity() {
        return totalQuantity;
    }

    public String getWdOriginalId() {
        return wdOriginalId;
    }

    public String getWebPageUrl() {
        return webPageUrl;
    }

    public void setBusinessPhone(String businessPhone) {
        this.businessPhone = businessPhone;
    }

    public void setBuyerInfo(String buyerInfo) {
        this.buyerInfo = buyerInfo;
    }

    public void setCashierInfo(String cashierInfo) {
        this.cashierInfo = cashierInfo;
    }

    public void setCouponDiscountAmount(String couponDiscountAmount) {
        this.couponDiscountAmount = couponDiscountAmount;
    }

    public void setCouponDiscountType(String couponDiscountType) {
        this.couponDiscountType = couponDiscountType;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderDelivery(OrderDeliveryVO orderDelivery) {
        this.orderDelivery = orderDelivery;
    }

    public void setOrderItemList(List<OrderItemListVO> orderItemList) {
        this.orderItemList = orderItemList;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setOtherDiscountAmount(String otherDiscountAmount) {
        this.otherDiscountAmount = otherDiscountAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayInfo(List<PayInfoVO> payInfo) {
        this.payInfo = payInfo;
    }

    public void setSalemanInfo(String salemanInfo) {
        this.salemanInfo = salemanInfo;
    }

    public void setSpPromotionUrl(String spPromotionUrl) {
        this.spPromotionUrl = spPromotionUrl;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setStoreDimensionalCode(String storeDimensionalCode) {
        this.storeDimensionalCode = storeDimensionalCode;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setTotalQuantity(String totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public void setWdOriginalId(String wdOriginalId) {
        this.wdOriginalId = wdOriginalId;
    }

    public void setWebPageUrl(String webPageUrl) {
        this.webPageUrl = webPageUrl;
    }

    /**
     * Builds the text by concatenation in a fixed order that differs slightly from declaration,
     * with orderItemList before totalQuantity. Scalars are wrapped in single quotes while objects
     * and lists are not. The nested VOs declare no toString, so each prints in the default Object
     * form, and a null field prints as the word null.
     */
    @Override
    public String toString() {
        return "MSTShareTicketsBean{" +
            "orderCode='" + orderCode + '\'' +
            ", storeCode='" + storeCode + '\'' +
            ", storeName='" + storeName + '\'' +
            ", orderTime='" + orderTime + '\'' +
            ", buyerInfo='" + buyerInfo + '\'' +
            ", cashierInfo='" + cashierInfo + '\'' +
            ", salemanInfo='" + salemanInfo + '\'' +
            ", storeAddress='" + storeAddress + '\'' +
            ", businessPhone='" + businessPhone + '\'' +
            ", storeDimensionalCode='" + storeDimensionalCode + '\'' +
            ", payAmount='" + payAmount + '\'' +
            ", orderDelivery=" + orderDelivery +
            ", orderItemList=" + orderItemList +
            ", totalQuantity='" + totalQuantity + '\'' +
            ", discountAmount='" + discountAmount + '\'' +
            ", payInfo=" + payInfo +
            '}';
    }

    /**
     * Delivery block with address detail, receiver name and receiver phone; one per bean, null
     * when never set.
     */
    public static class OrderDeliveryVO {

        private String addressDetail;
        private String receiverName;
        private String receiverPhone;

        public String getAddressDetail() {
            return addressDetail;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public String getReceiverPhone() {
            return receiverPhone;
        }

        public void setAddressDetail(String addressDetail) {
            this.addressDetail = addressDetail;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public void setReceiverPhone(String receiverPhone) {
            this.receiverPhone = receiverPhone;
        }
    }

    /**
     * One item line; quantity, oriPrice, unitPrice and orderItemAmount are separate text values
     * and no line total is derived here, so for quantity 2 at unit price 10.00, orderItemAmount is
     * whatever was set, not a computed 20.00.
     */
    public static class OrderItemListVO {

        private String orderItemCode;
        private String cmmdtyName;
        private String orderType;
        private String quantity;
        private String oriPrice;
        private String unitPrice;
        private String orderItemAmount;
        /**
         * Guarantee entries for this line; it may be null or empty, so a reader tests for null
         * before iterating.
         */
        private List<OrderItemGuaranteeVO> orderItemGuarantee;

        public String getCmmdtyName() {
            return cmmdtyName;
        }

        public String getOrderItemAmount() {
            return orderItemAmount;
        }

        public String getOrderItemCode() {
            return orderItemCode;
        }

        public List<OrderItemGuaranteeVO> getOrderItemGuarantee() {
            return orderItemGuarantee;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getOriPrice() {
            return oriPrice;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setCmmdtyName(String cmmdtyName) {
            this.cmmdtyName = cmmdtyName;
        }

        public void setOrderItemAmount(String orderItemAmount) {
            this.orderItemAmount = orderItemAmount;
        }

        public void setOrderItemCode(String orderItemCode) {
            this.orderItemCode = orderItemCode;
        }

        public void setOrderItemGuarantee(List<OrderItemGuaranteeVO> orderItemGuarantee) {
            this.orderItemGuarantee = orderItemGuarantee;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public void setOriPrice(String oriPrice) {
            this.oriPrice = oriPrice;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }
    }

    /**
     * One guarantee entry on an item line, with a code, a name and two price texts, guaranteePrice
     * and guaranteeAmountPrice, neither derived from the other here.
     */
    public static class OrderItemGuaranteeVO {

        private String guaranteePrice;
        private String guaranteeAmountPrice;
        private String guaranteeCode;
        private String guaranteeName;

        public String getGuaranteeAmountPrice() {
            return guaranteeAmountPrice;
        }

        public String getGuaranteeCode() {
            return guaranteeCode;
        }

        public String getGuaranteeName() {
            return guaranteeName;
        }

        public String getGuaranteePrice() {
            return guaranteePrice;
        }

        public void setGuaranteeAmountPrice(String guaranteeAmountPrice) {
            this.guaranteeAmountPrice = guaranteeAmountPrice;
        }

        public void setGuaranteeCode(String guaranteeCode) {
            this.guaranteeCode = guaranteeCode;
        }

        public void setGuaranteeName(String guaranteeName) {
            this.guaranteeName = guaranteeName;
        }

        public void setGuaranteePrice(String guaranteePrice) {
            this.guaranteePrice = guaranteePrice;
        }
    }

    /**
     * One payment method entry holding a type and a name, both text and null until set.
     */
    public static class PayInfoVO {

        private String payType;
        private String payName;

        public String getPayName() {
            return payName;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayName(String payName) {
            this.payName = payName;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }
    }
}
