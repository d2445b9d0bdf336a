/*
 * Builds a paged commission-details request for the current store and runs it through the net task
 * passed in, which also receives the result. CommissionDetailsPresenter passes itself as that
 * task.
 */
package com.mivaro.mobile.lsy.sales.achievements.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.sales.achievements.task.CommissionDetailsTask;

import org.json.JSONObject;

/**
 * 业绩仓库
 */
public class AchievementsRepository {

    private PSCActivityNetTask netTask;

    public AchievementsRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity) {
        this.netTask = netTask;
        // The activity is attached to the net task here, before any request can run through it.
        netTask.setActivity(activity);
    }
    /**
     * 查询佣金明细
     */
    public void getPromoteOrderListApi(String quarterCode, int pageNumTimes, boolean showLoading) {
        StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        CommissionDetailsParams reqParams = new CommissionDetailsParams();
        // With no current store, the store code stays null and the request is still sent.
        reqParams.setStoreCode(storeInfo == null ? null : storeInfo.getStoreCode());
        reqParams.setQuarterCode(quarterCode);
        reqParams.setPageNum(pageNumTimes);
        // The page size is fixed at 10; pageNumTimes only chooses which page is fetched.
        reqParams.setPageSize(10);
        SuningNetTask<JSONObject> netTask = new CommissionDetailsTask(reqParams);
        netTask.setLoadingType(showLoading ? 1 : 0);
        this.netTask.executeNetTask(netTask);
    }
}
