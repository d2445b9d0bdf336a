/*
 * Posts HomeActivitiesParams to the promotion activity home endpoint and names HomeActivitiesBean
 * as the bean class for the JSON reply.
 */
package com.mivaro.mobile.home.task;

import com.mivaro.mobile.home.bean.HomeActivitiesBean;
import com.mivaro.mobile.home.model.HomeActivitiesParams;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.netwrapper.SimpleSuningJsonTask2;

public class HomeActivitiesTask extends SimpleSuningJsonTask2<HomeActivitiesParams, HomeActivitiesBean> {

    public HomeActivitiesTask(HomeActivitiesParams params) {
        super(params);
    }

    @Override
    protected Class<HomeActivitiesBean> getJsonBeanClass() {
        return HomeActivitiesBean.class;
    }

    @Override
    public String getUrl() {
        // Like HallHomePageTask, the path starts with srcsf before b2b on the shared PSC search
        // base.
        return SuningUrl.PSC_BASE_SEARCH_URL + "srcsf/b2b/promotionActivity/getHomeActivities.tk";
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }
}
