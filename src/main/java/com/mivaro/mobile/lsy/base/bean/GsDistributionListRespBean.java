/*
 * Describes a distribution goods list response as BaseRespBean plus a DataBean page with counts
 * and a list of DataListBean items. Each item carries several codes, a purchase price, three
 * prices with a ratio field each, a sale status, an image and a list of PropValListBean property
 * and value pairs, all as strings. The nested classes are static, so they can be created without
 * an enclosing instance. DataListBean and PropValListBean implement Serializable, so one item
 * together with its property list can be written with Java serialization, while DataBean and the
 * outer class cannot.
 */
package com.mivaro.mobile.lsy.base.bean;

import java.io.Serializable;
import java.util.List;

public class GsDistributionListRespBean extends BaseRespBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, unlike the inner DataBean of GsCommissionDetailBean, so new
     * GsDistributionListRespBean.DataBean() works without an outer object.
     */
    public static class DataBean {
        /**
         * Both counts are text; a caller parses them before using them as numbers.
         */
        private String totalCount;
        private String totalPageCount;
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
         * Java serialization of an item also writes propValList, which succeeds only if the list's
         * runtime class and each element are serializable, as ArrayList and PropValListBean are.
         * No serialVersionUID is declared, so the JVM computes one from the class shape, and any
         * added or removed field changes it.
         */
        public static class DataListBean implements Serializable {

            private String distributorCode;
            /**
             * snGoodsCode, goodsCode and cmmdtyCode are three separate codes; nothing here links
             * them or checks them against each other.
             */
            private String snGoodsCode;
            private String goodsCode;
            private String cmmdtyCode;
            /**
             * retailPrice, storeMgrPrice and guidePrice each pair with a ratio field below; no
             * ratio is computed from a price here, so changing one side leaves the other as it
             * was.
             */
            private String retailPrice;
            private String cmmdtyName;
            private String storeMgrPrice;
            private String guidePrice;
            private String saleStatus;
            private String imageUrl;
            /**
             * purchasePrice has no matching ratio field.
             */
            private String purchasePrice;
            private String retailPriceRatio;
            private String storeMgrPriceRatio;
            private String guidePriceRatio;
            /**
             * Null until set; serializing an item with a null list writes null and reads it back
             * as null.
             */
            private List<PropValListBean> propValList;

            public String getDistributorCode() {
                return distributorCode;
            }

            public void setDistributorCode(String distributorCode) {
                this.distributorCode = distributorCode;
            }

            public String getSnGoodsCode() {
                return snGoodsCode;
            }

            public void setSnGoodsCode(String snGoodsCode) {
                this.snGoodsCode = snGoodsCode;
            }

            public String getGoodsCode() {
                return goodsCode;
            }

            public void setGoodsCode(String goodsCode) {
                this.goodsCode = goodsCode;
            }

            public String getCmmdtyCode() {
                return cmmdtyCode;
            }

            public void setCmmdtyCode(String cmmdtyCode) {
                this.cmmdtyCode = cmmdtyCode;
            }

            public String getRetailPrice() {
                return retailPrice;
            }

            public void setRetailPrice(String retailPrice) {
                this.retailPrice = retailPrice;
            }

            public String getCmmdtyName() {
                return cmmdtyName;
            }

            public void setCmmdtyName(String cmmdtyName) {
                this.cmmdtyName = cmmdtyName;
            }

            public String getStoreMgrPrice() {
                return storeMgrPrice;
            }

            public void setStoreMgrPrice(String storeMgrPrice) {
                this.storeMgrPrice = storeMgrPrice;
            }

            public String getGuidePrice() {
                return guidePrice;
            }

            public void setGuidePrice(String guidePrice) {
                this.guidePrice = guidePrice;
            }

            public String getSaleStatus() {
                return saleStatus;
            }

            public void setSaleStatus(String saleStatus) {
                this.saleStatus = saleStatus;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public String getPurchasePrice() {
                return purchasePrice;
            }

            public void setPurchasePrice(String purchasePrice) {
                this.purchasePrice = purchasePrice;
            }

            public String getRetailPriceRatio() {
                return retailPriceRatio;
            }

            public void setRetailPriceRatio(String retailPriceRatio) {
                this.retailPriceRatio = retailPriceRatio;
            }

            public String getStoreMgrPriceRatio() {
                return storeMgrPriceRatio;
            }

            public void setStoreMgrPriceRatio(String storeMgrPriceRatio) {
                this.storeMgrPriceRatio = storeMgrPriceRatio;
            }

            public String getGuidePriceRatio() {
                return guidePriceRatio;
            }

            public void setGuidePriceRatio(String guidePriceRatio) {
                this.guidePriceRatio = guidePriceRatio;
            }

            public List<PropValListBean> getPropValList() {
                return propValList;
            }

            public void setPropValList(List<PropValListBean> propValList) {
                this.propValList = propValList;
            }

            /**
             * Static and Serializable so it can be written as part of an item; each entry is one
             * property and value pair, and the list does not stop the same property from appearing
             * twice.
             */
            public static class PropValListBean implements Serializable{

                private String property;
                private String value;

                public String getProperty() {
                    return property;
                }

                public void setProperty(String property) {
                    this.property = property;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }
    }
}
