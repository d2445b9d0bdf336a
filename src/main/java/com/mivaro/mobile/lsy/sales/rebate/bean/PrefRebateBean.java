/*
 * Holds one page of rebate results: a PerformRebateHead summary, a list of ListData rows, and the
 * paging totals. Every setter returns the object it changed, so a value can be built in one
 * chained expression such as new PrefRebateBean().setTotalCount("3").setTotalPageCount("1").
 * PrefRebateResult carries an instance of this class as its data. All amounts, counts, dates and
 * flags are strings, so callers parse them and must handle null, empty or non-numeric text.
 */
package com.mivaro.mobile.lsy.sales.rebate.bean;

import java.util.List;

/**
 * 绩效返利实体类
 */
public class PrefRebateBean {
    /**
     * Null until setDataList runs, and the list reference is stored as given, so later changes to
     * the caller's list show through here.
     */
    private List<ListData> dataList;
    private PerformRebateHead performRebateHead;
    /**
     * Counts arrive as strings; for example "25" and "3" must be parsed before a page index can be
     * compared with the page count.
     */
    private String totalCount;
    private String totalPageCount;

    public List<ListData> getDataList() {
        return dataList;
    }

    public PerformRebateHead getPerformRebateHead() {
        return performRebateHead;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public String getTotalPageCount() {
        return totalPageCount;
    }

    /**
     * Returns this rather than void, which allows chaining, but java.beans introspection requires
     * void setters and so does not treat these as property setters.
     */
    public PrefRebateBean setDataList(List<ListData> dataList) {
        this.dataList = dataList;
        return this;
    }

    public PrefRebateBean setPerformRebateHead(PerformRebateHead performRebateHead) {
        this.performRebateHead = performRebateHead;
        return this;
    }

    public PrefRebateBean setTotalCount(String totalCount) {
        this.totalCount = totalCount;
        return this;
    }

    public PrefRebateBean setTotalPageCount(String totalPageCount) {
        this.totalPageCount = totalPageCount;
        return this;
    }

    /**
     * 回扣详细列表
     */
    public static class ListData {
        private String cmmdtyCode;
        private String cmmdtyName;
        private String imageUrl;
        private String omsOrderItemNo;
        private String omsOrderNo;
        private String payAmount;
        private String payTime;
        private String quantity;
        private String rebateAmount;
        private String specify;
        /**
         * totalPrice, unitPrice, quantity and payAmount are stored separately, and this class does
         * not check that a unitPrice of "10" and quantity "3" give a totalPrice of "30".
         */
        private String totalPrice;
        private String unitPrice;

        public String getCmmdtyCode() {
            return cmmdtyCode;
        }

        public String getCmmdtyName() {
            return cmmdtyName;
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

        public String getSpecify() {
            return specify;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        /**
         * Returns the same ListData, so one row can be filled in a single chain of setter calls.
         */
        public ListData setCmmdtyCode(String cmmdtyCode) {
            this.cmmdtyCode = cmmdtyCode;
            return this;
        }

        public ListData setCmmdtyName(String cmmdtyName) {
            this.cmmdtyName = cmmdtyName;
            return this;
        }

        public ListData setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public ListData setOmsOrderItemNo(String omsOrderItemNo) {
            this.omsOrderItemNo = omsOrderItemNo;
            return this;
        }

        public ListData setOmsOrderNo(String omsOrderNo) {
            this.omsOrderNo = omsOrderNo;
            return this;
        }

        public ListData setPayAmount(String payAmount) {
            this.payAmount = payAmount;
            return this;
        }

        public ListData setPayTime(String payTime) {
            this.payTime = payTime;
            return this;
        }

        public ListData setQuantity(String quantity) {
            this.quantity = quantity;
            return this;
        }

        public ListData setRebateAmount(String rebateAmount) {
            this.rebateAmount = rebateAmount;
            return this;
        }

        public ListData setSpecify(String specify) {
            this.specify = specify;
            return this;
        }

        public ListData setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
            return this;
        }

        public ListData setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
            return this;
        }
    }

    /**
     * 回扣头
     */
    public static class PerformRebateHead {
        private String completionRate;
        /**
         * A string flag, not a boolean, so it must be compared against the exact text sent rather
         * than parsed as true or false.
         */
        private String isAccomplish;
        private String rebateAmount;
        private String rebateDate;
        private String rebateType;
        /**
         * selfAmount, rebateAmount and completionRate are stored independently, and nothing here
         * derives the rate from the amounts.
         */
        private String selfAmount;

        public String getCompletionRate() {
            return completionRate;
        }

        public String getIsAccomplish() {
            return isAccomplish;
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

        public String getSelfAmount() {
            return selfAmount;
        }

        /**
         * Returns this, like every setter in this file, so a head can be built in one chained
         * expression.
         */
        public PerformRebateHead setCompletionRate(String completionRate) {
            this.completionRate = completionRate;
            return this;
        }

        public PerformRebateHead setIsAccomplish(String isAccomplish) {
            this.isAccomplish = isAccomplish;
            return this;
        }

        public PerformRebateHead setRebateAmount(String rebateAmount) {
            this.rebateAmount = rebateAmount;
            return this;
        }

        public PerformRebateHead setRebateDate(String rebateDate) {
            this.rebateDate = rebateDate;
            return this;
        }

        public PerformRebateHead setRebateType(String rebateType) {
            this.rebateType = rebateType;
            return this;
        }

        public PerformRebateHead setSelfAmount(String selfAmount) {
            this.selfAmount = selfAmount;
            return this;
        }
    }
}
