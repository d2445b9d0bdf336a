/*
 * Carries a rule-based rebate detail response. The object extends BaseRespBean and puts its
 * payload in one RuleExpectedRebateDetailListVO. That payload pairs a single rule summary
 * (RuleExpectedRebateDetailVO) with one page of per-commodity rows (ExpectRebateCmmdtyListVO) and
 * the paging totals. The classes only hold values: nothing here computes, checks or converts, so
 * every amount, count, date and code stays the string it was set to. A caller that needs a number
 * must parse it and handle null or non-numeric text itself. Unset fields stay null, except the
 * boolean flag, which stays false.
 */
package com.mivaro.mobile.lsy.sales.rebate.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/** 
 * @Desc 规则返利明细
 * @Project RuleRebateDetailsRespBean.java
 */
public class RuleRebateDetailsRespBean extends BaseRespBean {
    /**
     * The single payload of the response; it is null until setData is called, so readers must
     * check it before reaching the summary or the rows.
     */
    private RuleExpectedRebateDetailListVO data;

    public RuleExpectedRebateDetailListVO getData() {
        return data;
    }

    public void setData(RuleExpectedRebateDetailListVO data) {
        this.data = data;
    }

    /**
     * Groups one rule's summary with a page of its commodity rows; the two parts are set
     * independently, so either can be null while the other is present.
     */
    public static class RuleExpectedRebateDetailListVO {
        /**
         * One page of commodity rows; it may be null or empty, and no code here ties its size to
         * totalCount.
         */
        private List<ExpectRebateCmmdtyListVO> dataList;
        /**
         * Rule-level summary for the rows in dataList; replacing the list does not touch it.
         */
        private RuleExpectedRebateDetailVO rebateDetailVO;
        /**
         * Held as text like the other count, so paging logic must parse it, for example "45" rows
         * across "3" pages; a null or blank value makes Integer.parseInt throw
         * NumberFormatException.
         */
        private String totalCount;
        private String totalPageCount;

        public List<ExpectRebateCmmdtyListVO> getDataList() {
            return dataList;
        }

        public void setDataList(List<ExpectRebateCmmdtyListVO> dataList) {
            this.dataList = dataList;
        }

        public RuleExpectedRebateDetailVO getRebateDetailVO() {
            return rebateDetailVO;
        }

        public void setRebateDetailVO(RuleExpectedRebateDetailVO rebateDetailVO) {
            this.rebateDetailVO = rebateDetailVO;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setTotalPageCount(String totalPageCount) {
            this.totalPageCount = totalPageCount;
        }
    }

    /**
     * Summary of one rebate rule: amounts and dates as text, several codes each paired with a
     * matching description field, and one boolean flag.
     */
    public static class RuleExpectedRebateDetailVO{
        /** 返利活动ID */
        private String activityId;
        /** 当前阶段描述 */
        private String currentStepDesc;
        /** 预期返利金额(元) */
        private String expectRebateAmount;
        /** 预期返利日期 */
        private String expectRebateDate;
        /**
         * Primitive, so it reads false when never set. The accessors below name the JavaBeans
         * property fullLevel while the field is isFullLevel, so mapping by field name and mapping
         * by accessor expect different keys.
         */
        private boolean isFullLevel;
        /**
         * Code form of the grant rule, with grantRuleTypeDesc carrying the display text; no code
         * here keeps the two in step, so setting one leaves the other unchanged.
         */
        private String grantRuleType;
        private String grantRuleTypeDesc;
        /**
         * rebateRule and rebateRuleCode are independent fields, and nothing here derives either
         * from the other.
         */
        private String rebateRule;
        private String rebateRuleCode;
        private String ruleDesc;
        /**
         * Cycle code paired with settleCycleDesc in the same way as the grant rule pair, with each
         * value set separately.
         */
        private String settleCycle;
        private String settleCycleDesc;


        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public String getCurrentStepDesc() {
            return currentStepDesc;
        }

        public void setCurrentStepDesc(String currentStepDesc) {
            this.currentStepDesc = currentStepDesc;
        }

        public String getExpectRebateAmount() {
            return expectRebateAmount;
        }

        public void setExpectRebateAmount(String expectRebateAmount) {
            this.expectRebateAmount = expectRebateAmount;
        }

        public String getExpectRebateDate() {
            return expectRebateDate;
        }

        public void setExpectRebateDate(String expectRebateDate) {
            this.expectRebateDate = expectRebateDate;
        }

        public String getGrantRuleType() {
            return grantRuleType;
        }

        public void setGrantRuleType(String grantRuleType) {
            this.grantRuleType = grantRuleType;
        }

        public String getGrantRuleTypeDesc() {
            return grantRuleTypeDesc;
        }

        public void setGrantRuleTypeDesc(String grantRuleTypeDesc) {
            this.grantRuleTypeDesc = grantRuleTypeDesc;
        }

        public String getRebateRule() {
            return rebateRule;
        }

        public void setRebateRule(String rebateRule) {
            this.rebateRule = rebateRule;
        }

        public String getRebateRuleCode() {
            return rebateRuleCode;
        }

        public void setRebateRuleCode(String rebateRuleCode) {
            this.rebateRuleCode = rebateRuleCode;
        }

        public String getRuleDesc() {
            return ruleDesc;
        }

        public void setRuleDesc(String ruleDesc) {
            this.ruleDesc = ruleDesc;
        }

        public String getSettleCycle() {
            return settleCycle;
        }

        public void setSettleCycle(String settleCycle) {
            this.settleCycle = settleCycle;
        }

        public String getSettleCycleDesc() {
            return settleCycleDesc;
        }

        public void setSettleCycleDesc(String settleCycleDesc) {
            this.settleCycleDesc = settleCycleDesc;
        }

        /**
         * Boolean getter named for the property fullLevel rather than for the field; it returns
         * false when the value was never set.
         */
        public boolean isFullLevel() {
            return isFullLevel;
        }

        /**
         * Assigns through the field's bare name, which works because the parameter fullLevel does
         * not shadow isFullLevel.
         */
        public void setFullLevel(boolean fullLevel) {
            isFullLevel = fullLevel;
        }
    }

    /**
     * One commodity row of the expected rebate: prices, quantities, order identifiers, freight and
     * rebate figures, all kept as strings with no link between them in code. A total shown beside
     * a unit price is therefore never checked against it.
     */
    public static class ExpectRebateCmmdtyListVO{
        /** b2b商品单价 */
        private String b2bUnitPrice;
        /** b2c订单标识 */
        private String b2cOrderItemNo;
        /** b2c订单标识 */
        private String b2cOrderNo;
        /** 子品育编码 */
        private String cmmdtyCode;
        /** 子商品名称 */
        private String cmmdtyName;
        /** 子单采购价总额 */
        private String cmmdtyProcurementPrice;
        /** 子单总额 */
        private String cmmdtyTotalPrice;
        /** 运费实付金额 */
        private String feightAmount;
        /** 运费补贴金额*/
        private String freightSubsidyAmount;
        /** 商品图片 */
        private String imageUrl;
        /** B2B订单标识 */
        private String omsOrderItemNo;
        /** B2B采购单号 */
        private String omsOrderNo;
        /** 返利金额 */
        private String orderItemRebate;
        /** 过期提示 */
        private String overdueTips;
        /** 实付总额 */
        private String payAmount;
        /** 支付时间 */
        private String payTime;
        /** 提货日期 */
        private String pickUpDate;
        /** 进货价格(元) */
        private String purchasePrice;
        /** 数量 */
        private String quantity;
        /** 优惠金额-(拆分后的单品返利)返利金额 */
        private String rebateAmount;
        /** 收货数量 */
        private String receiveQuantity;
        /** 返利规则描述 */
        private String ruleDesc;
        /** 子单商品规格 */
        private String specify;
        /** 子单总额 */
        private String totalPrice;
        /** 零售价 */
        private String unitPrice;

        /**
         * This getter and those below return the stored string as it is, null when never set, with
         * no formatting or currency handling.
         */
        public String getB2bUnitPrice() {
            return b2bUnitPrice;
        }

        public void setB2bUnitPrice(String b2bUnitPrice) {
            this.b2bUnitPrice = b2bUnitPrice;
        }

        public String getB2cOrderItemNo() {
            return b2cOrderItemNo;
        }

        public void setB2cOrderItemNo(String b2cOrderItemNo) {
            this.b2cOrderItemNo = b2cOrderItemNo;
        }

        public String getB2cOrderNo() {
            return b2cOrderNo;
        }

        public void setB2cOrderNo(String b2cOrderNo) {
            this.b2cOrderNo = b2cOrderNo;
        }

        public String getCmmdtyCode() {
            return cmmdtyCode;
        }

        public void setCmmdtyCode(String cmmdtyCode) {
            this.cmmdtyCode = cmmdtyCode;
        }

        public String getCmmdtyName() {
            return cmmdtyName;
        }

        public void setCmmdtyName(String cmmdtyName) {
            this.cmmdtyName = cmmdtyName;
        }

        public String getCmmdtyProcurementPrice() {
            return cmmdtyProcurementPrice;
        }

        public void setCmmdtyProcurementPrice(String cmmdtyProcurementPrice) {
            this.cmmdtyProcurementPrice = cmmdtyProcurementPrice;
        }

        public String getCmmdtyTotalPrice() {
            return cmmdtyTotalPrice;
        }

        public void setCmmdtyTotalPrice(String cmmdtyTotalPrice) {
            this.cmmdtyTotalPrice = cmmdtyTotalPrice;
        }

        public String getFeightAmount() {
            return feightAmount;
        }

        public void setFeightAmount(String feightAmount) {
            this.feightAmount = feightAmount;
        }

        public String getFreightSubsidyAmount() {
            return freightSubsidyAmount;
        }

        public void setFreightSubsidyAmount(String freightSubsidyAmount) {
            this.freightSubsidyAmount = freightSubsidyAmount;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getOmsOrderItemNo() {
            return omsOrderItemNo;
        }

        public void setOmsOrderItemNo(String omsOrderItemNo) {
            this.omsOrderItemNo = omsOrderItemNo;
        }

        public String getOmsOrderNo() {
            return omsOrderNo;
        }

        public void setOmsOrderNo(String omsOrderNo) {
            this.omsOrderNo = omsOrderNo;
        }

        /**
         * orderItemRebate and rebateAmount are stored separately, and nothing here relates them,
         * so a caller choosing which one to show must pick it explicitly.
         */
        public String getOrderItemRebate() {
            return orderItemRebate;
        }

        public void setOrderItemRebate(String orderItemRebate) {
            this.orderItemRebate = orderItemRebate;
        }

        public String getOverdueTips() {
            return overdueTips;
        }

        public void setOverdueTips(String overdueTips) {
            this.overdueTips = overdueTips;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getPickUpDate() {
            return pickUpDate;
        }

        public void setPickUpDate(String pickUpDate) {
            this.pickUpDate = pickUpDate;
        }

        public String getPurchasePrice() {
            return purchasePrice;
        }

        public void setPurchasePrice(String purchasePrice) {
            this.purchasePrice = purchasePrice;
        }

        /**
         * quantity and receiveQuantity are separate text values; a caller comparing them must
         * parse both, for example "10" against "8" received.
         */
        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getRebateAmount() {
            return rebateAmount;
        }

        public void setRebateAmount(String rebateAmount) {
            this.rebateAmount = rebateAmount;
        }

        public String getReceiveQuantity() {
            return receiveQuantity;
        }

        public void setReceiveQuantity(String receiveQuantity) {
            this.receiveQuantity = receiveQuantity;
        }

        public String getRuleDesc() {
            return ruleDesc;
        }

        public void setRuleDesc(String ruleDesc) {
            this.ruleDesc = ruleDesc;
        }

        public String getSpecify() {
            return specify;
        }

        public void setSpecify(String specify) {
            this.specify = specify;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }
    }
}
