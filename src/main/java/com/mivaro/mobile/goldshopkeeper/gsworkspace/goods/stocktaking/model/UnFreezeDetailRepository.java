/*
 * Sends the unfreeze-detail query for the logged-in store through a PSCActivityNetTask that the
 * constructor binds to the activity. queryFreezeDetail builds a paged QueryUnFreezeDetailTask from
 * plain strings and tags it with id 3.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.task.QueryUnFreezeDetailTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

import java.util.ArrayList;
import java.util.List;

public class UnFreezeDetailRepository {

    private PSCActivityNetTask netTask;

    public UnFreezeDetailRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity) {
        this.netTask = netTask;
        this.netTask.setActivity(activity);
    }

    public void queryFreezeDetail(String pageNo, String numberPerPage, String goodsCode) {
        QueryUnFreezeDetailTask queryUnFreezeDetailTask = new QueryUnFreezeDetailTask();
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new BasicNameValuePair("storeCode",BaseLoginManager.getStoreCode()));
        pairs.add(new BasicNameValuePair("pageNum",pageNo));
        pairs.add(new BasicNameValuePair("pageSize", numberPerPage));
        // Whatever is passed as goodsCode is sent under the key orderNO, not under a goods key.
        pairs.add(new BasicNameValuePair("orderNO", goodsCode));
        queryUnFreezeDetailTask.setParams(pairs);
        // Same value as StockTakingConstants.TASK_ID_QUERY_UNFREEZE_DETAIL; keep the two equal if
        // either changes.
        queryUnFreezeDetailTask.setId(3);
        netTask.executeNetTask(queryUnFreezeDetailTask);
    }
}
