/*
 * Fetches one activity's details with a GET to the detail endpoint; the body always has actId and
 * adds the current store's code when the PSC user service has a current store. The reply is read
 * as an ActivityDetailResp.
 */
package com.mivaro.mobile.lsy.sales.discount.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.base.service.user.PSCUserService;
import com.mivaro.mobile.lsy.sales.common.config.InterfaceURL;
import com.mivaro.mobile.lsy.sales.discount.bean.ActivityDetailResp;

import java.util.ArrayList;
import java.util.List;

/**展会活动详情
 */
public class ActivityDetailTask extends LsySuningJsonTask<ActivityDetailResp>{
    private String actId;

    /**
     * The id is stored unchanged and only read when the body is built.
     */
    public ActivityDetailTask(String actId){
        this.actId = actId;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> data = new ArrayList<>();
        data.add(new BasicNameValuePair("actId",actId));
        PSCUserService pscUserService = BridgeFactory.getInstance().getServiceManager().getPSCUserService();
        // Without a user service or a current store, the request carries only actId.
        if (pscUserService != null && pscUserService.getCurrentStoreInfo() != null) {
            data.add(new BasicNameValuePair("storeCode",pscUserService.getCurrentStoreInfo().getStoreCode()));
        }
        return data;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SRCSKF_URL + InterfaceURL.PSC_DISCOUNT_ACTIVITY_DETAIL;
    }

    @Override
    public int getMethod() {
        // GET
        return 0;
    }
}
