package com.mivaro.mobile.lsy.sales.rebate.model;

import com.mivaro.mobile.lsy.sales.rebate.bean.RuleRebateDetailsReqBean;

public interface RuleRebateDetailsDataSource {
    void getRuleRebateDetails(RuleRebateDetailsReqBean params, int requestID);
}
