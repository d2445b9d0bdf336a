/*
 * Builds the network request that fetches the goods selected for one discount activity, with the
 * reply parsed as ActivityGoodsResp. The constructor stores the activity id. getRequestBody sends
 * that id as actId, and adds the current store code when a store is available.
 */
package com.mivaro.mobile.lsy.sales.discount.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.base.service.user.PSCUserService;
import com.mivaro.mobile.lsy.sales.common.config.InterfaceURL;
import com.mivaro.mobile.lsy.sales.discount.bean.ActivityGoodsResp;

import java.util.ArrayList;
import java.util.List;

public class SelectGoodsTask extends LsySuningJsonTask<ActivityGoodsResp> {
    private String actId;

    public SelectGoodsTask(String actId) {
        this.actId = actId;
    }

    @Override
    public int getMethod() {
        // The base task reads this integer as the request method. The value 0 is returned
        // unchanged for every request.
        return 0;
    }

    @Override
    public String getUrl() {
        // The address is the shared base URL joined directly with the selected-goods path, with no
        // separator added.
        return SuningUrl.PSC_BASE_SRCSKF_URL + InterfaceURL.PSC_DISCOUNT_SELECTED_GOODS;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("actId", actId));
        PSCUserService userService = BridgeFactory.getInstance().getServiceManager().getPSCUserService();
        // The store code is optional. If there is no user service or no current store, the request
        // carries only actId.
        if (userService != null && userService.getCurrentStoreInfo() != null) {
            params.add(new BasicNameValuePair("storeCode", userService.getCurrentStoreInfo().getStoreCode()));
        }
        return params;
    }
}
