package com.mivaro.mobile.lsy.sales.rebate.model;

import com.mivaro.mobile.lsy.sales.rebate.bean.RuleRebateListRequestBean;

public interface RuleRebateListDataSource {
    void getRuleRebateList(RuleRebateListRequestBean params, int requestID);
}
