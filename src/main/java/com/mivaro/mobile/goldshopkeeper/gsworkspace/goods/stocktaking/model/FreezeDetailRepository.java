/*
 * Sends freeze-detail requests for the current store. The constructor binds the shared
 * PSCActivityNetTask to the activity. queryFreezeDetail sends a paged QueryFreezeDetailTask with
 * id 34, and commitUnfreeze sends a CommitUnfreezeTask with id 35. Both methods read the store
 * code from BaseLoginManager at call time and build their own pair lists, so callers pass only
 * plain strings.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.task.CommitUnfreezeTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.task.QueryFreezeDetailTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

import java.util.ArrayList;
import java.util.List;

public class FreezeDetailRepository {
    private PSCActivityNetTask netTask;

    public FreezeDetailRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity) {
        this.netTask = netTask;
        this.netTask.setActivity(activity);
    }


    public void commitUnfreeze(String goodsCode) {
        CommitUnfreezeTask commitUnfreezeTask = new CommitUnfreezeTask();
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        // A single goodsCode is sent under the plural key goodsCodes exactly as given; this code
        // does no splitting or joining.
        pairs.add(new BasicNameValuePair("goodsCodes", goodsCode));
        commitUnfreezeTask.setParams(pairs);
        commitUnfreezeTask.setId(35);
        netTask.executeNetTask(commitUnfreezeTask);
    }

    public void queryFreezeDetail(String pageNo, String numberPerPage, String goodsCode) {
        QueryFreezeDetailTask queryFreezeDetailTask = new QueryFreezeDetailTask();
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new BasicNameValuePair("storeCode",BaseLoginManager.getStoreCode()));
        pairs.add(new BasicNameValuePair("pageNum",pageNo));
        pairs.add(new BasicNameValuePair("pageSize", numberPerPage));
        // The goods code is sent as searchText, the same key InventoryAlertRepository uses for its
        // warn-list query.
        pairs.add(new BasicNameValuePair("searchText", goodsCode));
        queryFreezeDetailTask.setParams(pairs);
        queryFreezeDetailTask.setId(34);
        netTask.executeNetTask(queryFreezeDetailTask);
    }
}
