/*
 * Carries a ranking response as a list of Ranking entries, each holding ten public text fields
 * with no accessors, read and written directly.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.io.Serializable;
import java.util.List;

/**
 * 门店排名
 */
public class StoreRankingBean extends BaseRespBean implements Serializable {

    /**
     * Public, and also exposed through getData and setData, so it can be changed by either route.
     */
    public List<Ranking> data;

    public List<Ranking> getData() {
        return data;
    }

    public void setData(List<Ranking> data) {
        this.data = data;
    }

    public static class Ranking implements Serializable {
        public String cmmdtyCode;
        public String goodsName;
        public String goodsTitle;
        public String imageUrl;
        public String merchantCode;
        public String prototypeTag;
        public String saleNum;
        public String sampleStoreNum;
        public String snCmmdtyCode;
        public String updateTime;
    }


}
