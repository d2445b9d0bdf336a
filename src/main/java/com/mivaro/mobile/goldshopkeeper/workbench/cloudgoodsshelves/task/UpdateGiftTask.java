/*
 * Sends a POST that adds or updates the store's gifts, using the caller's parameter list from
 * setParams and mapping the reply to DataStringBean.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.bean.DataStringBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;

import java.util.List;

public class UpdateGiftTask extends LsySuningJsonTask<DataStringBean> {
    /**
     * Null until setParams runs; getRequestBody returns it as is, so it must be set before the
     * task executes.
     */
    private List<NameValuePair> params;

    @Override
    public List<NameValuePair> getRequestBody() {
        return this.params;
    }

    @Override
    public String getUrl() {
        return new StringBuilder(SuningUrl.PSC_BASE_BOSS_URL).append("cloudShelf/addOrUpdateStoreGift.tk").toString();
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }
}
