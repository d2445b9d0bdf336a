/*
 * Models a response that adds freight data to BaseRespBean: freight values, a total price, a
 * free-postage flag, and prescription details with shipping text and service tags. Besides the
 * accessors, it has two flag checks, isEnableFreePostage and isSupportNegativeSell, which turn
 * string codes into booleans by exact, null-safe comparison. Nothing else is validated, so any
 * object or string may be null, and the doubles read 0.0 when unset.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.bean;

import android.text.TextUtils;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class PSCGoodServer extends BaseRespBean {

    /**
     * Null until setData assigns it, so a chained call such as getData().isEnableFreePostage()
     * needs a null check first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * freightFare and allPrice are doubles, so amounts are binary approximations (0.1 + 0.2
         * gives 0.30000000000000004); round or format them before showing or comparing.
         */
        private double                 freightFare;
        private String                 freightFlag;
        private String                 freightHelpMsg;
        private String                 freightMsg;
        private PrescriptionInfoBean   prescriptionInfo;
        /**
         * Kept as the raw string code; isEnableFreePostage gives the boolean reading of it.
         */
        private String                 enableFreePostage;
        private double                 allPrice;

        public double getAllPrice() {
            return allPrice;
        }

        public String getEnableFreePostage() {
            return enableFreePostage;
        }

        public double getFreightFare() {
            return freightFare;
        }

        public String getFreightFlag() {
            return freightFlag;
        }

        public String getFreightHelpMsg() {
            return freightHelpMsg;
        }

        public String getFreightMsg() {
            return freightMsg;
        }

        public PrescriptionInfoBean getPrescriptionInfo() {
            return prescriptionInfo;
        }

        public boolean isEnableFreePostage() {

            // TextUtils.equals is null-safe: null gives false, and only the exact string "Y" gives
            // true, so "y" or "Y " also give false.
            return TextUtils.equals("Y", getEnableFreePostage());
        }

        public void setAllPrice(double allPrice) {
            this.allPrice = allPrice;
        }

        public void setEnableFreePostage(String enableFreePostage) {
            this.enableFreePostage = enableFreePostage;
        }

        public void setFreightFare(double freightFare) {
            this.freightFare = freightFare;
        }

        public void setFreightFlag(String freightFlag) {
            this.freightFlag = freightFlag;
        }

        public void setFreightHelpMsg(String freightHelpMsg) {
            this.freightHelpMsg = freightHelpMsg;
        }

        public void setFreightMsg(String freightMsg) {
            this.freightMsg = freightMsg;
        }

        public void setPrescriptionInfo(PrescriptionInfoBean prescriptionInfo) {
            this.prescriptionInfo = prescriptionInfo;
        }

        /**
         * Prescription details nested under DataBean; serviceTags holds TagList.ServiceTagsVO
         * entries, and the setter stores the list by reference.
         */
        public static class PrescriptionInfoBean {

            private String shipOffSetText;
            private String shipOffSet;
            private String sendCityName;
            /**
             * Kept as the raw string; isSupportNegativeSell gives the boolean reading of it.
             */
            private String supportNegativeSellPreSale;
            private String stockPurchasingFlag;
            private String purchasingReminder;
            private List<TagList.ServiceTagsVO> serviceTags;

            public boolean isSupportNegativeSell(){
                // True only when supportNegativeSellPreSale is exactly "1"; null, "0", "01" and "
                // 1" all give false.
                return TextUtils.equals("1", getSupportNegativeSellPreSale());
            }

            public String getPurchasingReminder() {
                return purchasingReminder;
            }

            public String getSendCityName() {
                return sendCityName;
            }

            public List<TagList.ServiceTagsVO> getServiceTags() {
                return serviceTags;
            }

            public String getShipOffSet() {
                return shipOffSet;
            }

            public String getShipOffSetText() {
                return shipOffSetText;
            }

            public String getStockPurchasingFlag() {
                return stockPurchasingFlag;
            }

            public String getSupportNegativeSellPreSale() {
                return supportNegativeSellPreSale;
            }

            public void setPurchasingReminder(String purchasingReminder) {
                this.purchasingReminder = purchasingReminder;
            }

            public void setSendCityName(String sendCityName) {
                this.sendCityName = sendCityName;
            }

            public void setServiceTags(List<TagList.ServiceTagsVO> serviceTags) {
                this.serviceTags = serviceTags;
            }

            public void setShipOffSet(String shipOffSet) {
                this.shipOffSet = shipOffSet;
            }

            public void setShipOffSetText(String shipOffSetText) {
                this.shipOffSetText = shipOffSetText;
            }

            public void setStockPurchasingFlag(String stockPurchasingFlag) {
                this.stockPurchasingFlag = stockPurchasingFlag;
            }

            public void setSupportNegativeSellPreSale(String supportNegativeSellPreSale) {
                this.supportNegativeSellPreSale = supportNegativeSellPreSale;
            }

        }
    }
}
