/*
 * Describes one page of account entries under BaseRespBean. data holds a
 * RebateAccountDetailListBean with paging figures, an available amount and a list of
 * RebateAccountDetailItemBean rows. Each row records an amount, its own available amount, a
 * creation time, a description, a serial type with its text, and several order, return order and
 * bill numbers. Everything is a string with plain getters and setters, so parsing amounts and
 * counts, and handling null fields or a null list, falls to the caller.
 */
package com.mivaro.mobile.lsy.sales.rebate.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class RebateAccountDetailListRespBean extends BaseRespBean {

    /**
     * Null until setData runs, so check it before reading the page.
     */
    private RebateAccountDetailListBean data;

    public RebateAccountDetailListBean getData() {
        return data;
    }

    public void setData(RebateAccountDetailListBean data) {
        this.data = data;
    }

    public static class RebateAccountDetailListBean {
        /**
         * The page carries its own availableAmount and each row carries one too, and nothing here
         * reconciles them.
         */
        private String availableAmount;
        private String endTime;
        /**
         * Stored as given: a pageSize of "20" with totalCount "45" would need three pages if
         * pageCount were a ceiling, but this class computes nothing and keeps whatever pageCount
         * it was handed.
         */
        private String pageCount;
        private String pageNumber;
        private String pageSize;
        private String totalCount;
        /**
         * Holds the reference passed to setAccountTurnoverList and is null, not empty, when that
         * setter never ran.
         */
        private List<RebateAccountDetailItemBean> accountTurnoverList;

        public List<RebateAccountDetailItemBean> getAccountTurnoverList() {
            return accountTurnoverList;
        }

        public String getAvailableAmount() {
            return availableAmount;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getPageCount() {
            return pageCount;
        }

        public String getPageNumber() {
            return pageNumber;
        }

        public String getPageSize() {
            return pageSize;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public void setAccountTurnoverList(List<RebateAccountDetailItemBean> accountTurnoverList) {
            this.accountTurnoverList = accountTurnoverList;
        }

        public void setAvailableAmount(String availableAmount) {
            this.availableAmount = availableAmount;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setPageCount(String pageCount) {
            this.pageCount = pageCount;
        }

        public void setPageNumber(String pageNumber) {
            this.pageNumber = pageNumber;
        }

        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }
    }

    /**
     * Static nested class, so rows can be built independently of any list bean.
     */
    public static class RebateAccountDetailItemBean {
        private String accountSerialNo;
        private String activityNo;
        /**
         * Holds the entry amount as text, and any sign it carries is not interpreted here.
         */
        private String addSubtractlAmount;
        private String availableAmount;
        private String createTime;
        private String description;
        /**
         * The order, order item and return order numbers come in separate pairs, any of which may
         * be null, and nothing checks that an item number belongs to its order number.
         */
        private String omsOrderItemNo;
        private String omsOrderNo;
        private String orderItemNo;
        private String orderNo;
        private String returnOrderItemNo;
        private String returnOrderNo;
        /**
         * serialType and serialTypeDesc are stored separately; the description is not derived from
         * the type in this class.
         */
        private String serialType;
        private String serialTypeDesc;
        /**
         * Same field name as in MailingInvoicesQueryData.DataBean; matching records across the two
         * is left to callers.
         */
        private String ticketBillNo;

        public String getAccountSerialNo() {
            return accountSerialNo;
        }

        public String getActivityNo() {
            return activityNo;
        }

        public String getAddSubtractlAmount() {
            return addSubtractlAmount;
        }

        public String getAvailableAmount() {
            return availableAmount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDescription() {
            return description;
        }

        public String getOmsOrderItemNo() {
            return omsOrderItemNo;
        }

        public String getOmsOrderNo() {
            return omsOrderNo;
        }

        public String getOrderItemNo() {
            return orderItemNo;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getReturnOrderItemNo() {
            return returnOrderItemNo;
        }

        public String getReturnOrderNo() {
            return returnOrderNo;
        }

        public String getSerialType() {
            return serialType;
        }

        public String getSerialTypeDesc() {
            return serialTypeDesc;
        }

        public String getTicketBillNo() {
            return ticketBillNo;
        }

        public void setAccountSerialNo(String accountSerialNo) {
            this.accountSerialNo = accountSerialNo;
        }

        public void setActivityNo(String activityNo) {
            this.activityNo = activityNo;
        }

        public void setAddSubtractlAmount(String addSubtractlAmount) {
            this.addSubtractlAmount = addSubtractlAmount;
        }

        public void setAvailableAmount(String availableAmount) {
            this.availableAmount = availableAmount;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setOmsOrderItemNo(String omsOrderItemNo) {
            this.omsOrderItemNo = omsOrderItemNo;
        }

        public void setOmsOrderNo(String omsOrderNo) {
            this.omsOrderNo = omsOrderNo;
        }

        public void setOrderItemNo(String orderItemNo) {
            this.orderItemNo = orderItemNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setReturnOrderItemNo(String returnOrderItemNo) {
            this.returnOrderItemNo = returnOrderItemNo;
        }

        public void setReturnOrderNo(String returnOrderNo) {
            this.returnOrderNo = returnOrderNo;
        }

        public void setSerialType(String serialType) {
            this.serialType = serialType;
        }

        public void setSerialTypeDesc(String serialTypeDesc) {
            this.serialTypeDesc = serialTypeDesc;
        }

        public void setTicketBillNo(String ticketBillNo) {
            this.ticketBillNo = ticketBillNo;
        }
    }
}
