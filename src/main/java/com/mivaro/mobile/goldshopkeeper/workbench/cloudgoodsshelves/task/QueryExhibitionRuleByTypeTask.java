/*
 * Queries an exhibition rule with a GET. It builds its parameters itself from the current store
 * and three fixed values instead of taking them from the caller.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.bean.ExhibitionRuleBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;

import java.util.ArrayList;
import java.util.List;

public class QueryExhibitionRuleByTypeTask extends LsySuningJsonTask<ExhibitionRuleBean> {

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // The store is read each time the body is built; a null result from getCurrentStoreInfo
        // would throw here.
        params.add(new BasicNameValuePair("storeCode", AddressUtil.getCurrentStoreInfo().getStoreCode()));
        params.add(new BasicNameValuePair("basicProductCode", "06"));
        params.add(new BasicNameValuePair("type", "1"));
        params.add(new BasicNameValuePair("appCode", "01"));
        return params;
    }

    @Override
    public String getUrl() {
        // The path supplies its own leading slash, unlike the other tasks here, which append a
        // slash-less path to a base constant.
        return SuningUrl.LSY_BOSS + "/srcskf/cloudShelf/queryExhibitionRuleByType.tk";
    }

    @Override
    public int getMethod() {
        // GET
        return 0;
    }
}
