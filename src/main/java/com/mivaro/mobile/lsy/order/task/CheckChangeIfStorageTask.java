/*
 * Posts a prebuilt JSON string to the order service's checkChangeIfStorage endpoint and maps the
 * reply into CheckChangeIfStorageInfo. The body comes only from the constructor argument.
 * getRequestBody returns null, and getPostBody returns that string, which is sent with a JSON
 * content type. Network errors are handled by the base task, because onNetErrorResponse is not
 * overridden here.
 */
package com.mivaro.mobile.lsy.order.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.order.bean.CheckChangeIfStorageInfo;

import java.util.List;

import org.json.JSONObject;

/**
 * 判断是否收取保管费
 */
public class CheckChangeIfStorageTask extends PSCSuningJsonTask {

    private String postBody;

    public CheckChangeIfStorageTask(String postBody) {
        this.postBody = postBody;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // No form pairs are sent. The request content is the raw string from getPostBody.
        return null;
    }

    @Override
    public String getPostBody() {
        return this.postBody;
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {

        StringBuilder url = new StringBuilder(SuningUrl.PSC_BASE_ORDER_URL);
        url.append("order/checkChangeIfStorage.tk");
        return url.toString();
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        BasicNetResult baseResult = null;

        try {
            CheckChangeIfStorageInfo LsyDynamicListsBeanInfo = GsonHelper.toType(response, CheckChangeIfStorageInfo.class);
            // Any mapped bean is a success. A null result or a parse exception gives a plain
            // failure.
            if (LsyDynamicListsBeanInfo != null) {
                baseResult = new BasicNetResult(true, LsyDynamicListsBeanInfo);
            } else {
                baseResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            baseResult = new BasicNetResult(false);
        }
        return baseResult;

    }
}
