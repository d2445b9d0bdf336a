/*
 * Carries one page of promotion goods. The wrapper extending BaseRespBean holds totals as text
 * plus a list of GoodItemBean entries, each a plain holder of item fields with getters and
 * setters. Nothing converts or validates values, and unlike RecycleDetailBean, neither class here
 * implements Serializable.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class SalesPromotionGoodsListRespBean extends BaseRespBean {

    /**
     * Both totals are text, so paging code must parse them and handle null or non-numeric values
     * itself. For example, Integer.parseInt(null) throws NumberFormatException.
     */
    private String totalCount;
    private String totalPageCount;
    /**
     * The list is stored and returned by reference. It is null when absent, which callers that
     * test its size must treat differently from an empty list.
     */
    private List<GoodItemBean> data;

    public List<GoodItemBean> getData() {
        return data;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public String getTotalPageCount() {
        return totalPageCount;
    }

    public void setData(List<GoodItemBean> data) {
        this.data = data;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPageCount(String totalPageCount) {
        this.totalPageCount = totalPageCount;
    }

    /**
     * Static nested holder for one goods entry. Price and subsidy are strings, so any arithmetic
     * on them needs parsing, with null and malformed text handled by the caller.
     */
    public static class GoodItemBean {

        private String cmmdtyType;
        private String distributorCode;
        private String snCmmdtyCode;
        private String snCmmdtyName;
        private String snCmmdtyPic;
        private String snCmmdtyPrice;
        /**
         * stockStatus is raw text with no helper to interpret it, so callers compare the string
         * themselves.
         */
        private String stockStatus;
        private String subsidyAmount;

        public String getCmmdtyType() {
            return cmmdtyType;
        }

        public String getDistributorCode() {
            return distributorCode;
        }

        public String getSnCmmdtyCode() {
            return snCmmdtyCode;
        }

        public String getSnCmmdtyName() {
            return snCmmdtyName;
        }

        public String getSnCmmdtyPic() {
            return snCmmdtyPic;
        }

        public String getSnCmmdtyPrice() {
            return snCmmdtyPrice;
        }

        public String getStockStatus() {
            return stockStatus;
        }

        public String getSubsidyAmount() {
            return subsidyAmount;
        }

        public void setCmmdtyType(String cmmdtyType) {
            this.cmmdtyType = cmmdtyType;
        }

        public void setDistributorCode(String distributorCode) {
            this.distributorCode = distributorCode;
        }

        public void setSnCmmdtyCode(String snCmmdtyCode) {
            this.snCmmdtyCode = snCmmdtyCode;
        }

        public void setSnCmmdtyName(String snCmmdtyName) {
            this.snCmmdtyName = snCmmdtyName;
        }

        public void setSnCmmdtyPic(String snCmmdtyPic) {
            this.snCmmdtyPic = snCmmdtyPic;
        }

        public void setSnCmmdtyPrice(String snCmmdtyPrice) {
            this.snCmmdtyPrice = snCmmdtyPrice;
        }

        public void setStockStatus(String stockStatus) {
            this.stockStatus = stockStatus;
        }

        public void setSubsidyAmount(String subsidyAmount) {
            this.subsidyAmount = subsidyAmount;
        }
    }
}
