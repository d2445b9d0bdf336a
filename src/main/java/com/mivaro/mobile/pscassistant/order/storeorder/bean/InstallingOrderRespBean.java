/*
 * Holds one page of installation order rows: data carries an InstallingOrderDataBean with the two
 * page counters and a list of InstallingOrderItemBean rows, each a service record tied to an order
 * and order line. All fields start null, and every value, counts included, is a String, so callers
 * check each level for null and parse numbers themselves.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class InstallingOrderRespBean extends BaseRespBean {

    /**
     * Null until setData runs; a caller reading rows goes getData(), then getDataList(), and must
     * stop at whichever step returns null.
     */
    private InstallingOrderDataBean data;

    public InstallingOrderDataBean getData() {
        return data;
    }

    public void setData(InstallingOrderDataBean data) {
        this.data = data;
    }

    public static class InstallingOrderDataBean {
        /**
         * Text rather than a number, so "12" must be parsed before use, and the caller must handle
         * null or non-numeric text because no default is supplied.
         */
        private String totalCount;
        private String totalPageCount;
        private List<InstallingOrderItemBean> dataList;

        public List<InstallingOrderItemBean> getDataList() {
            return dataList;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setDataList(List<InstallingOrderItemBean> dataList) {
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
     * One service record; orderCode and orderItemCode are independent fields, so nothing here
     * checks that the line belongs to the order, and serviceStatus is stored apart from
     * serviceStatusDesc.
     */
    public static class InstallingOrderItemBean {

        /**
         * Kept as raw text; this class never reads it, so its allowed values come from wherever it
         * is set.
         */
        private String installFlag;
        private String serviceCode;
        private String serviceTime;
        private String serviceStatus;
        private String orderCode;
        private String orderItemCode;
        private String serviceStatusDesc;
        private String serviceDescription;
        private String createTime;

        public String getCreateTime() {
            return createTime;
        }

        public String getInstallFlag() {
            return installFlag;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public String getOrderItemCode() {
            return orderItemCode;
        }

        public String getServiceCode() {
            return serviceCode;
        }

        public String getServiceDescription() {
            return serviceDescription;
        }

        public String getServiceStatus() {
            return serviceStatus;
        }

        public String getServiceStatusDesc() {
            return serviceStatusDesc;
        }

        public String getServiceTime() {
            return serviceTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setInstallFlag(String installFlag) {
            this.installFlag = installFlag;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public void setOrderItemCode(String orderItemCode) {
            this.orderItemCode = orderItemCode;
        }

        public void setServiceCode(String serviceCode) {
            this.serviceCode = serviceCode;
        }

        public void setServiceDescription(String serviceDescription) {
            this.serviceDescription = serviceDescription;
        }

        public void setServiceStatus(String serviceStatus) {
            this.serviceStatus = serviceStatus;
        }

        public void setServiceStatusDesc(String serviceStatusDesc) {
            this.serviceStatusDesc = serviceStatusDesc;
        }

        public void setServiceTime(String serviceTime) {
            this.serviceTime = serviceTime;
        }
    }

}
