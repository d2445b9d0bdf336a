package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
* The store shown on a sales promotion poster.
*/
public class ReNewWxacodeRespBean extends BaseRespBean {
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String storeName;
        private String storeAddress;

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getStoreAddress() {
            return storeAddress;
        }

        public void setStoreAddress(String storeAddress) {
            this.storeAddress = storeAddress;
        }
    }
}
