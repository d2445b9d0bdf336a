/*
 * Models a major-reward response: BaseRespBean's common fields plus one MajorRewardData. That
 * object groups a quarter, a year and a store code with three amount sections and a list of reward
 * rules. The three sections, EstimateVO, PayableVO and ActualVO, each implement ItemViewType and
 * return the fixed codes 1001, 1002 and 1003. Code that holds them only as ItemViewType can
 * therefore tell which section it has. RewardRuleVO does not implement that interface. All
 * amounts, rates and times are raw strings, and nothing in this file parses or compares them.
 */
package com.mivaro.mobile.lsy.sales.achievements.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.sales.achievements.bridge.ItemViewType;

import java.util.List;

public class MajorRewardResult extends BaseRespBean {

    /**
     * The field is public and also exposed through getData and setData, so both paths read and
     * write the same reference; it is null until assigned.
     */
    public MajorRewardData data;

    public MajorRewardData getData() {
        return data;
    }

    public void setData(MajorRewardData data) {
        this.data = data;
    }

    /**
     * quarter and year are strings, not numbers. The three section objects and ruleList can each
     * be null independently, since nothing here creates them.
     */
    public static class MajorRewardData {

        private String quarter;
        private String year;
        private String storeCode;
        private EstimateVO estimateVO;
        private PayableVO payableVO;
        private ActualVO actualVO;
        /**
         * setRuleList stores the given list reference as is, so later changes the caller makes to
         * that list are visible through getRuleList, in the same order.
         */
        private List<RewardRuleVO> ruleList;

        public ActualVO getActualVO() {
            return actualVO;
        }

        public EstimateVO getEstimateVO() {
            return estimateVO;
        }

        public PayableVO getPayableVO() {
            return payableVO;
        }

        public String getQuarter() {
            return quarter;
        }

        public List<RewardRuleVO> getRuleList() {
            return ruleList;
        }

        public String getStoreCode() {
            return storeCode;
        }

        public String getYear() {
            return year;
        }

        public void setActualVO(ActualVO actualVO) {
            this.actualVO = actualVO;
        }

        public void setEstimateVO(EstimateVO estimateVO) {
            this.estimateVO = estimateVO;
        }

        public void setPayableVO(PayableVO payableVO) {
            this.payableVO = payableVO;
        }

        public void setQuarter(String quarter) {
            this.quarter = quarter;
        }

        public void setRuleList(List<RewardRuleVO> ruleList) {
            this.ruleList = ruleList;
        }

        public void setStoreCode(String storeCode) {
            this.storeCode = storeCode;
        }

        public void setYear(String year) {
            this.year = year;
        }
    }

    /**
     * Section with code 1003: an actual pay amount, current and previous delivery amounts, a
     * deductible amount and a deduct-pool amount, all strings. Nothing here checks that they add
     * up.
     */
    public static class ActualVO implements ItemViewType {
        private String actualPayAmount;
        private String currentDeliveryAmount;
        private String previousDeliveryAmount;
        private String deductibleAmount;
        private String deductPoolAmount;

        public String getActualPayAmount() {
            return actualPayAmount;
        }

        public String getCurrentDeliveryAmount() {
            return currentDeliveryAmount;
        }

        public String getDeductPoolAmount() {
            return deductPoolAmount;
        }

        public String getDeductibleAmount() {
            return deductibleAmount;
        }

        public String getPreviousDeliveryAmount() {
            return previousDeliveryAmount;
        }

        public void setActualPayAmount(String actualPayAmount) {
            this.actualPayAmount = actualPayAmount;
        }

        public void setCurrentDeliveryAmount(String currentDeliveryAmount) {
            this.currentDeliveryAmount = currentDeliveryAmount;
        }

        public void setDeductPoolAmount(String deductPoolAmount) {
            this.deductPoolAmount = deductPoolAmount;
        }

        public void setDeductibleAmount(String deductibleAmount) {
            this.deductibleAmount = deductibleAmount;
        }

        public void setPreviousDeliveryAmount(String previousDeliveryAmount) {
            this.previousDeliveryAmount = previousDeliveryAmount;
        }


        /**
         * Returns the same value for every instance, so the code identifies the class, never its
         * content. A new section type needs a code other than 1001, 1002 and 1003 to stay
         * distinguishable from these three.
         */
        @Override
        public int obtainItemViewType() {
            return 1003;
        }
    }

    /**
     * Section with code 1002: overdue, wait-delivery, already-delivery, payable, pay-return,
     * issued and unissued amounts, all strings. No sums between them, such as issued plus
     * unissued, are checked here.
     */
    public static class PayableVO implements ItemViewType {
        private String overdueAmount;
        private String waitDeliveryAmount;
        private String alreadyDeliveryAmount;
        private String payableAmount;
        private String payReturnAmount;
        private String issuedAmount;
        private String unissuedAmount;

        public String getAlreadyDeliveryAmount() {
            return alreadyDeliveryAmount;
        }

        public String getIssuedAmount() {
            return issuedAmount;
        }

        public String getOverdueAmount() {
            return overdueAmount;
        }

        public String getPayReturnAmount() {
            return payReturnAmount;
        }

        public String getPayableAmount() {
            return payableAmount;
        }

        public String getUnissuedAmount() {
            return unissuedAmount;
        }

        public String getWaitDeliveryAmount() {
            return waitDeliveryAmount;
        }

        public void setAlreadyDeliveryAmount(String alreadyDeliveryAmount) {
            this.alreadyDeliveryAmount = alreadyDeliveryAmount;
        }

        public void setIssuedAmount(String issuedAmount) {
            this.issuedAmount = issuedAmount;
        }

        public void setOverdueAmount(String overdueAmount) {
            this.overdueAmount = overdueAmount;
        }

        public void setPayReturnAmount(String payReturnAmount) {
            this.payReturnAmount = payReturnAmount;
        }

        public void setPayableAmount(String payableAmount) {
            this.payableAmount = payableAmount;
        }

        public void setUnissuedAmount(String unissuedAmount) {
            this.unissuedAmount = unissuedAmount;
        }

        public void setWaitDeliveryAmount(String waitDeliveryAmount) {
            this.waitDeliveryAmount = waitDeliveryAmount;
        }


        @Override
        public int obtainItemViewType() {
            return 1002;
        }
    }

    /**
     * Section with code 1001. Besides the reward-pool, threshold, task and total amounts, it holds
     * updateTime and realFinishRate as strings, so callers must do any formatting of the time or
     * rate.
     */
    public static class EstimateVO implements ItemViewType {
        private String updateTime;
        private String realFinishRate;
        private String signBonusPoint;
        private String rewardsGrant;
        private String rewardPoolAmount;
        private String storeThreshold;
        private String taskAmount;
        private String deliveryAmountTotal;
        private String estimatedAmountTotal;
        private String payAmountTotal;

        public String getDeliveryAmountTotal() {
            return deliveryAmountTotal;
        }

        public String getEstimatedAmountTotal() {
            return estimatedAmountTotal;
        }

        public String getPayAmountTotal() {
            return payAmountTotal;
        }

        public String getRealFinishRate() {
            return realFinishRate;
        }

        public String getRewardPoolAmount() {
            return rewardPoolAmount;
        }

        public String getRewardsGrant() {
            return rewardsGrant;
        }

        public String getSignBonusPoint() {
            return signBonusPoint;
        }

        public String getStoreThreshold() {
            return storeThreshold;
        }

        public String getTaskAmount() {
            return taskAmount;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setDeliveryAmountTotal(String deliveryAmountTotal) {
            this.deliveryAmountTotal = deliveryAmountTotal;
        }

        public void setEstimatedAmountTotal(String estimatedAmountTotal) {
            this.estimatedAmountTotal = estimatedAmountTotal;
        }

        public void setPayAmountTotal(String payAmountTotal) {
            this.payAmountTotal = payAmountTotal;
        }

        public void setRealFinishRate(String realFinishRate) {
            this.realFinishRate = realFinishRate;
        }

        public void setRewardPoolAmount(String rewardPoolAmount) {
            this.rewardPoolAmount = rewardPoolAmount;
        }

        public void setRewardsGrant(String rewardsGrant) {
            this.rewardsGrant = rewardsGrant;
        }

        public void setSignBonusPoint(String signBonusPoint) {
            this.signBonusPoint = signBonusPoint;
        }

        public void setStoreThreshold(String storeThreshold) {
            this.storeThreshold = storeThreshold;
        }

        public void setTaskAmount(String taskAmount) {
            this.taskAmount = taskAmount;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }


        /**
         * Constant for every EstimateVO instance, just as 1002 and 1003 are for the other two
         * sections.
         */
        @Override
        public int obtainItemViewType() {
            return 1001;
        }
    }

    /**
     * One row of the reward rules. It is not an ItemViewType, so unlike the three sections it
     * carries no type code.
     */
    public static class RewardRuleVO {
        private String bonusPoint;//奖金点
        private String stepCompRate;//达成率区间
        private String bonusPointDesc;
        /**
         * stepCompRateDesc and bonusPointDesc sit beside the raw stepCompRate and bonusPoint
         * strings; this class does not derive either value from the other.
         */
        private String stepCompRateDesc;
        private String highlight;//高亮标识

        public String getBonusPoint() {
            return bonusPoint;
        }

        public String getBonusPointDesc() {
            return bonusPointDesc;
        }

        public String getHighlight() {
            return highlight;
        }

        public String getStepCompRate() {
            return stepCompRate;
        }

        public String getStepCompRateDesc() {
            return stepCompRateDesc;
        }

        public void setBonusPoint(String bonusPoint) {
            this.bonusPoint = bonusPoint;
        }

        public void setBonusPointDesc(String bonusPointDesc) {
            this.bonusPointDesc = bonusPointDesc;
        }

        /**
         * Stores highlight as a string. Nothing here tests its value, so how a value marks a row
         * is left to callers.
         */
        public void setHighlight(String highlight) {
            this.highlight = highlight;
        }

        public void setStepCompRate(String stepCompRate) {
            this.stepCompRate = stepCompRate;
        }

        public void setStepCompRateDesc(String stepCompRateDesc) {
            this.stepCompRateDesc = stepCompRateDesc;
        }


    }


}
