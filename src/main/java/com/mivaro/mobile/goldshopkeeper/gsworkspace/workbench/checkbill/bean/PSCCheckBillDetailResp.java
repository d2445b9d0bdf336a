package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.checkbill.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
* The transactions of one day's check bill.
*/
public class PSCCheckBillDetailResp extends BaseRespBean {
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ResultObjectBean> resultObject;


        public List<ResultObjectBean> getResultObject() {
            return resultObject;
        }

        public void setResultObject(List<ResultObjectBean> resultObject) {
            this.resultObject = resultObject;
        }

        public static class ResultObjectBean {
            private String transTime;
            private String voucherNo;
            private String orderCode;
            private String payWay;
            private String transAmount;
            private String billErrType;

            public String getTransTime() {
                return transTime;
            }

            public void setTransTime(String transTime) {
                this.transTime = transTime;
            }

            public String getVoucherNo() {
                return voucherNo;
            }

            public void setVoucherNo(String voucherNo) {
                this.voucherNo = voucherNo;
            }

            public String getOrderCode() {
                return orderCode;
            }

            public void setOrderCode(String orderCode) {
                this.orderCode = orderCode;
            }

            public String getPayWay() {
                return payWay;
            }

            public void setPayWay(String payWay) {
                this.payWay = payWay;
            }

            public String getTransAmount() {
                return transAmount;
            }

            public void setTransAmount(String transAmount) {
                this.transAmount = transAmount;
            }

            public String getBillErrType() {
                return billErrType;
            }

            public void setBillErrType(String billErrType) {
                this.billErrType = billErrType;
            }
        }
    }
}
