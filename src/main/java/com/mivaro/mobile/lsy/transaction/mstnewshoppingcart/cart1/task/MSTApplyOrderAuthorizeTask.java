package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTNewApplyAuthorizeResp;

import java.util.List;

/**
 * Description：申请改价授权
 */
public class MSTApplyOrderAuthorizeTask extends LsySuningJsonTask<MSTNewApplyAuthorizeResp> {

    private List<NameValuePair> requestParams;

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Returns the caller's list itself, so it is null if setParams was never called.
        return requestParams;
    }

    @Override
    public String getUrl() {
        return SuningUrl.MST_LSY_BASE_URL_FOR_POS_1 + "changePrice/applyChangePrice.tk";
    }

    public void setParams(List<NameValuePair> requestParams) {
        this.requestParams = requestParams;
    }
}
