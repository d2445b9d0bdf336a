/*
 * Describes a commission-summary request. The base class sends CommissionSummaryParams and parses
 * the reply into CommissionSummaryVo. The endpoint is the same as MajorRewardTask's, but the
 * parameters and result type are different.
 */
package com.mivaro.mobile.lsy.sales.achievements.task;

import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.netwrapper.SimpleSuningJsonTask2;
import com.mivaro.mobile.lsy.sales.achievements.bean.CommissionSummaryVo;
import com.mivaro.mobile.lsy.sales.achievements.model.CommissionSummaryParams;

/**
 * 获取业绩佣金-接口
 */
public class CommissionSummaryTask extends SimpleSuningJsonTask2<CommissionSummaryParams, CommissionSummaryVo> {

    public CommissionSummaryTask(CommissionSummaryParams params) {
        // The base class turns these params into the request.
        super(params);
    }

    @Override
    protected Class<CommissionSummaryVo> getJsonBeanClass() {
        // The target type for parsing the reply.
        return CommissionSummaryVo.class;
    }

    @Override
    public String getUrl() {
        return SuningUrl.LSY_REPORT_URL + "/performance/getPromoteRewardSummaryByStore.tk";
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
