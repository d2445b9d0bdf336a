/*
 * Carries one DataBean of inventory figures under a BaseRespBean response. It only stores and
 * returns values and computes nothing. Every value is a String, so numeric use needs parsing by
 * the caller.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class InventoryAnalysisBean extends BaseRespBean {


    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Inner, not static, class: creating one directly needs an enclosing InventoryAnalysisBean
     * instance, as in outer.new DataBean().
     */
    public class DataBean {

        /**
         * The seven fields from here down to employeeSalesRatio start as empty strings, so their
         * getters return "" rather than null before any setter runs. A setter can still store null
         * over that default.
         */
        private String currentTime = "";
        private String defectiveProducts = "";
        private String fixedSalesRate = "";
        private String fixedSalesSku = "";
        private String inventory = "";
        private String inventoryDay = "";
        private String employeeSalesRatio = "";
        /**
         * Unlike the fields above, healthyType and stockSalesRatio have no initializer, so they
         * read as null until set.
         */
        private String healthyType;
        private String stockSalesRatio;

        public String getCurrentTime() {
            return currentTime;
        }

        public String getDefectiveProducts() {
            return defectiveProducts;
        }

        public String getEmployeeSalesRatio() {
            return employeeSalesRatio;
        }

        public String getFixedSalesRate() {
            return fixedSalesRate;
        }

        public String getFixedSalesSku() {
            return fixedSalesSku;
        }

        public String getHealthyType() {
            return healthyType;
        }

        public String getInventory() {
            return inventory;
        }

        public String getInventoryDay() {
            return inventoryDay;
        }

        public String getStockSalesRatio() {
            return stockSalesRatio;
        }

        public void setCurrentTime(String currentTime) {
            this.currentTime = currentTime;
        }

        public void setDefectiveProducts(String defectiveProducts) {
            this.defectiveProducts = defectiveProducts;
        }

        public void setEmployeeSalesRatio(String employeeSalesRatio) {
            this.employeeSalesRatio = employeeSalesRatio;
        }

        public void setFixedSalesRate(String fixedSalesRate) {
            this.fixedSalesRate = fixedSalesRate;
        }

        public void setFixedSalesSku(String fixedSalesSku) {
            this.fixedSalesSku = fixedSalesSku;
        }

        public void setHealthyType(String healthyType) {
            this.healthyType = healthyType;
        }

        public void setInventory(String inventory) {
            this.inventory = inventory;
        }

        public void setInventoryDay(String inventoryDay) {
            this.inventoryDay = inventoryDay;
        }

        public void setStockSalesRatio(String stockSalesRatio) {
            this.stockSalesRatio = stockSalesRatio;
        }
    }
}
