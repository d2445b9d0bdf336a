/*
 * Two logistics rebate list requests, each taking a request bean and a caller-chosen request id;
 * neither returns a value.
 */
package com.mivaro.mobile.lsy.sales.rebate.model;

import com.mivaro.mobile.lsy.sales.rebate.bean.LogisticsRebateListReqBean;
import com.mivaro.mobile.lsy.sales.rebate.bean.NewLogisticsRebateReqBean;

public interface LogisticsRebateDataSource {
    void getRuleRebateList(LogisticsRebateListReqBean params, int requestID);

    void getLogisticsRebateListData(NewLogisticsRebateReqBean params, int requestID);
}
