/*
 * Builds the request that cancels one stock transfer. The task keeps the list item it was created
 * for, sends the store code from BaseLoginManager with that item's allotNo, and returns method
 * code 1, unlike the query tasks that return 0.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.result.DailyAllotFlowListItem;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;

import java.util.ArrayList;
import java.util.List;

/**
 * 取消调拨
 */

public class ReqCancelAllocationTask extends LsySuningJsonTask<BaseRespBean> {


    private DailyAllotFlowListItem dailyAllotFlowListItem;


    public ReqCancelAllocationTask(DailyAllotFlowListItem dailyAllotFlowListItem) {
        this.dailyAllotFlowListItem = dailyAllotFlowListItem;


    }

    /**
     * Returns the same item passed to the constructor, which lets code holding the task find the
     * row it acted on.
     */
    public DailyAllotFlowListItem getDailyAllotFlowListItem() {
        return dailyAllotFlowListItem;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> parms = new ArrayList<>();
        parms.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        // The item is read only here, when the body is built; a null item fails with
        // NullPointerException at this point, not in the constructor.
        parms.add(new BasicNameValuePair("allotNo", dailyAllotFlowListItem.getAllotNo()));
        return parms;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SRCSKF_URL + "inventory/cancelCloudStorageAllot.tk";
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
