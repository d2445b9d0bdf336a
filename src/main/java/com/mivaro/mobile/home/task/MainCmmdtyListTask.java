/*
 * Requests the home recommended goods list by passing a MainCmmdtyListParams to the generic base
 * task, which parses the reply into the class that getJsonBeanClass returns.
 */
package com.mivaro.mobile.home.task;

import com.mivaro.mobile.home.bean.MainCmmdtyListBean;
import com.mivaro.mobile.home.model.MainCmmdtyListParams;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.netwrapper.SimpleSuningJsonTask2;

/**
 * 首页推荐商品列表
 */
public class MainCmmdtyListTask extends SimpleSuningJsonTask2<MainCmmdtyListParams, MainCmmdtyListBean> {

    public MainCmmdtyListTask(MainCmmdtyListParams params) {
        super(params);
    }

    @Override
    protected Class<MainCmmdtyListBean> getJsonBeanClass() {
        return MainCmmdtyListBean.class;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SEARCH_URL + "b2b/mainRecommend/getCmmdtyList.tk";
    }

    @Override
    public int getMethod() {
        // Method code 1, the same code used by the last-modify-time task for the same search host.
        return 1;
    }
}
