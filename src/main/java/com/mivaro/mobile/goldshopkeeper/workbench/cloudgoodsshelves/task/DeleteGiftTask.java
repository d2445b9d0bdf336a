/*
 * Sends a POST that deletes the store's gift setup, using a parameter list the caller supplies
 * through setParams and mapping the reply to DataStringBean.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.bean.DataStringBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;

import java.util.List;

public class DeleteGiftTask extends LsySuningJsonTask<DataStringBean> {
    /**
     * Null until setParams runs; getRequestBody hands it out as is, so callers must set it before
     * the task executes.
     */
    private List<NameValuePair> params;

    @Override
    public List<NameValuePair> getRequestBody() {
        return this.params;
    }

    @Override
    public String getUrl() {
        return new StringBuilder(SuningUrl.PSC_BASE_BOSS_URL).append("cloudShelf/deleteStoreGift.tk").toString();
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
