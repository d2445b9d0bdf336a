/*
 * Describes the request for the activity list, built from HelpActListParams. The reply class
 * HelpActListBean is the type HelpActPresenter checks with instanceof before reading its dataList.
 * The endpoint sits under PSC_BASE_SRCSKF_URL.
 */
package com.mivaro.mobile.lsy.pos_sales.activities.task;

import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.netwrapper.SimpleSuningJsonTask2;
import com.mivaro.mobile.lsy.pos_sales.activities.bean.HelpActListBean;
import com.mivaro.mobile.lsy.pos_sales.activities.bean.HelpActListParams;

public class HelpActTask extends SimpleSuningJsonTask2<HelpActListParams, HelpActListBean> {

    public HelpActTask(HelpActListParams params) {
        super(params);
    }

    @Override
    protected Class<HelpActListBean> getJsonBeanClass() {
        return HelpActListBean.class;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SRCSKF_URL + "activity/coupon/activityList.tk";
    }

    @Override
    public int getMethod() {
        // GET
        return 0;
    }
}
