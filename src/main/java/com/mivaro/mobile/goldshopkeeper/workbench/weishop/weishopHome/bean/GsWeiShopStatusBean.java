package com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class GsWeiShopStatusBean extends BaseRespBean{
    private DataBean data;

    /**
     * Non-static inner class. Its fields are declared between the accessors, which Java allows, so
     * their order has no effect.
     */
    public class DataBean {
        private String storeStatus;

        public void setOpenTime(String openTime) {
            this.openTime = openTime;
        }

        public String getOpenTime() {
            return openTime;
        }

        private String openTime;

        public void setApproveReason(String approveReason) {
            this.approveReason = approveReason;
        }

        public String getApproveReason() {
            return approveReason;
        }

        private String approveReason;

        public void setStoreStatus(String storeStatus) {
            this.storeStatus = storeStatus;
        }

        public String getStoreStatus() {
            return storeStatus;
        }
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }
}
