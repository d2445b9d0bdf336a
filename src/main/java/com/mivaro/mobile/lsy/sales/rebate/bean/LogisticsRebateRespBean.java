/*
 * Models a quarterly expected freight rebate response. Its data is a
 * FreightExpectedRebateQuarterVO that pairs one quarter summary
 * (FreightExpectedRebateQuarterDetailVO) with a page of ExpectRebateCmmdtyListVO commodity rows
 * and the totalCount and totalPageCount strings. The three nested types are static and share no
 * state. The page object only holds references to the summary and the list, so a caller reads the
 * summary for headline amounts and the list for row detail. Every value is a string with no
 * parsing or defaults, so numeric work and any reading of flags happen in the calling code.
 */
package com.mivaro.mobile.lsy.sales.rebate.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class LogisticsRebateRespBean extends BaseRespBean {

    /**
     * Null until setData runs, and getData returns it unchanged, so a response without data gives
     * null rather than an empty page.
     */
    private FreightExpectedRebateQuarterVO data;

    public FreightExpectedRebateQuarterVO getData() {
        return data;
    }

    public void setData(FreightExpectedRebateQuarterVO data) {
        this.data = data;
    }

    public static class FreightExpectedRebateQuarterVO {

        /**
         * Returned by reference without copying, so changes a caller makes to the list affect this
         * object. It is null when no rows were set.
         */
        private List<ExpectRebateCmmdtyListVO> dataList;
        /**
         * May be null independently of dataList, so a response can carry rows without a summary or
         * a summary without rows.
         */
        private FreightExpectedRebateQuarterDetailVO quarterVO;
        /**
         * totalCount and totalPageCount are separate strings that the class never derives from
         * each other. For example, with 25 rows at 10 per page, the page count is whatever value
         * was set, not a computed 3.
         */
        private String totalCount;
        private String totalPageCount;

        public List<ExpectRebateCmmdtyListVO> getDataList() {
            return dataList;
        }

        public FreightExpectedRebateQuarterDetailVO getQuarterVO() {
            return quarterVO;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setDataList(List<ExpectRebateCmmdtyListVO> dataList) {
            this.dataList = dataList;
        }

        public void setQuarterVO(FreightExpectedRebateQuarterDetailVO quarterVO) {
            this.quarterVO = quarterVO;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPageCount(String totalPageCount) {
            this.totalPageCount = totalPageCount;
        }



    }

    public static class FreightExpectedRebateQuarterDetailVO {

        /**
         * completionRate, rebateRatio and the amounts are kept as text. The class neither checks
         * rebateAmount against purchaseTotalAmount times rebateRatio nor limits completionRate to
         * any range.
         */
        private String completionRate;
        private String feightTotalAmount;
        private String purchaseTotalAmount;
        private String rebateAmount;
        private String rebateDate;
        private String rebateRatio;
        private String rebateType;
        /**
         * A string rather than a boolean, and unlike ExpectRebateStatisticsData there is no helper
         * mapping it to true or false, so callers do any check on it.
         */
        private String showDetailBtn;

        public String getCompletionRate() {
            return completionRate;
        }

        public String getFeightTotalAmount() {
            return feightTotalAmount;
        }

        public String getPurchaseTotalAmount() {
            return purchaseTotalAmount;
        }

        public String getRebateAmount() {
            return rebateAmount;
        }

        public String getRebateDate() {
            return rebateDate;
        }

        public String getRebateRatio() {
            return rebateRatio;
        }

        public String getRebateType() {
            return rebateType;
        }

        public String getShowDetailBtn() {
            return showDetailBtn;
        }

        public void setCompletionRate(String completionRate) {
            this.completionRate = completionRate;
        }

        public void setFeightTotalAmount(String feightTotalAmount) {
            this.feightTotalAmount = feightTotalAmount;
        }

        public void setPurchaseTotalAmount(String purchaseTotalAmount) {
            this.purchaseTotalAmount = purchaseTotalAmount;
        }

        public void setRebateAmount(String rebateAmount) {
            this.rebateAmount = rebateAmount;
        }

        public void setRebateDate(String rebateDate) {
            this.rebateDate = rebateDate;
        }

        public void setRebateRatio(String rebateRatio) {
            this.rebateRatio = rebateRatio;
        }

        public void setRebateType(String rebateType) {
            this.rebateType = rebateType;
        }

        public void setShowDetailBtn(String showDetailBtn) {
            this.showDetailBtn = showDetailBtn;
        }



    }

    public static class ExpectRebateCmmdtyListVO {

        private String imageUrl;
        private String cmmdtyCode;
        private String cmmdtyName;
        private String omsOrderNo;
        private String omsOrderItemNo;
        /**
         * quantity, unitPrice and payAmount are independent strings. payAmount is not computed
         * here, so "2" and "5.00" do not produce "10.00".
         */
        private String quantity;
        /**
         * feightAmount and freightSubsidyAmount are distinct fields that the class never relates,
         * so neither is computed from the other or from rebateAmount.
         */
        private String feightAmount;
        private String unitPrice;
        private String payAmount;
        private String specify;
        private String payTime;
        private String rebateAmount;
        private String channelName;
        private String freightSubsidyAmount;
        private String ruleDesc;

        public String getChannelName() {
            return channelName;
        }

        public String getCmmdtyCode() {
            return cmmdtyCode;
        }

        public String getCmmdtyName() {
            return cmmdtyName;
        }

        public String getFeightAmount() {
            return feightAmount;
        }

        public String getFreightSubsidyAmount() {
            return freightSubsidyAmount;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getOmsOrderItemNo() {
            return omsOrderItemNo;
        }

        public String getOmsOrderNo() {
            return omsOrderNo;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getRebateAmount() {
            return rebateAmount;
        }

        public String getRuleDesc() {
            return ruleDesc;
        }

        public String getSpecify() {
            return specify;
        }

        public String getUnitPrice() {
            return unitPrice;
        }


        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public void setCmmdtyCode(String cmmdtyCode) {
            this.cmmdtyCode = cmmdtyCode;
        }

        public void setCmmdtyName(String cmmdtyName) {
            this.cmmdtyName = cmmdtyName;
        }

        public void setFeightAmount(String feightAmount) {
            this.feightAmount = feightAmount;
        }

        public void setFreightSubsidyAmount(String freightSubsidyAmount) {
            this.freightSubsidyAmount = freightSubsidyAmount;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setOmsOrderItemNo(String omsOrderItemNo) {
            this.omsOrderItemNo = omsOrderItemNo;
        }

        public void setOmsOrderNo(String omsOrderNo) {
            this.omsOrderNo = omsOrderNo;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void setRebateAmount(String rebateAmount) {
            this.rebateAmount = rebateAmount;
        }

        public void setRuleDesc(String ruleDesc) {
            this.ruleDesc = ruleDesc;
        }

        public void setSpecify(String specify) {
            this.specify = specify;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }

    }
}
