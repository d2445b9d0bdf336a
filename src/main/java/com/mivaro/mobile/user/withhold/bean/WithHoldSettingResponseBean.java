/*
 * Response body of the withholding settings request: the BaseRespBean fields plus a nested
 * DataBean. The DataBean holds the current status, two quota values, and the order-type and store
 * option lists, each option being a WithHoldResDetailBean.
 */
package com.mivaro.mobile.user.withhold.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class WithHoldSettingResponseBean extends BaseRespBean {


    /**
     * data : {"orderTypeList":[{"code":"01","desc":"","isDefault":"Y"},{"code":"02","desc":"","isDefault":"C"}],"quotaPerDay":{"code":"5000","desc":"","isDefault":"Y"},"quotaPerOrder":{"code":"5000","desc":"","isDefault":"Y"},"storeList":[{"code":"01","desc":"","isDefault":"Y"},{"code":"02","desc":"","isDefault":"Y"}],"withholdStatus":"0000"}
     * resCode : 000000
     * resMsg : 成功
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Plain holder with a getter and setter per field, and every field reads null until its setter
     * is called.
     */
    public static class DataBean {
        /**
         * orderTypeList : [{"code":"01","desc":"","isDefault":"Y"},{"code":"02","desc":"","isDefault":"C"}]
         * quotaPerDay : {"code":"5000","desc":"","isDefault":"Y"}
         * quotaPerOrder : {"code":"5000","desc":"","isDefault":"Y"}
         * storeList : [{"code":"01","desc":"","isDefault":"Y"},{"code":"02","desc":"","isDefault":"Y"}]
         * withholdStatus : 0000
         */

        private String merchantCustNo;
        /**
         * Each quota is a whole WithHoldResDetailBean rather than a number. In the sample above
         * the amount sits in code as the string 5000, so any numeric use needs a parse.
         */
        private WithHoldResDetailBean quotaPerDay;
        private WithHoldResDetailBean quotaPerOrder;
        /**
         * Kept as a string code, shown as 0000 in the sample, not as a number or enum.
         */
        private String withholdStatus;
        /**
         * Option lists where each entry carries its own isDefault flag. The sample holds C as well
         * as Y, so isDefault is not limited to Y and N.
         */
        private List<WithHoldResDetailBean> orderTypeList;
        private List<WithHoldResDetailBean> storeList;

        /**
         * merchantCustNo has no entry in the sample above, and like the other fields it reads null
         * unless set.
         */
        public String getMerchantCustNo() {
            return merchantCustNo;
        }

        public List<WithHoldResDetailBean> getOrderTypeList() {
            return orderTypeList;
        }

        public WithHoldResDetailBean getQuotaPerDay() {
            return quotaPerDay;
        }

        public WithHoldResDetailBean getQuotaPerOrder() {
            return quotaPerOrder;
        }

        public List<WithHoldResDetailBean> getStoreList() {
            return storeList;
        }

        public String getWithholdStatus() {
            return withholdStatus;
        }

        public void setMerchantCustNo(String merchantCustNo) {
            this.merchantCustNo = merchantCustNo;
        }

        public void setOrderTypeList(List<WithHoldResDetailBean> orderTypeList) {
            this.orderTypeList = orderTypeList;
        }

        public void setQuotaPerDay(WithHoldResDetailBean quotaPerDay) {
            this.quotaPerDay = quotaPerDay;
        }

        public void setQuotaPerOrder(WithHoldResDetailBean quotaPerOrder) {
            this.quotaPerOrder = quotaPerOrder;
        }

        public void setStoreList(List<WithHoldResDetailBean> storeList) {
            this.storeList = storeList;
        }

        public void setWithholdStatus(String withholdStatus) {
            this.withholdStatus = withholdStatus;
        }
    }
}
