/*
 * Describes the request that fetches the current store's customer config. The body carries only
 * the store code from the login manager, and the URL is the base URL plus the config path. The
 * response is turned into a MyCustomerConfigBean. A successful parse yields a result holding the
 * bean, while an error response or any other code yields a result built from a message.
 * MSTMyCustomerPresenter reads that result under task id 1002.
 */
package com.mivaro.mobile.lsy.pos_sales.mycustomer.task;

import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.pos_sales.common.bean.MyCustomerConfigBean;
import com.mivaro.mobile.lsy.pos_sales.common.constant.MSTMyCustomerURLConstant;
import com.mivaro.mobile.lsy.pos_sales.common.login.MSTLoginManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MSTMyCustomerConfigTask extends PSCSuningJsonTask {
    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> requestParams = new ArrayList<NameValuePair>();
        // Read each time the body is built, so it reflects the store logged in when the task runs.
        requestParams.add(new BasicNameValuePair("storeCode", MSTLoginManager.getStoreID()));

        SuningLog.e("", "getRequestBody: " + requestParams);

        return requestParams;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer();
        url.append(SuningUrl.MST_LSY_BASE_URL).append(MSTMyCustomerURLConstant.MYCUSTOMER_CONFIG_URL);
        return url.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        SuningLog.e("tag", "onNetResponse: " + jsonObject);
        // optString gives an empty string when code is absent, so such a response takes the
        // message path.
        String code = jsonObject.optString("code");
        try {
            if ("000000".equals(code)) {
                // The whole response object is parsed, not just a data field, so the bean holds
                // the code as well as the data.
                MyCustomerConfigBean configBean = new GsonBuilder().create().fromJson(jsonObject.toString(), MyCustomerConfigBean.class);
                if (configBean != null) {
                    return new BasicNetResult(true, configBean);
                }
            }
        } catch (Exception e) {
        }
        return new BasicNetResult(jsonObject.optString("msg"));
    }
}
