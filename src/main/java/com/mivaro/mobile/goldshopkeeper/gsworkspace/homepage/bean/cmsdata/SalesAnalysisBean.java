/*
 * Holds the chart-analysis response: the base response type is extended with one data object that
 * groups four independent sections, tweeter sales, store sales, staff percentage and staff sales.
 * Every leaf value is a String with an empty-string default, so numbers and rates reach callers as
 * text and must be parsed by them. Nothing links the sections to each other. Each getter returns
 * whatever was last set, and a section that was never assigned is null.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * 图表分析bean
 */

public class SalesAnalysisBean extends BaseRespBean{


    /**
     * Null until set, so callers must check it before calling any DataBean getter.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Pure container for the four sections; it does no derivation or cross-checking between them.
     */
    public static class DataBean {

        /**
         * The four section objects have no initializer, so each getter below returns null for a
         * section that was never set, unlike the leaf strings, which default to empty.
         */
        private TweeterSalesVOBean tweeterSalesVO;
        private StoreSaleVOBean storeSaleVO;
        private StaffPercentageVOBean staffPercentageVO;
        private StaffSaleVOBean staffSaleVO;

        public StaffPercentageVOBean getStaffPercentageVO() {
            return staffPercentageVO;
        }

        public void setStaffPercentageVO(StaffPercentageVOBean staffPercentageVO) {
            this.staffPercentageVO = staffPercentageVO;
        }

        public StoreSaleVOBean getStoreSaleVO() {
            return storeSaleVO;
        }

        public void setStoreSaleVO(StoreSaleVOBean storeSaleVO) {
            this.storeSaleVO = storeSaleVO;
        }

        public TweeterSalesVOBean getTweeterSalesVO() {
            return tweeterSalesVO;
        }

        public void setTweeterSalesVO(TweeterSalesVOBean tweeterSalesVO) {
            this.tweeterSalesVO = tweeterSalesVO;
        }


        public StaffSaleVOBean getStaffSaleVO() {
            return staffSaleVO;
        }

        public void setStaffSaleVO(StaffSaleVOBean staffSaleVO) {
            this.staffSaleVO = staffSaleVO;
        }


        public static class TweeterSalesVOBean {

            /**
             * Commission and the two counts are kept as strings, so a caller must parse them and
             * treat the empty default as no value.
             */
            private String commission = "";
            private String tweeterCustNum = "";
            private String tweeterOrderNum = "";

            public String getCommission() {
                return commission;
            }

            public void setCommission(String commission) {
                this.commission = commission;
            }

            public String getTweeterCustNum() {
                return tweeterCustNum;
            }

            public void setTweeterCustNum(String tweeterCustNum) {
                this.tweeterCustNum = tweeterCustNum;
            }

            public String getTweeterOrderNum() {
                return tweeterOrderNum;
            }

            public void setTweeterOrderNum(String tweeterOrderNum) {
                this.tweeterOrderNum = tweeterOrderNum;
            }
        }

        /**
         * amtSale and saleNum share names and types with StaffSaleVOBean, but the two classes are
         * unrelated and each must be read on its own.
         */
        public static class StoreSaleVOBean {

            private String amtSale = "";
            /**
             * Margin and rate are stored separately; the bean neither converts nor checks one
             * against the other.
             */
            private String grossProfitMargin = "";
            private String grossProfitRate = "";
            private String saleNum = "";

            public String getAmtSale() {
                return amtSale;
            }

            public void setAmtSale(String amtSale) {
                this.amtSale = amtSale;
            }

            public String getGrossProfitMargin() {
                return grossProfitMargin;
            }

            public void setGrossProfitMargin(String grossProfitMargin) {
                this.grossProfitMargin = grossProfitMargin;
            }

            public String getGrossProfitRate() {
                return grossProfitRate;
            }

            public void setGrossProfitRate(String grossProfitRate) {
                this.grossProfitRate = grossProfitRate;
            }

            public String getSaleNum() {
                return saleNum;
            }

            public void setSaleNum(String saleNum) {
                this.saleNum = saleNum;
            }
        }

        public static class StaffPercentageVOBean {

            /**
             * Each value is stored exactly as passed to its setter; no scaling or formatting
             * happens here.
             */
            private String appliances = "";
            private String insurance = "";

            public String getAppliances() {
                return appliances;
            }

            public void setAppliances(String appliances) {
                this.appliances = appliances;
            }

            public String getInsurance() {
                return insurance;
            }

            public void setInsurance(String insurance) {
                this.insurance = insurance;
            }
        }

        public static class StaffSaleVOBean {

            /**
             * Same empty-string defaults as the store section, so a missing staff figure reads as
             * "" rather than null.
             */
            private String amtSale = "";
            private String saleNum = "";

            public String getAmtSale() {
                return amtSale;
            }

            public void setAmtSale(String amtSale) {
                this.amtSale = amtSale;
            }

            public String getSaleNum() {
                return saleNum;
            }

            public void setSaleNum(String saleNum) {
                this.saleNum = saleNum;
            }
        }
    }

}
