/*
 * Submits a prototype-purchase order to settlement with a pair list built by the caller, and the
 * generic parent types the reply as PrototypeGoToPayResp.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.cmmdty.detail.model.PrototypeGoToPayResp;

import java.util.List;

public class PrototypeGoToPayTask extends LsySuningJsonTask<PrototypeGoToPayResp> {
    private List<NameValuePair> params;

    @Override
    public List<NameValuePair> getRequestBody() {
        // The list passes through unchanged; this task neither adds customer or location fields
        // nor checks its contents.
        return params;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_CART_URL + "cart1/goPrototypeSettlement.tk";
    }

    public void setParam(List<NameValuePair> params) {
        this.params = params;
    }

}
