/*
 * Models a platform goods response as a tree of Serializable beans. The top bean holds a DataBean
 * with total and page counts and a DataList, which holds a brand list and a product list. Each
 * product may carry an ItemClusterVersionBean with a version name and a color name. Because every
 * class in the tree implements Serializable, the whole response can go through Java serialization
 * as one object graph. Most product values are Strings and several are typed Object; saleCount is
 * the only int among product fields, so callers parse and cast as needed.
 */
package com.mivaro.mobile.pscassistant.goods.list.model;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.io.Serializable;
import java.util.List;

/**
 * None of these classes declares serialVersionUID, so the JVM derives one from each class's
 * structure. Adding, removing or retyping a field changes it and stops earlier serialized copies
 * from being read back.
 */
public class PlatformCommdtyModel extends BaseRespBean implements Serializable{

    private DataBean data;

    /**
     * Returns null until setData is called. Code walking down to products must check each level
     * for null: data, dataList and the lists.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it serializes without an outer instance. The brand and product beans are
     * nested here rather than inside DataList, so their names are
     * PlatformCommdtyModel.DataBean.BrandListBean and
     * PlatformCommdtyModel.DataBean.ProductListBean.
     */
    public static class DataBean implements Serializable{

        private int totalCount;
        private int totalPageCount;
        private DataList dataList;

        /**
         * Primitive int, so an absent count reads as 0. Nothing ties it to totalPageCount or to
         * the size of productList.
         */
        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        /**
         * Stored as given and not computed from totalCount; it reads 0 when unset.
         */
        public int getTotalPageCount() {
            return totalPageCount;
        }

        public void setTotalPageCount(int totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        public DataList getDataList() {
            return dataList;
        }

        public void setDataList(DataList dataList) {
            this.dataList = dataList;
        }

        /**
         * Holds the two lists by reference. Both are null until set, and an empty list is distinct
         * from a missing one.
         */
        public static class DataList implements Serializable{
            private List<BrandListBean> brandList;
            private List<ProductListBean> productList;
            public List<BrandListBean> getBrandList() {
                return brandList;
            }

            /**
             * Stores the caller's list itself, so later edits to that list change this bean too.
             */
            public void setBrandList(List<BrandListBean> brandList) {
                this.brandList = brandList;
            }

            public List<ProductListBean> getProductList() {
                return productList;
            }

            /**
             * Being static nested, DataList has no link to its DataBean, so replacing the list
             * leaves totalCount and totalPageCount unchanged.
             */
            public void setProductList(List<ProductListBean> productList) {
                this.productList = productList;
            }

        }

        /**
         * Brand code and name pair, both strings and both null until set.
         */
        public static class BrandListBean implements Serializable{

            private String brandCode;
            private String brandName;

            public String getBrandCode() {
                return brandCode;
            }

            public void setBrandCode(String brandCode) {
                this.brandCode = brandCode;
            }

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }
        }

        /**
         * One product entry. Price-like values such as price, retailPrice, suggestHighPrice,
         * suggestLowPrice, storeMgrPrice and retailPriceLowest are strings, so comparing them
         * needs parsing first; compared as text, "9.5" sorts after "10.0".
         */
        public static class ProductListBean implements Serializable {

            private String cmmdtyName;
            private Object categoryCode;
            private String brandId;
            private String brandName;
            private String partNumber;
            private String price;
            private String retailPrice;
            private String showFreight;
            private String shippingTime;
            private int saleCount;
            private String supplierCode;
            private String supplierName;
            private Object inventory;
            private ItemClusterVersionBean itemClusterVersion;
            private Object packagePartNumber;
            private Object cmmdtyType;
            private Object childCustNos;
            private Object poolType;
            private Object priceType;
            private String realFreight;
            private String id;
            private List<String> imageUrlList;
            private List<String> categoryId;
            private List<String> categoryName;
            private List<String> parentCategoryId;
            private List<String> parentCategoryName;
            private String storckMessage;
            private Object discountRate;
            private String suggestHighPrice;
            private String storeMgrPrice;
            private String suggestLowPrice;
            private String stockStatus;
            private String retailPriceLowest;
            private Object subItemFlag;
            private Object params;

            public String getCmmdtyName() {
                return cmmdtyName;
            }

            public void setCmmdtyName(String cmmdtyName) {
                this.cmmdtyName = cmmdtyName;
            }

            /**
             * Typed Object, like inventory, packagePartNumber, cmmdtyType, childCustNos, poolType,
             * priceType, discountRate, subItemFlag and params. Any value may be stored, so readers
             * must check its runtime type before casting. Java serialization throws
             * NotSerializableException if the stored value is not Serializable.
             */
            public Object getCategoryCode() {
                return categoryCode;
            }

            public void setCategoryCode(Object categoryCode) {
                this.categoryCode = categoryCode;
            }

            public String getBrandId() {
                return brandId;
            }

            public void setBrandId(String brandId) {
                this.brandId = brandId;
            }

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public String getPartNumber() {
                return partNumber;
            }

            public void setPartNumber(String partNumber) {
                this.partNumber = partNumber;
            }

            /**
             * Returned exactly as stored; an empty string and null are different results, and
             * neither is turned into "0".
             */
            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getRetailPrice() {
                return retailPrice;
            }

            public void setRetailPrice(String retailPrice) {
                this.retailPrice = retailPrice;
            }

            public String getShowFreight() {
                return showFreight;
            }

            public void setShowFreight(String showFreight) {
                this.showFreight = showFreight;
            }

            public String getShippingTime() {
                return shippingTime;
            }

            public void setShippingTime(String shippingTime) {
                this.shippingTime = shippingTime;
            }

            /**
             * The only primitive among product fields, so a missing sale count reads as 0 and
             * cannot be told apart from a real zero. The String fields, by contrast, stay null.
             */
            public int getSaleCount() {
                return saleCount;
            }

            public void setSaleCount(int saleCount) {
                this.saleCount = saleCount;
            }

            public String getSupplierCode() {
                return supplierCode;
            }

            public void setSupplierCode(String supplierCode) {
                this.supplierCode = supplierCode;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public void setSupplierName(String supplierName) {
                this.supplierName = supplierName;
            }

            /**
             * Stored apart from stockStatus and storckMessage; nothing here keeps the three
             * consistent.
             */
            public Object getInventory() {
                return inventory;
            }

            public void setInventory(Object inventory) {
                this.inventory = inventory;
            }

            /**
             * Null unless set, so callers reading the version or color name must check it first.
             */
            public ItemClusterVersionBean getItemClusterVersion() {
                return itemClusterVersion;
            }

            public void setItemClusterVersion(ItemClusterVersionBean itemClusterVersion) {
                this.itemClusterVersion = itemClusterVersion;
            }

            public Object getPackagePartNumber() {
                return packagePartNumber;
            }

            public void setPackagePartNumber(Object packagePartNumber) {
                this.packagePartNumber = packagePartNumber;
            }

            public Object getCmmdtyType() {
                return cmmdtyType;
            }

            public void setCmmdtyType(Object cmmdtyType) {
                this.cmmdtyType = cmmdtyType;
            }

            public Object getChildCustNos() {
                return childCustNos;
            }

            public void setChildCustNos(Object childCustNos) {
                this.childCustNos = childCustNos;
            }

            public Object getPoolType() {
                return poolType;
            }

            public void setPoolType(Object poolType) {
                this.poolType = poolType;
            }

            public Object getPriceType() {
                return priceType;
            }

            public void setPriceType(Object priceType) {
                this.priceType = priceType;
            }

            /**
             * Kept apart from showFreight; the two freight strings are set separately and nothing
             * makes them agree.
             */
            public String getRealFreight() {
                return realFreight;
            }

            public void setRealFreight(String realFreight) {
                this.realFreight = realFreight;
            }

            /**
             * A String identifier stored independently of partNumber.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * Returns the stored list itself, so adding or removing entries through the result
             * changes this product.
             */
            public List<String> getImageUrlList() {
                return imageUrlList;
            }

            public void setImageUrlList(List<String> imageUrlList) {
                this.imageUrlList = imageUrlList;
            }

            /**
             * categoryId, categoryName, parentCategoryId and parentCategoryName are four
             * independent lists. Nothing here checks that they have equal length or matching
             * positions.
             */
            public List<String> getCategoryId() {
                return categoryId;
            }

            public void setCategoryId(List<String> categoryId) {
                this.categoryId = categoryId;
            }

            public List<String> getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(List<String> categoryName) {
                this.categoryName = categoryName;
            }

            public List<String> getParentCategoryId() {
                return parentCategoryId;
            }

            public void setParentCategoryId(List<String> parentCategoryId) {
                this.parentCategoryId = parentCategoryId;
            }

            public List<String> getParentCategoryName() {
                return parentCategoryName;
            }

            public void setParentCategoryName(List<String> parentCategoryName) {
                this.parentCategoryName = parentCategoryName;
            }

            public String getStorckMessage() {
                return storckMessage;
            }

            public void setStorckMessage(String storckMessage) {
                this.storckMessage = storckMessage;
            }

            public Object getDiscountRate() {
                return discountRate;
            }

            public void setDiscountRate(Object discountRate) {
                this.discountRate = discountRate;
            }

            public String getSuggestHighPrice() {
                return suggestHighPrice;
            }

            public void setSuggestHighPrice(String suggestHighPrice) {
                this.suggestHighPrice = suggestHighPrice;
            }

            /**
             * Returned as stored, with no fallback to price or retailPrice when null.
             */
            public String getStoreMgrPrice() {
                return storeMgrPrice;
            }

            public void setStoreMgrPrice(String storeMgrPrice) {
                this.storeMgrPrice = storeMgrPrice;
            }

            /**
             * No check keeps suggestLowPrice at or below suggestHighPrice; both are plain strings.
             */
            public String getSuggestLowPrice() {
                return suggestLowPrice;
            }

            public void setSuggestLowPrice(String suggestLowPrice) {
                this.suggestLowPrice = suggestLowPrice;
            }

            public String getStockStatus() {
                return stockStatus;
            }

            public void setStockStatus(String stockStatus) {
                this.stockStatus = stockStatus;
            }

            public String getRetailPriceLowest() {
                return retailPriceLowest;
            }

            public void setRetailPriceLowest(String retailPriceLowest) {
                this.retailPriceLowest = retailPriceLowest;
            }

            public Object getSubItemFlag() {
                return subItemFlag;
            }

            public void setSubItemFlag(Object subItemFlag) {
                this.subItemFlag = subItemFlag;
            }

            public Object getParams() {
                return params;
            }

            /**
             * Accepts any object, including a collection, and keeps the reference it is given.
             */
            public void setParams(Object params) {
                this.params = params;
            }


            /**
             * Static nested and Serializable, so a product with a non-null itemClusterVersion
             * still serializes. Both of its fields are strings that stay null until set.
             */
            public static class ItemClusterVersionBean implements Serializable{

                private String versionName;
                private String colorName;

                public String getVersionName() {
                    return versionName;
                }

                public void setVersionName(String versionName) {
                    this.versionName = versionName;
                }

                public String getColorName() {
                    return colorName;
                }

                public void setColorName(String colorName) {
                    this.colorName = colorName;
                }
            }
        }
    }
}
