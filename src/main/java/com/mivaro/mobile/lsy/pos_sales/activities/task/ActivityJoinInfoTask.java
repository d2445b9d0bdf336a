/*
 * Describes the request for activity join info. ActivityJoinInfoParams go out, and the reply class
 * is ActivityJoinInfoBean, the type HelpActPresenter tests for with instanceof before reading it.
 * Like ActCreateTask, it is built on the MST_LSY_BOSS_URL base.
 */
package com.mivaro.mobile.lsy.pos_sales.activities.task;

import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.netwrapper.SimpleSuningJsonTask2;
import com.mivaro.mobile.lsy.pos_sales.activities.bean.ActivityJoinInfoBean;
import com.mivaro.mobile.lsy.pos_sales.activities.bean.ActivityJoinInfoParams;

public class ActivityJoinInfoTask extends SimpleSuningJsonTask2<ActivityJoinInfoParams, ActivityJoinInfoBean> {

    public ActivityJoinInfoTask(ActivityJoinInfoParams params) {
        super(params);
    }

    @Override
    protected Class<ActivityJoinInfoBean> getJsonBeanClass() {
        return ActivityJoinInfoBean.class;
    }

    @Override
    public String getUrl() {
        return SuningUrl.MST_LSY_BOSS_URL + "activity/coupon/getActivityJoinInfo.tk";
    }

    @Override
    public int getMethod() {
        // GET
        return 0;
    }
}
