/*
 * Holds a paged response whose data carries a count, a page count and a list of entries, and each
 * entry lists its own line items. The outer bean holds one Data, Data holds a list of
 * PlatformMaintenanceEntity, and each entity holds a list of SaleOrderBean. A reader therefore
 * walks data, then dataList, then salesOrders. Every scalar is a String, so whoever uses counts
 * and amounts must parse them first.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.io.Serializable;
import java.util.List;

public class PlatformMaintenanceCommissionBean extends BaseRespBean implements Serializable {

    /**
     * Public and also reachable through getData and setData, so code may use either. It stays null
     * until assigned, so check it before walking into dataList.
     */
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static, so a Data can be built without an outer instance.
     */
    public static class Data implements Serializable {

        /**
         * Kept as text, so compare counts only after parsing: as strings "10" sorts before "2",
         * while Integer.parseInt gives 10 > 2.
         */
        public String totalCount;
        public String totalPageCount;
        /**
         * getDataList and setDataList pass the same list object without copying, so a change a
         * caller makes to the returned list shows up in this Data.
         */
        public List<PlatformMaintenanceEntity> dataList;

        public List<PlatformMaintenanceEntity> getDataList() {
            return dataList;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setDataList(List<PlatformMaintenanceEntity> dataList) {
            this.dataList = dataList;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPageCount(String totalPageCount) {
            this.totalPageCount = totalPageCount;
        }


    }

    public static class PlatformMaintenanceEntity  implements Serializable{

        /**
         * Private like salesOrders, unlike the public fields beside it, so it is reachable only
         * through its accessors.
         */
        private String businessType;
        public String color;
        public String createTime;
        public String faults;
        public String modelName;
        public String orderNo;
        /**
         * A String, so totalling several entries means parsing each value first; a null or empty
         * value makes that parse throw.
         */
        public String repairCommissionAmount;
        public String transNo;

        /**
         * Null until setSalesOrders runs, since no initializer is given; getSalesOrders hands back
         * this same list object.
         */
        private List<SaleOrderBean> salesOrders;

        public String getBusinessType() {
            return businessType;
        }

        public String getColor() {
            return color;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getFaults() {
            return faults;
        }

        public String getModelName() {
            return modelName;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getRepairCommissionAmount() {
            return repairCommissionAmount;
        }

        public List<SaleOrderBean> getSalesOrders() {
            return salesOrders;
        }

        public String getTransNo() {
            return transNo;
        }

        public void setBusinessType(String businessType) {
            this.businessType = businessType;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setFaults(String faults) {
            this.faults = faults;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setRepairCommissionAmount(String repairCommissionAmount) {
            this.repairCommissionAmount = repairCommissionAmount;
        }

        public void setSalesOrders(List<SaleOrderBean> salesOrders) {
            this.salesOrders = salesOrders;
        }

        public void setTransNo(String transNo) {
            this.transNo = transNo;
        }
    }

    /**
     * All four fields are private Strings, so even cmmdtyNum arrives as text and must be parsed
     * before any arithmetic.
     */
    public static class SaleOrderBean implements Serializable {

        private String cmmdtyCode;
        private String cmmdtyName;
        private String cmmdtyNum;
        private String cmmdtyUrl;

        public String getCmmdtyCode() {
            return cmmdtyCode;
        }

        public String getCmmdtyName() {
            return cmmdtyName;
        }

        public String getCmmdtyNum() {
            return cmmdtyNum;
        }

        public String getCmmdtyUrl() {
            return cmmdtyUrl;
        }

        public void setCmmdtyCode(String cmmdtyCode) {
            this.cmmdtyCode = cmmdtyCode;
        }

        public void setCmmdtyName(String cmmdtyName) {
            this.cmmdtyName = cmmdtyName;
        }

        public void setCmmdtyNum(String cmmdtyNum) {
            this.cmmdtyNum = cmmdtyNum;
        }

        public void setCmmdtyUrl(String cmmdtyUrl) {
            this.cmmdtyUrl = cmmdtyUrl;
        }
    }


}
