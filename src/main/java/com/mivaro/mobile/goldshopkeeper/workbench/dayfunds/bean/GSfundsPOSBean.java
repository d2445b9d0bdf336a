/*
 * Models the response for the per-POS settlement records of a store: BaseRespBean supplies the
 * shared response fields, and data holds the list of records, each a DataBean of plain strings.
 * GSDayFundsRecordDetailPresenter reads it for task 123. It sends the view noData when getData()
 * is null or empty, and otherwise passes the list on unchanged.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * 门店POS借零/基本款信息 Bean
 */
public class GSfundsPOSBean extends BaseRespBean{

    /**
     * Null until setData is called. The presenter treats a null list and an empty list the same
     * way, as no data, so neither reaches the view's success callback.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so instances need no enclosing GSfundsPOSBean. Every field is a String
     * held as received, with no parsing, trimming or checks. Amounts such as cashAmount and
     * totalAmount must be converted by whoever needs numbers, and any field may be null.
     */
    public static class DataBean {
        private String cashAmount;
        private String operatorCode;
        private String operatorName;
        private String phoneNo;
        private String posCode;
        private String settlementDate;
        private String settlementId;
        private String startEndTime;
        private String state;
        private String storeCode;
        private String totalAmount;

        public String getCashAmount() {
            return cashAmount;
        }

        public String getOperatorCode() {
            return operatorCode;
        }

        public String getOperatorName() {
            return operatorName;
        }

        public String getPhoneNo() {
            return phoneNo;
        }

        public String getPosCode() {
            return posCode;
        }

        public String getSettlementDate() {
            return settlementDate;
        }

        public String getSettlementId() {
            return settlementId;
        }

        public String getStartEndTime() {
            return startEndTime;
        }

        public String getState() {
            return state;
        }

        public String getStoreCode() {
            return storeCode;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setCashAmount(String cashAmount) {
            this.cashAmount = cashAmount;
        }

        public void setOperatorCode(String operatorCode) {
            this.operatorCode = operatorCode;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }

        public void setPhoneNo(String phoneNo) {
            this.phoneNo = phoneNo;
        }

        public void setPosCode(String posCode) {
            this.posCode = posCode;
        }

        public void setSettlementDate(String settlementDate) {
            this.settlementDate = settlementDate;
        }

        public void setSettlementId(String settlementId) {
            this.settlementId = settlementId;
        }

        public void setStartEndTime(String startEndTime) {
            this.startEndTime = startEndTime;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setStoreCode(String storeCode) {
            this.storeCode = storeCode;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }
    }
}
