/*
 * Request holder for saving prices of several products at once. It names the employee and the
 * store and carries a list of products, each with its code and three price values. Each product
 * entry holds the same four values that the repository's single-product updatePrice call takes as
 * separate arguments.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.bean;

import java.util.List;

public class SaveRatioBean {

    private String empCode;
    private String storeCode;

    /**
     * The setter stores the caller's list reference and the getter returns it, so later changes to
     * that list show up in the bean. The list starts as null.
     */
    private List<ProductListBean> productList;


    public String getEmpCode() {
        return empCode;
    }

    public List<ProductListBean> getProductList() {
        return productList;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setEmpCode(String empCode) {
        this.empCode = empCode;
    }

    public void setProductList(List<ProductListBean> productList) {
        this.productList = productList;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    /**
     * Static, so entries can be created without a SaveRatioBean instance.
     */
    public static class ProductListBean {
        private String productCode;
        private String retailPrice;
        private String retailPriceLowest;
        private String storeMgrPrice;

        public String getProductCode() {
            return productCode;
        }

        public String getRetailPrice() {
            return retailPrice;
        }

        public String getRetailPriceLowest() {
            return retailPriceLowest;
        }

        public String getStoreMgrPrice() {
            return storeMgrPrice;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public void setRetailPrice(String retailPrice) {
            this.retailPrice = retailPrice;
        }

        public void setRetailPriceLowest(String retailPriceLowest) {
            this.retailPriceLowest = retailPriceLowest;
        }

        public void setStoreMgrPrice(String storeMgrPrice) {
            this.storeMgrPrice = storeMgrPrice;
        }

    }
}
