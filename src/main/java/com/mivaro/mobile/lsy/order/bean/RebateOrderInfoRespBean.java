/*
 * Holds the reply to a rebate order info query: one RebateOrderInfoBean describing a paid order
 * line, plus a list of RebateOrderInfoItemBean entries, one per rebate. The two nested classes
 * follow the JSON in the doc comment on data. Every scalar value in both, money and times
 * included, is held as a string, and accessors are bare get and set calls, so fields never set
 * stay null.
 */
package com.mivaro.mobile.lsy.order.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class RebateOrderInfoRespBean extends BaseRespBean {


    /**
     * data : {"amount":"","cloudHouseFlag":"","cmmdtyCode":"","cmmdtyName":"","deliveryWay":"","freight":"","imgUrl":"","omsOrderItemNo":"","omsOrderNo":"","payTime":"","price":"","rebateDetailVo":[{"overdueTips":"","rebateAmount":"","rebateDate":"","rebateType":"","rebateTypeMsg":"","ruleDesc":""}],"totalOriginalPrice":"","totalPay":""}
     */

    private RebateOrderInfoBean data;

    /**
     * Returns null until setData runs, so the rebate list inside can be reached only after a null
     * check.
     */
    public RebateOrderInfoBean getData() {
        return data;
    }

    public void setData(RebateOrderInfoBean data) {
        this.data = data;
    }

    public static class RebateOrderInfoBean {
        /**
         * amount, freight, price, totalOriginalPrice and totalPay are all strings; summing them
         * needs parsing, and an empty string as in the sample makes Double.parseDouble throw
         * NumberFormatException.
         */
        private String amount;
        /**
         * cloudHouseFlag and deliveryWay are plain text, not booleans or enums, so their values
         * are whatever strings the reply sends.
         */
        private String cloudHouseFlag;
        private String cmmdtyCode;
        private String cmmdtyName;
        private String deliveryWay;
        private String freight;
        private String imgUrl;
        private String omsOrderItemNo;
        private String omsOrderNo;
        /**
         * payTime is kept as raw text; this class does no date handling.
         */
        private String payTime;
        private String price;
        /**
         * One order line can carry several rebate entries; the list is stored and returned by
         * reference, so a caller edits the same list the bean holds.
         */
        private List<RebateOrderInfoItemBean> rebateDetailVo;
        private String totalOriginalPrice;
        private String totalPay;

        public String getAmount() {
            return amount;
        }

        public String getCloudHouseFlag() {
            return cloudHouseFlag;
        }

        public String getCmmdtyCode() {
            return cmmdtyCode;
        }

        public String getCmmdtyName() {
            return cmmdtyName;
        }

        public String getDeliveryWay() {
            return deliveryWay;
        }

        public String getFreight() {
            return freight;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getOmsOrderItemNo() {
            return omsOrderItemNo;
        }

        public String getOmsOrderNo() {
            return omsOrderNo;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getPrice() {
            return price;
        }

        public List<RebateOrderInfoItemBean> getRebateDetailVo() {
            return rebateDetailVo;
        }

        public String getTotalOriginalPrice() {
            return totalOriginalPrice;
        }

        public String getTotalPay() {
            return totalPay;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setCloudHouseFlag(String cloudHouseFlag) {
            this.cloudHouseFlag = cloudHouseFlag;
        }

        public void setCmmdtyCode(String cmmdtyCode) {
            this.cmmdtyCode = cmmdtyCode;
        }

        public void setCmmdtyName(String cmmdtyName) {
            this.cmmdtyName = cmmdtyName;
        }

        public void setDeliveryWay(String deliveryWay) {
            this.deliveryWay = deliveryWay;
        }

        public void setFreight(String freight) {
            this.freight = freight;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setOmsOrderItemNo(String omsOrderItemNo) {
            this.omsOrderItemNo = omsOrderItemNo;
        }

        public void setOmsOrderNo(String omsOrderNo) {
            this.omsOrderNo = omsOrderNo;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setRebateDetailVo(List<RebateOrderInfoItemBean> rebateDetailVo) {
            this.rebateDetailVo = rebateDetailVo;
        }

        public void setTotalOriginalPrice(String totalOriginalPrice) {
            this.totalOriginalPrice = totalOriginalPrice;
        }

        public void setTotalPay(String totalPay) {
            this.totalPay = totalPay;
        }
    }

    public static class RebateOrderInfoItemBean {
        /**
         * Each entry pairs a rebateType code with its rebateTypeMsg text, and a rebateAmount and
         * rebateDate with a ruleDesc; overdueTips is separate text for the same entry.
         */
        private String overdueTips;
        /**
         * rebateAmount and rebateDate are strings too, so summing amounts needs parsing, and
         * sorting by rebateDate as text matches date order only when every date uses the same
         * fixed-width format, e.g. "9" sorts after "10".
         */
        private String rebateAmount;
        private String rebateDate;
        private String rebateType;
        private String rebateTypeMsg;
        private String ruleDesc;

        public String getOverdueTips() {
            return overdueTips;
        }

        public String getRebateAmount() {
            return rebateAmount;
        }

        public String getRebateDate() {
            return rebateDate;
        }

        public String getRebateType() {
            return rebateType;
        }

        public String getRebateTypeMsg() {
            return rebateTypeMsg;
        }

        public String getRuleDesc() {
            return ruleDesc;
        }

        public void setOverdueTips(String overdueTips) {
            this.overdueTips = overdueTips;
        }

        public void setRebateAmount(String rebateAmount) {
            this.rebateAmount = rebateAmount;
        }

        public void setRebateDate(String rebateDate) {
            this.rebateDate = rebateDate;
        }

        public void setRebateType(String rebateType) {
            this.rebateType = rebateType;
        }

        public void setRebateTypeMsg(String rebateTypeMsg) {
            this.rebateTypeMsg = rebateTypeMsg;
        }

        public void setRuleDesc(String ruleDesc) {
            this.ruleDesc = ruleDesc;
        }
    }
}
