package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
* The store's prototype display figures (pits, SKUs shown, invalid samples).
*/
public class StoreVSASyntheticBean extends BaseRespBean {
    public Data data;

    public static class Data {
        public String pitNum;
        public String sampleSKUNum;
        public String pitContentRat;
        public String invalidSampleNum;
    }
}
