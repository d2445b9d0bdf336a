/*
 * Fetches the gift list for a store from the getGiftListByStoreCode path with a GET, reading the
 * caller's parameters and mapping the reply to GiftBean like the CMS variant.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.bean.GiftBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;

import java.util.List;

public class GetGiftListTask extends LsySuningJsonTask<GiftBean> {
    /**
     * Null until setParams runs, and returned unchanged as the request parameters.
     */
    private List<NameValuePair> params;

    @Override
    public List<NameValuePair> getRequestBody() {
        return this.params;
    }

    @Override
    public String getUrl() {
        return new StringBuilder(SuningUrl.PSC_BASE_BOSS_URL).append("cloudShelf/getGiftListByStoreCode.tk").toString();
    }

    @Override
    public int getMethod() {
        // GET
        return 0;
    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }
}
