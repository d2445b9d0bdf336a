/*
 * Holds the data for one cart settlement page as a Serializable bean. It carries lists of products
 * and failed products, usable and rejected coupons, discounts, delivery and payment choices,
 * invoice and receiver details, and money totals kept as strings. Apart from isAllSelected, which
 * scans the discounts list, every method only reads or writes one field. No call order is
 * required, and no field is derived from another here. The coupon types are non-static inner
 * classes, so each instance needs an enclosing PSCShopCart2Data and keeps a reference to it. Java
 * serialization of a coupon therefore also writes that outer object.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean.PSCSettleFailedProductData;

import java.io.Serializable;
import java.util.List;

/**
 * There is no constructor, so every list, every nested object and most strings start as null. Only
 * the fields initialised to the empty string give a non-null value before their setter runs, so
 * callers must null-check the rest.
 */
public class PSCShopCart2Data implements Serializable {
    private String businessNo;
    /**
     * Holds the products on the page, kept apart from cart2FailedProds; nothing in this class
     * moves entries between the two lists.
     */
    private List<PSCCart2Products> cart2Products;
    /**
     * Failed products in the cart2 form; failList below holds failures in the cart1
     * PSCSettleFailedProductData form, and the two lists are set and read independently.
     */
    private List<PSCCart2FailedProds> cart2FailedProds;
    /**
     * Coupons that may be applied, each with its own selection flag; notAllowedCouponList holds
     * the rejected ones with a reason instead of a flag.
     */
    private List<CouponList> couponList;
    private List<NotAllowedCoupon> notAllowedCouponList;
    private ActivityInfoVO activityInfoVO;
    private Cart2DiscountMessageVO cart2DiscountMessageVO;
    /**
     * Unlike the three invoice fields after it, invoiceFlag has no initial value and stays null
     * until setInvoiceFlag is called.
     */
    private String invoiceFlag;
    private String invoiceTypeFlag = "";
    private String invoiceTypeDesc = "";
    private String invoiceTip = "";
    private String deliveryWay;
    /**
     * The receiver fields start as empty strings, so getters such as getReceiveName return an
     * empty string rather than null when no setter has run.
     */
    private String receiveName = "";
    private String receiveTel = "";
    private String receiveArea = "";
    private String receiveAddr = "";
    /**
     * Money amounts are stored as text; this class neither parses nor validates them, so a value
     * such as 12.50 comes back from the getter exactly as it was set, and any arithmetic must
     * parse it first.
     */
    private String totalProductAmt;
    private String totalOriginalProductAmt;
    /**
     * allDiscountFreight and totalFreight are independent strings; nothing here derives one from
     * the other or from totalDiscountsAmts.
     */
    private String totalFreight;
    private String allDiscountFreight;
    private String totalDiscountsAmts;
    private String totalRebateAmts;
    private String totalOrderAmt;
    /**
     * Discount entries read by isAllSelected; entries may be null, and a null entry counts as
     * unselected there.
     */
    private List<DisCount> discounts;
    private PSCCart2DeliveryDTO cart2DeliveryDTO;
    private PSCCart2PayModelDTO cart2PayModelDTO;
    private List<PSCCart2PayModels> cart2PayModels;
    private String priceChangeShow;
    private String newDeliveryWayShow;
    private String freightShow;
    /**
     * isSuccess is a string rather than a boolean, so callers compare its text; there is no
     * boolean accessor for it here.
     */
    private String isSuccess;
    /**
     * cloudStorage has a getter but no setter in this class, so code holding an instance can read
     * it but cannot assign it through a method.
     */
    private String cloudStorage;
    private List<PSCSettleFailedProductData> failList;
    private String isDeleteFlag;
    private String supportSelfPickup;
    private String hopeArriveTime;
    private List<RebateAmt> rebateAmts;
    private ShippingTimeChangeDTO shippingTimeChangeDTO;
    private SelfPickupInfo selfPickupInfo;
    private String pickupMode;
    private String selfSupportDistribution;
    /**
     * Initialised to the empty string like the receiver fields, so getDeliveryTips returns
     * non-null until a setter passes null.
     */
    private String deliveryTips = "";
    /**
     * A plain list of item numbers; this class does not check it against cart2Products.
     */
    private List<String> itemNoList;
    private String submitType;

    public String getSubmitType() {
        return submitType;
    }

    public void setSubmitType(String submitType) {
        this.submitType = submitType;
    }

    public String getDeliveryWay() {
        return deliveryWay;
    }

    public void setDeliveryWay(String deliveryWay) {
        this.deliveryWay = deliveryWay;
    }


    public List<String> getItemNoList() {
        return itemNoList;
    }

    public void setItemNoList(List<String> itemNoList) {
        this.itemNoList = itemNoList;
    }

    public String getDeliveryTips() {
        return deliveryTips;
    }

    public void setDeliveryTips(String deliveryTips) {
        this.deliveryTips = deliveryTips;
    }

    public String getSelfSupportDistribution() {
        return selfSupportDistribution;
    }

    public void setSelfSupportDistribution(String selfSupportDistribution) {
        this.selfSupportDistribution = selfSupportDistribution;
    }

    public String getPickupMode() {
        return pickupMode;
    }

    public void setPickupMode(String pickupMode) {
        this.pickupMode = pickupMode;
    }

    public SelfPickupInfo getSelfPickupInfo() {
        return selfPickupInfo;
    }

    public void setSelfPickupInfo(SelfPickupInfo selfPickupInfo) {
        this.selfPickupInfo = selfPickupInfo;
    }

    public ShippingTimeChangeDTO getShippingTimeChangeDTO() {
        return shippingTimeChangeDTO;
    }

    public void setShippingTimeChangeDTO(ShippingTimeChangeDTO shippingTimeChangeDTO) {
        this.shippingTimeChangeDTO = shippingTimeChangeDTO;
    }

    public List<RebateAmt> getRebateAmts() {
        return rebateAmts;
    }

    public void setRebateAmts(List<RebateAmt> rebateAmts) {
        this.rebateAmts = rebateAmts;
    }

    public String getTotalOriginalProductAmt() {
        return totalOriginalProductAmt;
    }

    public void setTotalOriginalProductAmt(String totalOriginalProductAmt) {
        this.totalOriginalProductAmt = totalOriginalProductAmt;
    }

    public String getTotalRebateAmts() {
        return totalRebateAmts;
    }

    public void setTotalRebateAmts(String totalRebateAmts) {
        this.totalRebateAmts = totalRebateAmts;
    }

    public String getSupportSelfPickup() {
        return supportSelfPickup;
    }

    public void setSupportSelfPickup(String supportSelfPickup) {
        this.supportSelfPickup = supportSelfPickup;
    }

    public String getHopeArriveTime() {
        return hopeArriveTime;
    }

    public void setHopeArriveTime(String hopeArriveTime) {
        this.hopeArriveTime = hopeArriveTime;
    }

    public String getAllDiscountFreight() {
        return allDiscountFreight;
    }

    public void setAllDiscountFreight(String allDiscountFreight) {
        this.allDiscountFreight = allDiscountFreight;
    }

    public String getIsDeleteFlag() {
        return isDeleteFlag;
    }

    public void setIsDeleteFlag(String isDeleteFlag) {
        this.isDeleteFlag = isDeleteFlag;
    }

    /**
     * Returns the stored list itself, so changes made through the returned reference are seen by
     * this object.
     */
    public List<PSCSettleFailedProductData> getFailList() {
        return failList;
    }

    public void setFailList(List<PSCSettleFailedProductData> failList) {
        this.failList = failList;
    }

    /**
     * Reports whether the discount list is non-empty and every entry in it is non-null and
     * selected. It counts the selected entries and compares that count with the list size.
     * Example: three entries with two selected give count 2, which differs from size 3, so the
     * result is false; with all three selected the result is true.
     */
    public boolean isAllSelected() {
        boolean isAllSelected = false;
        int count = 0;
        // When this check rejects the list, the loop and comparison are skipped and the method
        // returns the initial false, so an order with no discounts is never reported as all
        // selected.
        if (GeneralUtils.isNotNullOrZeroSize(discounts)) {
            for (int i = 0; i < discounts.size(); i++) {
                DisCount discount = discounts.get(i);
                // Null entries are skipped rather than dereferenced, which keeps the loop from
                // throwing but also leaves them out of count.
                if (null != discount && discount.isSelected()) {
                    count++;
                }
            }

            // count can reach discounts.size() only if each entry was non-null and selected; the
            // same object listed twice is counted twice, once for each position.
            if (count == discounts.size()) {
                isAllSelected = true;
            } else {
                isAllSelected = false;
            }
        }
        return isAllSelected;
    }

    public String getCloudStorage() {
        return cloudStorage;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getFreightShow() {
        return freightShow;
    }

    public void setFreightShow(String freightShow) {
        this.freightShow = freightShow;
    }

    public String getNewDeliveryWayShow() {
        return newDeliveryWayShow;
    }

    public void setNewDeliveryWayShow(String newDeliveryWayShow) {
        this.newDeliveryWayShow = newDeliveryWayShow;
    }

    public String getPriceChangeShow() {
        return priceChangeShow;
    }

    public void setPriceChangeShow(String priceChangeShow) {
        this.priceChangeShow = priceChangeShow;
    }

    public List<PSCCart2PayModels> getCart2PayModels() {
        return cart2PayModels;
    }

    public void setCart2PayModels(List<PSCCart2PayModels> cart2PayModels) {
        this.cart2PayModels = cart2PayModels;
    }

    public List<PSCCart2FailedProds> getCart2FailedProds() {
        return cart2FailedProds;
    }

    public void setCart2FailedProds(List<PSCCart2FailedProds> cart2FailedProds) {
        this.cart2FailedProds = cart2FailedProds;
    }

    public PSCCart2PayModelDTO getCart2PayModelDTO() {
        return cart2PayModelDTO;
    }

    public void setCart2PayModelDTO(PSCCart2PayModelDTO cart2PayModelDTO) {
        this.cart2PayModelDTO = cart2PayModelDTO;
    }

    public PSCCart2DeliveryDTO getCart2DeliveryDTO() {
        return cart2DeliveryDTO;
    }

    public void setCart2DeliveryDTO(PSCCart2DeliveryDTO cart2DeliveryDTO) {
        this.cart2DeliveryDTO = cart2DeliveryDTO;
    }

    /**
     * Returns the live list that isAllSelected reads, so toggling entries through it changes that
     * method's result.
     */
    public List<DisCount> getDiscounts() {
        return discounts;
    }

    public void setDiscounts(List<DisCount> discounts) {
        this.discounts = discounts;
    }

    public String getBusinessNo() {
        return businessNo;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public List<PSCCart2Products> getCart2Products() {
        return cart2Products;
    }

    public void setCart2Products(List<PSCCart2Products> cart2Products) {
        this.cart2Products = cart2Products;
    }

    public List<CouponList> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<CouponList> couponList) {
        this.couponList = couponList;
    }

    public List<NotAllowedCoupon> getNotAllowedCouponList() {
        return notAllowedCouponList;
    }

    public void setNotAllowedCouponList(List<NotAllowedCoupon> notAllowedCouponList) {
        this.notAllowedCouponList = notAllowedCouponList;
    }

    public ActivityInfoVO getActivityInfoVO() {
        return activityInfoVO;
    }

    public void setActivityInfoVO(ActivityInfoVO activityInfoVO) {
        this.activityInfoVO = activityInfoVO;
    }

    public Cart2DiscountMessageVO getCart2DiscountMessageVO() {
        return cart2DiscountMessageVO;
    }

    public void setCart2DiscountMessageVO(Cart2DiscountMessageVO cart2DiscountMessageVO) {
        this.cart2DiscountMessageVO = cart2DiscountMessageVO;
    }

    public String getInvoiceFlag() {
        return invoiceFlag;
    }

    public void setInvoiceFlag(String invoiceFlag) {
        this.invoiceFlag = invoiceFlag;
    }

    public String getInvoiceTypeFlag() {
        return invoiceTypeFlag;
    }

    public void setInvoiceTypeFlag(String invoiceTypeFlag) {
        this.invoiceTypeFlag = invoiceTypeFlag;
    }

    public String getInvoiceTypeDesc() {
        return invoiceTypeDesc;
    }

    public void setInvoiceTypeDesc(String invoiceTypeDesc) {
        this.invoiceTypeDesc = invoiceTypeDesc;
    }

    public String getInvoiceTip() {
        return invoiceTip;
    }

    public void setInvoiceTip(String invoiceTip) {
        this.invoiceTip = invoiceTip;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public String getReceiveTel() {
        return receiveTel;
    }

    public void setReceiveTel(String receiveTel) {
        this.receiveTel = receiveTel;
    }

    public String getReceiveArea() {
        return receiveArea;
    }

    public void setReceiveArea(String receiveArea) {
        this.receiveArea = receiveArea;
    }

    public String getReceiveAddr() {
        return receiveAddr;
    }

    public void setReceiveAddr(String receiveAddr) {
        this.receiveAddr = receiveAddr;
    }

    public String getTotalProductAmt() {
        return totalProductAmt;
    }

    public void setTotalProductAmt(String totalProductAmt) {
        this.totalProductAmt = totalProductAmt;
    }

    public String getTotalFreight() {
        return totalFreight;
    }

    public void setTotalFreight(String totalFreight) {
        this.totalFreight = totalFreight;
    }

    public String getTotalDiscountsAmts() {
        return totalDiscountsAmts;
    }

    public void setTotalDiscountsAmts(String totalDiscountsAmts) {
        this.totalDiscountsAmts = totalDiscountsAmts;
    }

    public String getTotalOrderAmt() {
        return totalOrderAmt;
    }

    public void setTotalOrderAmt(String totalOrderAmt) {
        this.totalOrderAmt = totalOrderAmt;
    }

    /**
     * One usable coupon. As a non-static inner class it can only be created through an enclosing
     * PSCShopCart2Data instance, as in outer.new CouponList(). It holds mutable selection state
     * that changes through setSelected and setFusionNow.
     */
    public class CouponList implements Serializable {
        private String couponRuleName = "";
        private String couponDesc = "";
        private String bonusRulesDesc = "";
        private String couponNumber = "";
        private String usedTimeRange = "";
        private String balance = "";
        private String amount = "";
        private String deadLineFlag = "";

        private String isBestSelect = "";
        /**
         * Both flags start false, so a newly built coupon is unselected and not fused until a
         * setter changes it.
         */
        private boolean isSelected = false;
        private boolean isFusionNow = false;

        private String couponShowType = "";
        /**
         * Kept apart from amount and balance above; the class stores all three as independent
         * strings with no link between them.
         */
        private String bounsAmount = "";

        public String getBounsAmount() {
            return bounsAmount;
        }

        public void setBounsAmount(String bounsAmount) {
            this.bounsAmount = bounsAmount;
        }

        /**
         * Unlike the string fields, fusionCouponList has no initial value, so getFusionCouponList
         * returns null until setFusionCouponList runs.
         */
        private List<FusionCoupon> fusionCouponList;

        public String getCouponShowType() {
            return couponShowType;
        }

        public void setCouponShowType(String couponShowType) {
            this.couponShowType = couponShowType;
        }

        public String getCouponRuleName() {
            return couponRuleName;
        }

        public void setCouponRuleName(String couponRuleName) {
            this.couponRuleName = couponRuleName;
        }

        public String getCouponDesc() {
            return couponDesc;
        }

        public void setCouponDesc(String couponDesc) {
            this.couponDesc = couponDesc;
        }

        public String getBonusRulesDesc() {
            return bonusRulesDesc;
        }

        public void setBonusRulesDesc(String bonusRulesDesc) {
            this.bonusRulesDesc = bonusRulesDesc;
        }

        public String getCouponNumber() {
            return couponNumber;
        }

        public void setCouponNumber(String couponNumber) {
            this.couponNumber = couponNumber;
        }

        public String getUsedTimeRange() {
            return usedTimeRange;
        }

        public void setUsedTimeRange(String usedTimeRange) {
            this.usedTimeRange = usedTimeRange;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getDeadLineFlag() {
            return deadLineFlag;
        }

        public void setDeadLineFlag(String deadLineFlag) {
            this.deadLineFlag = deadLineFlag;
        }

        public String getIsBestSelect() {
            return isBestSelect;
        }

        public void setIsBestSelect(String isBestSelect) {
            this.isBestSelect = isBestSelect;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public boolean isFusionNow() {
            return isFusionNow;
        }

        public void setFusionNow(boolean fusionNow) {
            isFusionNow = fusionNow;
        }

        /**
         * Returns the stored list reference; a caller adding FusionCoupon entries to it changes
         * this coupon's contents directly.
         */
        public List<FusionCoupon> getFusionCouponList() {
            return fusionCouponList;
        }

        public void setFusionCouponList(List<FusionCoupon> fusionCouponList) {
            this.fusionCouponList = fusionCouponList;
        }

        /**
         * An inner class of the inner class CouponList, so building one needs a CouponList, which
         * in turn needs a PSCShopCart2Data; it holds only a coupon number.
         */
        public class FusionCoupon implements Serializable {
            private String couponNumber = "";

            public String getCouponNumber() {
                return couponNumber;
            }

            public void setCouponNumber(String couponNumber) {
                this.couponNumber = couponNumber;
            }
        }
    }


    /**
     * A coupon that cannot be used. It repeats the descriptive fields of CouponList but has no
     * selection or fusion flags, and it adds unavailableReason. Like CouponList, it is a
     * non-static inner class tied to an enclosing PSCShopCart2Data.
     */
    public class NotAllowedCoupon implements Serializable {
        private String couponNumber = "";
        private String couponRuleName = "";
        private String couponDesc = "";
        private String bonusRulesDesc = "";
        private String usedTimeRange = "";
        private String balance = "";
        private String amount = "";
        /**
         * Starts as the empty string, so the getter returns an empty string rather than null when
         * no reason was set.
         */
        private String unavailableReason = "";

        private String couponShowType = "";
        private String bounsAmount = "";

        public String getBounsAmount() {
            return bounsAmount;
        }

        public void setBounsAmount(String bounsAmount) {
            this.bounsAmount = bounsAmount;
        }

        public String getCouponShowType() {
            return couponShowType;
        }

        public void setCouponShowType(String couponShowType) {
            this.couponShowType = couponShowType;
        }

        public String getUnavailableReason() {
            return unavailableReason;
        }

        public void setUnavailableReason(String unavailableReason) {
            this.unavailableReason = unavailableReason;
        }

        public String getCouponNumber() {
            return couponNumber;
        }

        public void setCouponNumber(String couponNumber) {
            this.couponNumber = couponNumber;
        }

        public String getCouponRuleName() {
            return couponRuleName;
        }

        public void setCouponRuleName(String couponRuleName) {
            this.couponRuleName = couponRuleName;
        }

        public String getCouponDesc() {
            return couponDesc;
        }

        public void setCouponDesc(String couponDesc) {
            this.couponDesc = couponDesc;
        }

        public String getBonusRulesDesc() {
            return bonusRulesDesc;
        }

        public void setBonusRulesDesc(String bonusRulesDesc) {
            this.bonusRulesDesc = bonusRulesDesc;
        }

        public String getUsedTimeRange() {
            return usedTimeRange;
        }

        public void setUsedTimeRange(String usedTimeRange) {
            this.usedTimeRange = usedTimeRange;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }
}
