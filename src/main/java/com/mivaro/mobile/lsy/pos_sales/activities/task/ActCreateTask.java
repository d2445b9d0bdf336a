/*
 * Describes the request that creates a coupon activity. It carries ActCreateParams and names
 * BaseRespBean as the reply class, which NewAssistanceActPresenter checks for. It targets
 * createCoupon.tk under MST_LSY_BOSS_URL, not the base that most sibling tasks use.
 */
package com.mivaro.mobile.lsy.pos_sales.activities.task;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.netwrapper.SimpleSuningJsonTask2;
import com.mivaro.mobile.lsy.pos_sales.activities.bean.ActCreateParams;

public class ActCreateTask extends SimpleSuningJsonTask2<ActCreateParams, BaseRespBean> {

    public ActCreateTask(ActCreateParams params) {
        super(params);
    }

    @Override
    protected Class<BaseRespBean> getJsonBeanClass() {
        return BaseRespBean.class;
    }

    @Override
    public String getUrl() {
        return SuningUrl.MST_LSY_BOSS_URL + "activity/coupon/createCoupon.tk";
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }
}
