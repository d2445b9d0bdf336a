package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
* One page of a goods' purchase records.
*/
public class GsPurchaseRecordsResp extends BaseRespBean {
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String totalPageCount;
        private GSPurchaseRecord dataList;


        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setTotalPageCount(String totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        public GSPurchaseRecord getDataList() {
            return dataList;
        }

        public void setDataList(GSPurchaseRecord dataList) {
            this.dataList = dataList;
        }

        public static class GSPurchaseRecord {
            private String cmmdtyCode;
            private String cmmdtyName;
            private String imageUrl;
            private List<DataListBean> stockCmmdtyPurchaseList;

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

            public List<DataListBean> getStockCmmdtyPurchaseList() {
                return stockCmmdtyPurchaseList;
            }

            public void setStockCmmdtyPurchaseList(List<DataListBean> stockCmmdtyPurchaseList) {
                this.stockCmmdtyPurchaseList = stockCmmdtyPurchaseList;
            }
        }

        public static class DataListBean {
            private String purchaseDate;
            private String omsOrderNo;
            private String purchaseOrderNo;
            private String purchasePrice;
            private String purchaseNum;
            private String purchaseTotalPrice;
            private String supplier;
            private String buyer;
            private String orderStatusName;

            public String getPurchaseDate() {
                return purchaseDate;
            }

            public void setPurchaseDate(String purchaseDate) {
                this.purchaseDate = purchaseDate;
            }

            public String getOmsOrderNo() {
                return omsOrderNo;
            }

            public void setOmsOrderNo(String omsOrderNo) {
                this.omsOrderNo = omsOrderNo;
            }

            public String getPurchaseOrderNo() {
                return purchaseOrderNo;
            }

            public void setPurchaseOrderNo(String purchaseOrderNo) {
                this.purchaseOrderNo = purchaseOrderNo;
            }

            public String getPurchasePrice() {
                return purchasePrice;
            }

            public void setPurchasePrice(String purchasePrice) {
                this.purchasePrice = purchasePrice;
            }

            public String getPurchaseNum() {
                return purchaseNum;
            }

            public void setPurchaseNum(String purchaseNum) {
                this.purchaseNum = purchaseNum;
            }

            public String getPurchaseTotalPrice() {
                return purchaseTotalPrice;
            }

            public void setPurchaseTotalPrice(String purchaseTotalPrice) {
                this.purchaseTotalPrice = purchaseTotalPrice;
            }

            public String getSupplier() {
                return supplier;
            }

            public void setSupplier(String supplier) {
                this.supplier = supplier;
            }

            public String getBuyer() {
                return buyer;
            }

            public void setBuyer(String buyer) {
                this.buyer = buyer;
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
