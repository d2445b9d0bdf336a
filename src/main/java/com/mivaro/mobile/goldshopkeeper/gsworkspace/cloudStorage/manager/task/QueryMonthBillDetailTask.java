/*
 * Defines the request for the details of one monthly cloud storage bill: the
 * QueryMonthBillDetailParams go to the base task, MonthBillDetailBean is the reply class, and the
 * URL is built on the LSY_REPORT_URL host rather than the PSC base URL used by the storage tasks.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.task;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.params.QueryMonthBillDetailParams;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.result.MonthBillDetailBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.task.base.SimpleSuningJsonTask2;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

/**
 * 描述：云仓月度账单——获取月度账单详情
 */

public class QueryMonthBillDetailTask extends SimpleSuningJsonTask2<QueryMonthBillDetailParams, MonthBillDetailBean> {

    public QueryMonthBillDetailTask(QueryMonthBillDetailParams mPostParams) {
        super(mPostParams);
    }

    @Override
    protected Class getJsonBeanClass() {
        return MonthBillDetailBean.class;
    }

    @Override
    public String getUrl() {
        // A new string is built on each call from the host constant and the fixed path.
        return new StringBuilder(SuningUrl.LSY_REPORT_URL)
                .append("/srcrf/webmaster/cloud/queryeMonthBillDetail.tk").toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
