package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
* The store's rebate and platform coupon amounts.
*/
public class RebateBean extends BaseRespBean {
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String storeRebate;
        private String platformCoupon;

        public String getStoreRebate() {
            return storeRebate;
        }

        public void setStoreRebate(String storeRebate) {
            this.storeRebate = storeRebate;
        }

        public String getPlatformCoupon() {
            return platformCoupon;
        }

        public void setPlatformCoupon(String platformCoupon) {
            this.platformCoupon = platformCoupon;
        }
    }
}
