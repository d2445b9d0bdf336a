package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
* One page of a goods' sale records (store stock or delivery sales).
*/
public class GsSaleRecordsResp extends BaseRespBean {
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String totalPageCount;
        private GsSaleRecord dataList;


        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setTotalPageCount(String totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        public GsSaleRecord getDataList() {
            return dataList;
        }

        public void setDataList(GsSaleRecord dataList) {
            this.dataList = dataList;
        }

        public static class GsSaleRecord {
            private String cmmdtyCode;
            private String cmmdtyName;
            private String imageUrl;
            private List<DataListBean> stockCmmdtySaleList;
            private List<DataListBean> deliveryCmmdtySaleList;

            public String getCmmdtyCode() {
                return cmmdtyCode;
            }

            public void setCmmdtyCode(String cmmdtyCode) {
                this.cmmdtyCode = cmmdtyCode;
            }

            public String getCmmdtyName() {
                return cmmdtyName;
            }

            public void setCmmdtyName(String cmmdtyName) {
                this.cmmdtyName = cmmdtyName;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public List<DataListBean> getStockCmmdtySaleList() {
                return stockCmmdtySaleList;
            }

            public void setStockCmmdtySaleList(List<DataListBean> stockCmmdtySaleList) {
                this.stockCmmdtySaleList = stockCmmdtySaleList;
            }

            public List<DataListBean> getDeliveryCmmdtySaleList() {
                return deliveryCmmdtySaleList;
            }

            public void setDeliveryCmmdtySaleList(List<DataListBean> deliveryCmmdtySaleList) {
                this.deliveryCmmdtySaleList = deliveryCmmdtySaleList;
            }
        }

        public static class DataListBean {
            private String saleDate;
            private String saleOrderNo;
            private String salePrice;
            private String saleNum;
            private String saleTotalPrice;
            private String customer;
            private String sales;
            private String orderStatusName;

            public String getSaleDate() {
                return saleDate;
            }

            public void setSaleDate(String saleDate) {
                this.saleDate = saleDate;
            }

            public String getSaleOrderNo() {
                return saleOrderNo;
            }

            public void setSaleOrderNo(String saleOrderNo) {
                this.saleOrderNo = saleOrderNo;
            }

            public String getSalePrice() {
                return salePrice;
            }

            public void setSalePrice(String salePrice) {
                this.salePrice = salePrice;
            }

            public String getSaleNum() {
                return saleNum;
            }

            public void setSaleNum(String saleNum) {
                this.saleNum = saleNum;
            }

            public String getSaleTotalPrice() {
                return saleTotalPrice;
            }

            public void setSaleTotalPrice(String saleTotalPrice) {
                this.saleTotalPrice = saleTotalPrice;
            }

            public String getCustomer() {
                return customer;
            }

            public void setCustomer(String customer) {
                this.customer = customer;
            }

            public String getSales() {
                return sales;
            }

            public void setSales(String sales) {
                this.sales = sales;
            }

            public String getOrderStatusName() {
                return orderStatusName;
            }

            public void setOrderStatusName(String orderStatusName) {
                this.orderStatusName = orderStatusName;
            }
        }
    }
}
