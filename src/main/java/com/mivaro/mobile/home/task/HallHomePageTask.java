/*
 * Posts HallHomePageParams to the rank hall home page endpoint and names HallHomePageBean as the
 * bean class for the JSON reply.
 */
package com.mivaro.mobile.home.task;

import com.mivaro.mobile.home.bean.HallHomePageBean;
import com.mivaro.mobile.home.model.HallHomePageParams;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.netwrapper.SimpleSuningJsonTask2;

public class HallHomePageTask extends SimpleSuningJsonTask2<HallHomePageParams, HallHomePageBean> {

    public HallHomePageTask(HallHomePageParams params) {
        super(params);
    }

    @Override
    protected Class<HallHomePageBean> getJsonBeanClass() {
        return HallHomePageBean.class;
    }

    @Override
    public String getUrl() {
        // This path adds a srcsf prefix before b2b, unlike the frequently-purchased paths on the
        // same base.
        return SuningUrl.PSC_BASE_SEARCH_URL + "srcsf/b2b/rankHall/getHallHomePage.tk";
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }
}
