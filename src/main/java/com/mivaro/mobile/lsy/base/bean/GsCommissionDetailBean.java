/*
 * Describes a commission detail response as BaseRespBean plus one DataBean page, which holds total
 * counts and a list of DataListBean order lines. Every value is a string, and nothing is parsed or
 * checked. Both nested classes are inner, non-static classes: a DataBean exists only with an
 * enclosing GsCommissionDetailBean, and a DataListBean only with an enclosing DataBean. Code that
 * creates them directly has to write outer.new DataBean() and dataBean.new DataListBean(). None of
 * these types is Parcelable or Serializable.
 */
package com.mivaro.mobile.lsy.base.bean;

import java.util.List;

public class GsCommissionDetailBean extends BaseRespBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Being non-static, each DataBean keeps a hidden reference to the GsCommissionDetailBean that
     * created it; GsDistributionListRespBean uses static nested classes instead.
     */
    public class DataBean {
        /**
         * Counts arrive as text, for example "25" and "3", and a caller must parse them before
         * using them as numbers.
         */
        private String totalCount;
        private String totalPageCount;
        /**
         * Null until setDataList runs, so a page with no list set yields null rather than an empty
         * list.
         */
        private List<DataListBean> dataList;

        public String getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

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

        /**
         * Inner class of DataBean, so each line also holds a hidden reference to its DataBean and
         * cannot be created without one.
         */
        public class DataListBean {

            private String purchaseOrder;
            private String storeCode;
            private String storeName;
            private String saleName;
            private String goodsCode;
            private String goodsName;
            private String imageUrl;
            /**
             * Stored as text without parsing; nothing here derives it from other fields.
             */
            private String percentagePrice;
            private String createTime;
            /**
             * The refund status is kept as received; this class gives no meaning to its values.
             */
            private String refundStatus;
            private String saleOrderCode;
            private String distributorCode;

            public String getPurchaseOrder() {
                return purchaseOrder;
            }

            public void setPurchaseOrder(String purchaseOrder) {
                this.purchaseOrder = purchaseOrder;
            }

            public String getStoreCode() {
                return storeCode;
            }

            public void setStoreCode(String storeCode) {
                this.storeCode = storeCode;
            }

            public String getStoreName() {
                return storeName;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }

            public String getSaleName() {
                return saleName;
            }

            public void setSaleName(String saleName) {
                this.saleName = saleName;
            }

            public String getGoodsCode() {
                return goodsCode;
            }

            public void setGoodsCode(String goodsCode) {
                this.goodsCode = goodsCode;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public String getPercentagePrice() {
                return percentagePrice;
            }

            public void setPercentagePrice(String percentagePrice) {
                this.percentagePrice = percentagePrice;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getRefundStatus() {
                return refundStatus;
            }

            public void setRefundStatus(String refundStatus) {
                this.refundStatus = refundStatus;
            }

            public String getSaleOrderCode() {
                return saleOrderCode;
            }

            public void setSaleOrderCode(String saleOrderCode) {
                this.saleOrderCode = saleOrderCode;
            }

            public String getDistributorCode() {
                return distributorCode;
            }

            public void setDistributorCode(String distributorCode) {
                this.distributorCode = distributorCode;
            }
        }
    }
}
