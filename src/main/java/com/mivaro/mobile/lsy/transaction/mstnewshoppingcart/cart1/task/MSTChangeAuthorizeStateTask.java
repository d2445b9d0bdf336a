/*
 * Updates an authorization state through the updateAuthState endpoint. It posts the caller's
 * name-value pairs unchanged and lets the generic base task parse the reply into BaseRespBean.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;

import java.util.List;

/**
 * Description：更新授权状态
 */
public class MSTChangeAuthorizeStateTask extends LsySuningJsonTask<BaseRespBean> {

    private List<NameValuePair> requestParams;

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }

    @Override
    public String getUrl() {
        // Builds the address from the POS-1 base constant, as the change-price apply task does,
        // not from the base URL used by the cloudCartOne tasks.
        return SuningUrl.MST_LSY_BASE_URL_FOR_POS_1 + "changePrice/updateAuthState.tk";
    }

    public void setParams(List<NameValuePair> requestParams) {
        this.requestParams = requestParams;
    }
}
