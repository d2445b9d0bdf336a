package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
* Answer of a new stock taking: the taking's id.
*/
public class AddTakeItemBean extends BaseRespBean {
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String takeId;

        public String getTakeId() {
            return takeId;
        }

        public void setTakeId(String takeId) {
            this.takeId = takeId;
        }
    }
}
