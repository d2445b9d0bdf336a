package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
* One page of the store's underwritten (CPS) orders.
*/
public class GSUnderWritingOrderListBean extends BaseRespBean {
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String totalPageCount;
        private List<DataListBean> dataList;


        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setTotalPageCount(String totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        public static class DataListBean {
            private String quantity;

            public String getQuantity() {
                return quantity;
            }

            private String dealAmt;

            public String getDealAmt() {
                return dealAmt;
            }

            private String custVendee;
            private String placeTime;
            private String omsOrderCode;

            public String getCustVendee() {
                return custVendee;
            }

            public String getPlaceTime() {
                return placeTime;
            }

            public String getOmsOrderCode() {
                return omsOrderCode;
            }

            private String orderStatus;
            private String empName;
            private String rate;
            private String payAmount;
            private String cpsCommision;
            private String cpsRebateAuth;
            private String cpsRebate;
            private String totalIncome;
            private String flag;
            private String flagName;
            private String goodsName;
            private String supplierName;
            private String imageUrl;
            private boolean last;

            public String getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(String orderStatus) {
                this.orderStatus = orderStatus;
            }

            public String getEmpName() {
                return empName;
            }

            public void setEmpName(String empName) {
                this.empName = empName;
            }

            public String getRate() {
                return rate;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }

            public String getPayAmount() {
                return payAmount;
            }

            public void setPayAmount(String payAmount) {
                this.payAmount = payAmount;
            }

            public String getCpsCommision() {
                return cpsCommision;
            }

            public void setCpsCommision(String cpsCommision) {
                this.cpsCommision = cpsCommision;
            }

            public String getCpsRebateAuth() {
                return cpsRebateAuth;
            }

            public void setCpsRebateAuth(String cpsRebateAuth) {
                this.cpsRebateAuth = cpsRebateAuth;
            }

            public String getCpsRebate() {
                return cpsRebate;
            }

            public void setCpsRebate(String cpsRebate) {
                this.cpsRebate = cpsRebate;
            }

            public String getTotalIncome() {
                return totalIncome;
            }

            public void setTotalIncome(String totalIncome) {
                this.totalIncome = totalIncome;
            }

            public String getFlag() {
                return flag;
            }

            public void setFlag(String flag) {
                this.flag = flag;
            }

            public String getFlagName() {
                return flagName;
            }

            public void setFlagName(String flagName) {
                this.flagName = flagName;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public void setSupplierName(String supplierName) {
                this.supplierName = supplierName;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public boolean isLast() {
                return last;
            }

            public void setLast(boolean last) {
                this.last = last;
            }
        }
    }
}
