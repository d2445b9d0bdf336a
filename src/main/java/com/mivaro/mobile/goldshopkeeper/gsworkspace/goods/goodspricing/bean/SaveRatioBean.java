/*
 * Request body holding an employee code, a store code and a list of products, each with its
 * product code and three price strings: retail price, lowest safe price and store-manager price.
 * The bean does no parsing or checking and returns each value exactly as it was set.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean;

import java.util.List;

public class SaveRatioBean {


    private String empCode;//工号
    /**
     * Stored and returned as given, so a null list stays null and the caller's list is kept, not
     * copied.
     */
    private List<ProductListBean> productList;
    private String storeCode;//门店号

    public String getEmpCode() {
        return empCode;
    }

    public void setEmpCode(String empCode) {
        this.empCode = empCode;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public List<ProductListBean> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductListBean> productList) {
        this.productList = productList;
    }

    /**
     * One entry per product in productList; every price is kept as text, so "12.50" and "12.5"
     * stay distinct values.
     */
    public static class ProductListBean {

        private String productCode;//商品编码
        private String retailPrice;//零售价格
        private String retailPriceLowest;//安全底价
        private String storeMgrPrice;//门店经理价格

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public String getRetailPrice() {
            return retailPrice;
        }

        public void setRetailPrice(String retailPrice) {
            this.retailPrice = retailPrice;
        }

        public String getRetailPriceLowest() {
            return retailPriceLowest;
        }

        public void setRetailPriceLowest(String retailPriceLowest) {
            this.retailPriceLowest = retailPriceLowest;
        }

        public String getStoreMgrPrice() {
            return storeMgrPrice;
        }

        public void setStoreMgrPrice(String storeMgrPrice) {
            this.storeMgrPrice = storeMgrPrice;
        }
    }
}
