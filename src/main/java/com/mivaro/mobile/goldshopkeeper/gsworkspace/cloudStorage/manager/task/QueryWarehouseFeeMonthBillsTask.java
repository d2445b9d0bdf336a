/*
 * Defines the request for a list of monthly warehouse fee bills: a
 * QueryWarehouseFeeMonthBillsParams goes to the base task, WarehouseFeeMonthBillsBean is the reply
 * class, and the endpoint sits under the LSY_BOSS host.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.task;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.params.QueryWarehouseFeeMonthBillsParams;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.result.WarehouseFeeMonthBillsBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.task.base.SimpleSuningJsonTask2;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

public class QueryWarehouseFeeMonthBillsTask extends SimpleSuningJsonTask2<QueryWarehouseFeeMonthBillsParams, WarehouseFeeMonthBillsBean> {

    public QueryWarehouseFeeMonthBillsTask(QueryWarehouseFeeMonthBillsParams mPostParams) {
        super(mPostParams);
    }

    @Override
    protected Class getJsonBeanClass() {
        return WarehouseFeeMonthBillsBean.class;
    }

    @Override
    public String getUrl() {
        // The path has no leading slash, so it is joined directly onto whatever LSY_BOSS ends
        // with.
        return new StringBuilder(SuningUrl.LSY_BOSS)
                .append("warehouseFeeMonth/queryWarehouseFeeMonthBills.tk").toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
