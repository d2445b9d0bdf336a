/*
 * Extends BaseRespBean with a data object holding three text values: an approval reason, an open
 * time and a store status.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * 威店掌柜审核状态--我要开店
 */
public class GsWeiShopStatusBean extends BaseRespBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * An inner, non-static class, so creating one in code needs an enclosing instance, as in
     * outer.new DataBean(); all three fields are kept as raw Strings.
     */
    public class DataBean {
        private String approveReason;
        private String openTime;
        private String storeStatus;

        public String getApproveReason() {
            return approveReason;
        }

        public String getOpenTime() {
            return openTime;
        }

        public String getStoreStatus() {
            return storeStatus;
        }

        public void setApproveReason(String approveReason) {
            this.approveReason = approveReason;
        }

        public void setOpenTime(String openTime) {
            this.openTime = openTime;
        }

        public void setStoreStatus(String storeStatus) {
            this.storeStatus = storeStatus;
        }
    }
}
