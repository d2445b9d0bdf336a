/*
 * Requests exhibition rules for the current store from the cloudShelf queryExhibitionRuleByType
 * endpoint, sending three fixed query values alongside the store code. No response callback is
 * overridden here. Reply handling therefore comes from the LsySuningJsonTask parent, typed with
 * ExhibitionRuleBean.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.bean.ExhibitionRuleBean;

import java.util.ArrayList;
import java.util.List;

public class QueryExhibitionRuleByTypeTask extends LsySuningJsonTask<ExhibitionRuleBean> {
    private static final String TAG = "QueryExhibitionRuleByTypeTask";

    @Override
    public List<NameValuePair> getRequestBody() {
        ArrayList arrayList = new ArrayList();
        // The store code comes from AddressUtil's current store info, not from BaseLoginManager as
        // in the other tasks of this package.
        arrayList.add(new BasicNameValuePair("storeCode", AddressUtil.getCurrentStoreInfo().getStoreCode()));
        arrayList.add(new BasicNameValuePair("basicProductCode", "06"));
        arrayList.add(new BasicNameValuePair("type", "2"));
        arrayList.add(new BasicNameValuePair("appCode", "02"));
        return arrayList;
    }

    @Override
    public String getUrl() {
        return SuningUrl.LSY_BOSS + "srcskf/cloudShelf/queryExhibitionRuleByType.tk";
    }

    @Override
    public int getMethod() {
        // Returns 0 for the parent's request-method choice, unlike the saving tasks here that
        // return 1.
        return 0;
    }
}
