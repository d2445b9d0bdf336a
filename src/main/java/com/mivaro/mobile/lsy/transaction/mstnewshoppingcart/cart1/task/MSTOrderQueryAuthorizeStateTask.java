/*
 * Queries authorization application state at the changePrice/getAuthApplyState path under the
 * MST_LSY_BASE_URL_FOR_POS_1 base, with MSTNewQueryAuthorizeStateResp as the generic base class's
 * type argument. Request pairs come from setParams, and getMethod returns 0. The class overrides
 * no response handling of its own.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTNewQueryAuthorizeStateResp;

import java.util.List;

public class MSTOrderQueryAuthorizeStateTask extends LsySuningJsonTask<MSTNewQueryAuthorizeStateResp> {

    private List<NameValuePair> params;

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public String getUrl() {
        return new StringBuilder(SuningUrl.MST_LSY_BASE_URL_FOR_POS_1).append("changePrice/getAuthApplyState.tk").toString();
    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public int getMethod() {
        return 0;
    }

}
