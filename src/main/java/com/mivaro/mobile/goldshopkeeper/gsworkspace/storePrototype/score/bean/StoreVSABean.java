/*
 * Wraps one Data object of public String figures beneath the fields inherited from BaseRespBean.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class StoreVSABean extends BaseRespBean {

    public Data  data;
    /**
     * Non-static inner class, so a Data instance needs an enclosing StoreVSABean.
     */
    public class Data{
         public String saleNum;
         public String sampleNum;
         public String monthSales;
         public String monthGrossProfitMargin;
         public String sampleMarkingRate;
         public String sampleStoreCount;
         public String sampleStoreNum;
    }
}
