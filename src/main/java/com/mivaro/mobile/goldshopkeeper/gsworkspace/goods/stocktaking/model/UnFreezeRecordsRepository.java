/*
 * Sends the unfreeze-records query from a fragment rather than an activity. The constructor binds
 * a PSCFragmentNetTask to the fragment. queryUnFreezeRecords then builds a paged
 * UnFreezeRecordsTask for the logged-in store, filtered by the timeType string it receives.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.task.UnFreezeRecordsTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 库存管理 盘库 解冻记录 数据模型
 */
public class UnFreezeRecordsRepository {

    private PSCFragmentNetTask fragmentNetTask;

    public UnFreezeRecordsRepository(PSCFragmentNetTask fragmentNetTask, SuningLsyBaseFragment fragment) {
        this.fragmentNetTask = fragmentNetTask;
        this.fragmentNetTask.setFragment(fragment);
    }

    public void queryUnFreezeRecords(String timeType, String pageNo, String numberPerPage) {
        UnFreezeRecordsTask unFreezeRecordsTask = new UnFreezeRecordsTask();

        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        pairs.add(new BasicNameValuePair("pageNum", pageNo));
        pairs.add(new BasicNameValuePair("pageSize", numberPerPage));
        // timeType is sent as given, with no validation, alongside the paging values.
        pairs.add(new BasicNameValuePair("timeType", timeType));
        unFreezeRecordsTask.setParams(pairs);
        // Same value as StockTakingConstants.TASK_ID_QUERY_UNFREEZE_RECORDS; keep the two equal if
        // either changes.
        unFreezeRecordsTask.setId(2);
        fragmentNetTask.executeNetTask(unFreezeRecordsTask);
    }
}
