/*
 * Posts the given parameters to the frequently-purchased all-distributor commodity list endpoint
 * and names AllDistributorCmmdtyBean as the bean class for its JSON reply.
 */
package com.mivaro.mobile.home.task;

import com.mivaro.mobile.home.bean.AllDistributorCmmdtyBean;
import com.mivaro.mobile.home.model.AllDistributorCmmdtyParams;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.netwrapper.SimpleSuningJsonTask2;

public class AllDistributorCmmdtyTask extends SimpleSuningJsonTask2<AllDistributorCmmdtyParams, AllDistributorCmmdtyBean> {

    /**
     * The params object goes straight to the base class; this task keeps no fields of its own.
     */
    public AllDistributorCmmdtyTask(AllDistributorCmmdtyParams params) {
        super(params);
    }

    @Override
    protected Class<AllDistributorCmmdtyBean> getJsonBeanClass() {
        return AllDistributorCmmdtyBean.class;
    }

    @Override
    public String getUrl() {
        // The path is joined onto the shared PSC search base.
        return SuningUrl.PSC_BASE_SEARCH_URL + "b2b/frequentlyPurchased/getAllDistributorCmmdtyList.tk";
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }
}
