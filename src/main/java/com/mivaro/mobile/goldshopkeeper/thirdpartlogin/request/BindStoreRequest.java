/*
 * Describes the bind-store call used by scan login. It names the endpoint under
 * EnvConfig.srcmfappUrl, builds a four-field form body from AuthLoginParams, and names
 * BaseRespBean as the response type.
 */
package com.mivaro.mobile.goldshopkeeper.thirdpartlogin.request;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.common.bean.BaseRespBean;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.BaseRespTask;
import com.mivaro.mobile.goldshopkeeper.thirdpartlogin.bean.AuthLoginParams;

import java.util.ArrayList;
import java.util.List;

public class BindStoreRequest extends BaseRespTask<BaseRespBean> {

    private AuthLoginParams params;

    public BindStoreRequest(AuthLoginParams params) {
        this.params = params;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        // The path is appended with no separator added, so the base URL must already end with one.
        return EnvConfig.srcmfappUrl + "guide/authorization/bindStore.tk";
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // This local list shadows the params field, which is why the AuthLoginParams values below
        // are read through this.params.
        List<NameValuePair> params = new ArrayList<>();
        // The server key twoDimensional carries authParams; each getter's value goes in as it is,
        // even when null.
        params.add(new BasicNameValuePair("twoDimensional", this.params.getAuthParams()));
        params.add(new BasicNameValuePair("storeCode", this.params.getStoreCode()));
        params.add(new BasicNameValuePair("createUser", this.params.getCreateUser()));
        params.add(new BasicNameValuePair("loginWay", this.params.getLoginWay()));
        // the authorization value is left out of the log
        SuningLog.i(tag, "getRequestBody: storeCode=" + this.params.getStoreCode()
                + ", createUser=" + this.params.getCreateUser() + ", loginWay=" + this.params.getLoginWay());
        return params;
    }

    @Override
    protected Class<BaseRespBean> getBeanClass() {
        // Matches the type argument given to BaseRespTask, so the response is typed as the shared
        // BaseRespBean.
        return BaseRespBean.class;
    }
}
