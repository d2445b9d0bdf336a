/*
 * Describes the request for one activity's detail: HelpActAssistanceDetailParams go to
 * activityDetail.tk under PSC_BASE_SRCSKF_URL. The reply class is HelpActAssistanceDetailBean,
 * which AssistanceDetailActPresenter requires before it reads the inner data, so changing the
 * class here without changing that check would send every reply down the error path.
 */
package com.mivaro.mobile.lsy.pos_sales.activities.task;

import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.netwrapper.SimpleSuningJsonTask2;
import com.mivaro.mobile.lsy.pos_sales.activities.bean.HelpActAssistanceDetailBean;
import com.mivaro.mobile.lsy.pos_sales.activities.bean.HelpActAssistanceDetailParams;

public class HelpAssistanceDetailActTask extends SimpleSuningJsonTask2<HelpActAssistanceDetailParams, HelpActAssistanceDetailBean> {

    public HelpAssistanceDetailActTask(HelpActAssistanceDetailParams params) {
        super(params);
    }

    @Override
    protected Class<HelpActAssistanceDetailBean> getJsonBeanClass() {
        return HelpActAssistanceDetailBean.class;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SRCSKF_URL + "activity/coupon/activityDetail.tk";
    }

    @Override
    public int getMethod() {
        // GET
        return 0;
    }
}
