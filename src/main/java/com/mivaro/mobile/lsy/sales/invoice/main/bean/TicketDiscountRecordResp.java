/*
 * Response bean for one page of discount change records. The page data holds the total record
 * count and the total page count as strings, together with the records on that page. Each record
 * keeps its balance, change amount, operation date and type, display colour and order number as
 * raw strings.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class TicketDiscountRecordResp extends BaseRespBean {
    private
    TicketDiscountRecordData data;

    public TicketDiscountRecordData getData() {
        return data;
    }

    public void setData(TicketDiscountRecordData data) {
        this.data = data;
    }

    /**
     * Paging data for one response. The totals are strings, so a caller that compares them with a
     * page number must parse them first. The list can be null if the response omits it.
     */
    public static class TicketDiscountRecordData {
        private String totalCount, totalPageCount;
        private List<TicketDiscountRecord> dataList;

        public List<TicketDiscountRecord> getDataList() {
            return dataList;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setDataList(List<TicketDiscountRecord> dataList) {
            this.dataList = dataList;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPageCount(String totalPageCount) {
            this.totalPageCount = totalPageCount;
        }
    }

    /**
     * One change record. The fields are stored without conversion. The change amount is a signed
     * numeric string that the record adapter parses to choose colours, and the display colour is a
     * text value that binding code may try to parse.
     */
    public static class TicketDiscountRecord {
        private String balance, changeAmount, opDate, opType, showColor, orderNo;

        public String getBalance() {
            return balance;
        }

        public String getChangeAmount() {
            return changeAmount;
        }

        public String getOpDate() {
            return opDate;
        }

        public String getOpType() {
            return opType;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getShowColor() {
            return showColor;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public void setChangeAmount(String changeAmount) {
            this.changeAmount = changeAmount;
        }

        public void setOpDate(String opDate) {
            this.opDate = opDate;
        }

        public void setOpType(String opType) {
            this.opType = opType;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setShowColor(String showColor) {
            this.showColor = showColor;
        }
    }
}
