package com.mivaro.mobile.lsy.sales.rebate.model;

import com.mivaro.mobile.lsy.sales.rebate.bean.RebateActionParams;

public interface RebateActionSource {
    void getJoinActionDetail(RebateActionParams params);

    void getJoinActionList(RebateActionParams params);

    void getTodayActionDetail(RebateActionParams params);

    void getTodayActionList(RebateActionParams params);
}
