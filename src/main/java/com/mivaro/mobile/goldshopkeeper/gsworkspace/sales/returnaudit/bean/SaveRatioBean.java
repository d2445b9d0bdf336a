/*
 * Holds a request payload of an employee code, a store code and a list of products with three
 * price strings each. All values are plain strings set through setters. The doc comment records
 * the expected JSON shape, in which the productList key holds an array of objects of
 * ProductListBean's shape.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.bean;

import java.util.List;

public class SaveRatioBean {


    /**
     * empCode : string
     * productList : [{"productCode":"string","retailPrice":"string","retailPriceLowest":"string","storeMgrPrice":"string"}]
     * storeCode : string
     */

    private String empCode;
    /**
     * May stay null until setProductList is called; no empty list is created by default.
     */
    private List<ProductListBean> productList;
    private String storeCode;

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
     * One entry per product, keyed by productCode and carrying retail, lowest-retail and
     * store-manager prices.
     */
    public static class ProductListBean {
        /**
         * productCode : string
         * retailPrice : string
         * retailPriceLowest : string
         * storeMgrPrice : string
         */

        private String productCode;
        /**
         * Prices are kept as strings, so no numeric parsing or rounding happens in this bean.
         */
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
