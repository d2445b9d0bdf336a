/*
 * Wraps a base response around one threshold record holding a merchant code, a store code and a
 * threshold price, all as strings. It has getters and setters only, with no parcel support and no
 * checks on any value.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * 获取价格阈值响应bean
 */
public class GetPriceThresholdValueRespBean extends BaseRespBean {
    private GetPriceThresholdValueBean data;

    public GetPriceThresholdValueBean getData() {
        return data;
    }

    public void setData(GetPriceThresholdValueBean data) {
        this.data = data;
    }

    /**
     * Payload type of data; data stays null until setData is called.
     */
    public static class GetPriceThresholdValueBean {
        private String merchantCode;
        private String storeCode;
        /**
         * Stored as text, so comparing it with a price requires parsing by the caller.
         */
        private String thresholdPrice;

        public String getMerchantCode() {
            return merchantCode;
        }

        public String getStoreCode() {
            return storeCode;
        }

        public String getThresholdPrice() {
            return thresholdPrice;
        }

        public void setMerchantCode(String merchantCode) {
            this.merchantCode = merchantCode;
        }

        public void setStoreCode(String storeCode) {
            this.storeCode = storeCode;
        }

        public void setThresholdPrice(String thresholdPrice) {
            this.thresholdPrice = thresholdPrice;
        }
    }
}
