/*
 * Models the mobile cash receipt response, task 126: a total amount plus a detail list of
 * per-cashier amounts, all as strings. GSMobileCashReceiptPresenter shows the DataBean only when
 * both the outer result and this bean report success and detailList has entries.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * 手机现金
 */

public class GsMobileCashReceiptBean extends BaseRespBean {
    private DataBean data;

    /**
     * An inner, non-static class, so creating one with new needs an enclosing
     * GsMobileCashReceiptBean instance, unlike the static DataBean classes of the other beans
     * here.
     */
    public class DataBean {
        private String         totalCashAmount;//手机现金金额
        private List<DataListBean> detailList;

        /**
         * Also non-static, so each DataListBean is tied to an enclosing DataBean instance.
         */
        public class DataListBean {
            private String cashierCode;//操作工号
            private String cashiCerName;//操作人
            private String receivableAmount;//手机现金收款金额
            public String getCashiCerName() {
                return cashiCerName;
            }

            public void setCashiCerName(String cashiCerName) {
                this.cashiCerName = cashiCerName;
            }

            public String getCashierCode() {
                return cashierCode;
            }

            public void setCashierCode(String cashierCode) {
                this.cashierCode = cashierCode;
            }

            public String getReceivableAmount() {
                return receivableAmount;
            }

            public void setReceivableAmount(String receivableAmount) {
                this.receivableAmount = receivableAmount;
            }


        }

        public List<DataListBean> getDetailList() {
            return detailList;
        }

        public void setDetailList(List<DataListBean> detailList) {
            this.detailList = detailList;
        }

        public String getTotalCashAmount() {
            return totalCashAmount;
        }

        public void setTotalCashAmount(String totalCashAmount) {
            this.totalCashAmount = totalCashAmount;

        }
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }


}
