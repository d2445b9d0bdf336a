/*
 * Network task for the store-binding authorization call. It sends four form fields taken from
 * AuthLoginParams to the bindStore path under the PSC base URL. The response is typed as
 * BaseRespBean.
 */
package com.mivaro.mobile.lsy.thirdpartlogin.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.thirdpartlogin.bean.AuthLoginParams;

import java.util.ArrayList;
import java.util.List;

public class SuperGuideAuthLoginTask extends LsySuningJsonTask<BaseRespBean>{

    /**
     * Read only when the request body is built; it must be non-null by then, since every getter is
     * called on it.
     */
    private AuthLoginParams params;

    public SuperGuideAuthLoginTask(AuthLoginParams params) {
        this.params = params;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList();
        // The key strings are the server's field names; the auth payload from the intent travels
        // under twoDimensional.
        list.add(new BasicNameValuePair("twoDimensional", params.getAuthParams()));
        list.add(new BasicNameValuePair("storeCode", params.getStoreCode()));
        list.add(new BasicNameValuePair("createUser", params.getCreatUser()));
        list.add(new BasicNameValuePair("loginWay", params.getLoginWay()));
        return list;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_SRCMF_BASE_URL + "guide/authorization/bindStore.tk";
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
