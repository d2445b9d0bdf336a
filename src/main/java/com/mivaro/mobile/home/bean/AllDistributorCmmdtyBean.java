/*
 * BaseRespBean response whose data is a list of AllDistributorCmmdtyVO entries. Each entry carries
 * a distributor's code, name and logo, price texts, stock state and a list of activity tags.
 */
package com.mivaro.mobile.home.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class AllDistributorCmmdtyBean extends BaseRespBean {

    private List<AllDistributorCmmdtyVO> data;

    public List<AllDistributorCmmdtyVO> getData() {
        return data;
    }

    public void setData(List<AllDistributorCmmdtyVO> data) {
        this.data = data;
    }

    /**
     * Plain entry with getters and setters. The setters store the given values, including the tag
     * list, directly in the fields.
     */
    public static class AllDistributorCmmdtyVO {

        private String distributorCode;
        private String distributorName;
        private String distributorLogo;
        /**
         * Kept as a String rather than a boolean, so callers must compare its text.
         */
        private String isCheapest;
        /**
         * price and showPrice are both held as text, and nothing here parses them into numbers.
         */
        private String price;
        private String showPrice;
        private String stockStatus;
        /**
         * stockStatus and stockStatusMsg are two separate strings, so code that uses one does not
         * get the other filled in for it.
         */
        private String stockStatusMsg;
        /**
         * Activity tags reuse CmmdtyTagListBean, the same type used for product tags elsewhere.
         */
        private List<CmmdtyTagListBean> activityTagList;

        public List<CmmdtyTagListBean> getActivityTagList() {
            return activityTagList;
        }

        public String getDistributorCode() {
            return distributorCode;
        }

        public String getDistributorLogo() {
            return distributorLogo;
        }

        public String getDistributorName() {
            return distributorName;
        }

        public String getIsCheapest() {
            return isCheapest;
        }

        public String getPrice() {
            return price;
        }

        public String getShowPrice() {
            return showPrice;
        }

        public String getStockStatus() {
            return stockStatus;
        }

        public String getStockStatusMsg() {
            return stockStatusMsg;
        }

        public void setActivityTagList(List<CmmdtyTagListBean> activityTagList) {
            this.activityTagList = activityTagList;
        }

        public void setDistributorCode(String distributorCode) {
            this.distributorCode = distributorCode;
        }

        public void setDistributorLogo(String distributorLogo) {
            this.distributorLogo = distributorLogo;
        }

        public void setDistributorName(String distributorName) {
            this.distributorName = distributorName;
        }

        public void setIsCheapest(String isCheapest) {
            this.isCheapest = isCheapest;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setShowPrice(String showPrice) {
            this.showPrice = showPrice;
        }

        public void setStockStatus(String stockStatus) {
            this.stockStatus = stockStatus;
        }

        public void setStockStatusMsg(String stockStatusMsg) {
            this.stockStatusMsg = stockStatusMsg;
        }
    }

}
