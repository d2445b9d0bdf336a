package com.mivaro.mobile.lsy.sales;

import com.mivaro.mobile.lsy.base.bean.UOMBean;
import com.mivaro.mobile.lsy.base.module.BaseModule;
import com.mivaro.mobile.lsy.sales.config.LsySalesStatisticsConfig;
import com.mivaro.mobile.lsy.sales.config.LsySalesUOMConfig;

import java.util.HashMap;

/**
 * Supplies its inherited BaseModule hooks with the sales configuration: the task return keys come
 * from LsySalesStatisticsConfig and the UOM beans from LsySalesUOMConfig. The static maps are
 * returned directly, so callers share and can mutate them. onCreate and onDestroy do nothing.
 */
public class LsySalesModule extends BaseModule {
    @Override
    public HashMap<String, String> getTaskReturnKey() {
        return LsySalesStatisticsConfig.taskReturnKey;
    }

    @Override
    public HashMap<String, UOMBean> getUmoBeans() {
        return LsySalesUOMConfig.umoBeans;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }
}
