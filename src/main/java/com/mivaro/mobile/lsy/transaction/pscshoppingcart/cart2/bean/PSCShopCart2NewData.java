/*
 * Holds one settlement-page response for the cart: the cart head id, grouped products, usable and
 * unusable coupons, invoice, payment methods, price and discount figures, products that failed
 * settlement, self-pickup and delivery details, and flags for a prompt at order submission. Apart
 * from getters and setters, the only logic is isAllSelected, which reads the discount list inside
 * cart2PriceAndDisCountShowVO, so that field has to be filled before the method is called.
 * NotAllowedCoupon and CouponList are non-static inner classes, and FusionCoupon sits inside
 * CouponList, so each instance is tied to an enclosing object of the next type out.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean.PSCSettleFailedProductData;

import java.io.Serializable;
import java.util.List;

public class PSCShopCart2NewData implements Serializable {
    private String cartHeadId;                                              // 购物车购物车头ID
    private List<GroupCartTwoInfoVOS> groupCartTwoInfoVOS;                  // 商品总列表
    private List<NotAllowedCoupon> notAllowedCouponList;                    // 不可用优惠券列表
    private List<CouponList> couponList;                                    // 可用优惠券列表
    private Cart2InvoiceInfoVO cart2InvoiceInfoVO;                          // 发票数据
    /**
     * The element type is the same as the data list of PSCUnifiedSignResp, so a payment list read
     * from that response has the shape this field expects.
     */
    private List<PSCCart2PayModels> cart2PayModels;                         // 支付方式列表
    /**
     * Kept as a string like every amount in this class; nothing here parses it.
     */
    private String cloudStorage;                                            // 易购币
    /**
     * Besides prices, this object carries the DisCount list that isAllSelected walks.
     */
    private Cart2PriceAndDisCountShowVO cart2PriceAndDisCountShowVO;        //价格和优惠信息
    /**
     * Uses the settlement-failure type from the cart1 package, so both cart steps share one shape
     * for failed products.
     */
    private List<PSCSettleFailedProductData> failList;                      // 入账结算失败的商品
    private SelfPickupInfo selfPickupInfo;                                  // 自提信息
    private String selfSupportDistribution;                                 // 门店自营
    /**
     * A string flag rather than a boolean; this class never interprets it, so the prompt text in
     * submitRemindMsg is only meaningful to whoever reads both.
     */
    private String submitRemind;                                            // 提交订单是否需要提示
    private String submitRemindMsg;                                         // 提交订单时提示语
    /**
     * Kept as a raw string code; this class never checks it, so the meaning of "04" rests with the
     * reader of the field.
     */
    private String submitType;                                              // 04--表示选中的购买商品，库存不足，跳到购物车页面，购物车页面弹出库存不足弹窗
    private PSCCart2DeliveryDTO cart2DeliveryDTO;                          // 下单配送时间

    public List<PSCCart2PayModels> getCart2PayModels() {
        return cart2PayModels;
    }

    public void setCart2PayModels(List<PSCCart2PayModels> cart2PayModels) {
        this.cart2PayModels = cart2PayModels;
    }

    public List<GroupCartTwoInfoVOS> getGroupCartTwoInfoVOS() {
        return groupCartTwoInfoVOS;
    }

    public void setGroupCartTwoInfoVOS(List<GroupCartTwoInfoVOS> groupCartTwoInfoVOS) {
        this.groupCartTwoInfoVOS = groupCartTwoInfoVOS;
    }

    public String getCartHeadId() {
        return cartHeadId;
    }

    public void setCartHeadId(String cartHeadId) {
        this.cartHeadId = cartHeadId;
    }

    public String getCloudStorage() {
        return cloudStorage;
    }

    public void setCloudStorage(String cloudStorage) {
        this.cloudStorage = cloudStorage;
    }

    public List<NotAllowedCoupon> getNotAllowedCouponList() {
        return notAllowedCouponList;
    }

    public void setNotAllowedCouponList(List<NotAllowedCoupon> notAllowedCouponList) {
        this.notAllowedCouponList = notAllowedCouponList;
    }

    public List<CouponList> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<CouponList> couponList) {
        this.couponList = couponList;
    }

    public Cart2PriceAndDisCountShowVO getCart2PriceAndDisCountShowVO() {
        return cart2PriceAndDisCountShowVO;
    }

    public void setCart2PriceAndDisCountShowVO(Cart2PriceAndDisCountShowVO cart2PriceAndDisCountShowVO) {
        this.cart2PriceAndDisCountShowVO = cart2PriceAndDisCountShowVO;
    }

    public Cart2InvoiceInfoVO getCart2InvoiceInfoVO() {
        return cart2InvoiceInfoVO;
    }

    public void setCart2InvoiceInfoVO(Cart2InvoiceInfoVO cart2InvoiceInfoVO) {
        this.cart2InvoiceInfoVO = cart2InvoiceInfoVO;
    }

    public List<PSCSettleFailedProductData> getFailList() {
        return failList;
    }

    public void setFailList(List<PSCSettleFailedProductData> failList) {
        this.failList = failList;
    }

    public SelfPickupInfo getSelfPickupInfo() {
        return selfPickupInfo;
    }

    public void setSelfPickupInfo(SelfPickupInfo selfPickupInfo) {
        this.selfPickupInfo = selfPickupInfo;
    }

    public String getSelfSupportDistribution() {
        return selfSupportDistribution;
    }

    public void setSelfSupportDistribution(String selfSupportDistribution) {
        this.selfSupportDistribution = selfSupportDistribution;
    }

    public String getSubmitRemind() {
        return submitRemind;
    }

    public void setSubmitRemind(String submitRemind) {
        this.submitRemind = submitRemind;
    }

    public String getSubmitRemindMsg() {
        return submitRemindMsg;
    }

    public void setSubmitRemindMsg(String submitRemindMsg) {
        this.submitRemindMsg = submitRemindMsg;
    }

    public String getSubmitType() {
        return submitType;
    }

    public void setSubmitType(String submitType) {
        this.submitType = submitType;
    }

    public PSCCart2DeliveryDTO getCart2DeliveryDTO() {
        return cart2DeliveryDTO;
    }

    public void setCart2DeliveryDTO(PSCCart2DeliveryDTO cart2DeliveryDTO) {
        this.cart2DeliveryDTO = cart2DeliveryDTO;
    }

    /**
     * 判断DisCount里的所有项是否都被勾选
     *
     * @return 是否都被勾选
     */
    public boolean isAllSelected() {
        // Starts false, so a discount list rejected by GeneralUtils.isNotNullOrZeroSize yields
        // false rather than a vacuous true.
        boolean selectedAll = false;
        // cart2PriceAndDisCountShowVO itself is dereferenced with no check here, so it must
        // already be set when this method runs.
        if (GeneralUtils.isNotNullOrZeroSize(cart2PriceAndDisCountShowVO.getDiscounts())) {
            int itemSelectedCount = 0;
            Cart2PriceAndDisCountShowVO disCountItems = cart2PriceAndDisCountShowVO;
            // getDiscounts() is called again on every pass and for the final size, so the list
            // must not change while the count runs.
            for (int index = 0; index < disCountItems.getDiscounts().size(); index++) {
                DisCount item = disCountItems.getDiscounts().get(index);
                // A null entry counts as not selected, so a single null in the list makes the
                // result false.
                if (item != null && item.isSelected()) {
                    itemSelectedCount++;
                }
            }
            // All-selected means the count equals the list size: with 3 discounts of which 2 are
            // selected, 2 is not 3 and the result is false; with all 3 selected it is true.
            if (itemSelectedCount == disCountItems.getDiscounts().size()) {
                selectedAll = true;
            }
        }
        return selectedAll;

    }

    /**
     * An unusable coupon as shown in the not-allowed list; every field is a string, including
     * money values such as balance and amount. As a non-static inner class it can only be created
     * through an enclosing PSCShopCart2NewData instance, and Java serialization of a coupon also
     * writes that outer object.
     */
    public class NotAllowedCoupon implements Serializable {
        private String couponNumber;//券码
        private String couponRuleName;//优惠券名称
        private String couponDesc;//优惠券描述
        private String bonusRulesDesc;//优惠规则描述
        private String usedTimeRange;//有效期
        private String balance;//余额
        private String amount;//优惠券面值
        private String unavailableReason = "";//不可用原因码
        private String couponShowType = "";
        private String bounsAmount = "";

        /**
         * Sets every field to "" so getters return empty strings, not null, for values that are
         * never filled in.
         */
        public NotAllowedCoupon() {
            couponNumber = "";
            couponRuleName = "";
            couponDesc = "";
            bonusRulesDesc = "";
            usedTimeRange = "";
            balance = "";
            amount = "";
            unavailableReason = "";
            couponShowType = "";
            bounsAmount = "";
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

        public String getUnavailableReason() {
            return unavailableReason;
        }

        public void setUnavailableReason(String unavailableReason) {
            this.unavailableReason = unavailableReason;
        }

        public String getCouponShowType() {
            return couponShowType;
        }

        public void setCouponShowType(String couponShowType) {
            this.couponShowType = couponShowType;
        }

        public String getBounsAmount() {
            return bounsAmount;
        }

        public void setBounsAmount(String bounsAmount) {
            this.bounsAmount = bounsAmount;
        }
    }

    /**
     * A usable coupon; beyond the fields of NotAllowedCoupon it carries an expiry flag, a
     * best-select marker, selection and fusion state as booleans, and an optional list of fusion
     * coupons. Like NotAllowedCoupon it is an inner class bound to an enclosing
     * PSCShopCart2NewData.
     */
    public class CouponList implements Serializable {
        private String couponNumber; //券码
        private String couponRuleName; //优惠券名称
        private String couponDesc; //优惠券描述
        private String bonusRulesDesc; //优惠规则描述
        private String usedTimeRange; //有效期
        private String balance; //余额
        private String amount; //优惠券面值
        private String deadLineFlag; //是否即将到期(0-未到期，1-7天内到期，2-3天内到期)
        /**
         * A string, while isSelected below is a boolean; the two are separate fields and nothing
         * in this class keeps them in step.
         */
        private String isBestSelect;  //是否是手动勾选选中的优惠券
        /**
         * Both booleans default to false in the constructor and change only through their setters.
         */
        private boolean isSelected;//判断是否已经已经选中
        private boolean isFusionNow;//判断是否正在进行融合操作
        private String couponShowType = "";//优惠券显示方式
        private String bounsAmount = "";//可折扣金额
        /**
         * Not set by the constructor, so it stays null until setFusionCouponList is called;
         * readers must handle null as well as an empty list.
         */
        private List<FusionCoupon> fusionCouponList;//融合券数组

        /**
         * Every string field starts as "" and both flags as false; only fusionCouponList is left
         * null.
         */
        public CouponList() {
            couponNumber = "";
            couponRuleName = "";
            couponDesc = "";
            bonusRulesDesc = "";
            usedTimeRange = "";
            balance = "";
            amount = "";
            deadLineFlag = "";
            isBestSelect = "";
            isSelected = false;
            isFusionNow = false;
            couponShowType = "";
            bounsAmount = "";
        }

        public List<FusionCoupon> getFusionCouponList() {
            return fusionCouponList;
        }

        public void setFusionCouponList(List<FusionCoupon> fusionCouponList) {
            this.fusionCouponList = fusionCouponList;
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

        public String getCouponShowType() {
            return couponShowType;
        }

        public void setCouponShowType(String couponShowType) {
            this.couponShowType = couponShowType;
        }

        public String getBounsAmount() {
            return bounsAmount;
        }

        public void setBounsAmount(String bounsAmount) {
            this.bounsAmount = bounsAmount;
        }

        /**
         * Holds only a coupon number. Being an inner class of the inner class CouponList, creating
         * one needs a CouponList instance, which in turn needs a PSCShopCart2NewData.
         */
        public class FusionCoupon implements Serializable {
            private String couponNumber;

            public FusionCoupon() {
                // Defaults to "" so the getter never returns null before a value is set.
                couponNumber = "";
            }

            public String getCouponNumber() {
                return couponNumber;
            }

            public void setCouponNumber(String couponNumber) {
                this.couponNumber = couponNumber;
            }
        }
    }

}
