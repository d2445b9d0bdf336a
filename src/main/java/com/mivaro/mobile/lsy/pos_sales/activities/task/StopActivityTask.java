/*
 * Describes the stop request. StopActivityParams are sent to deleteCouponV2.tk under
 * PSC_BASE_SRCSKF_URL, and the reply is read as the generic BaseRespBean, which HelpActPresenter
 * passes whole to the view's onStopActivity.
 */
package com.mivaro.mobile.lsy.pos_sales.activities.task;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.netwrapper.SimpleSuningJsonTask2;
import com.mivaro.mobile.lsy.pos_sales.activities.bean.StopActivityParams;

public class StopActivityTask extends SimpleSuningJsonTask2<StopActivityParams, BaseRespBean> {

    public StopActivityTask(StopActivityParams params) {
        super(params);
    }

    @Override
    protected Class<BaseRespBean> getJsonBeanClass() {
        return BaseRespBean.class;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SRCSKF_URL + "activity/coupon/deleteCouponV2.tk";
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }
}
