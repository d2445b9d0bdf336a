/*
 * Describes a commission-details request. The base class sends the given params and maps the JSON
 * reply onto CommissionDetailsBean. The path used is the same report endpoint as
 * GetPromoteOrderListTask.
 */
package com.mivaro.mobile.lsy.sales.achievements.task;

import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.netwrapper.SimpleSuningJsonTask2;
import com.mivaro.mobile.lsy.sales.achievements.bean.CommissionDetailsBean;
import com.mivaro.mobile.lsy.sales.achievements.model.CommissionDetailsParams;

/**
 * 获取佣金明细
 */
public class CommissionDetailsTask extends SimpleSuningJsonTask2<CommissionDetailsParams, CommissionDetailsBean> {

    public CommissionDetailsTask(CommissionDetailsParams params) {
        // The params object is handed to the base class, which builds the request from it.
        super(params);
    }

    @Override
    protected Class getJsonBeanClass() {
        // The class the base class deserializes the reply into.
        return CommissionDetailsBean.class;
    }

    @Override
    public String getUrl() {
        return SuningUrl.LSY_REPORT_URL + "/performance/getPromoteOrderList.tk";
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
