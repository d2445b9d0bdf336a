/*
 * Asks the order service whether a change touches storage, posting a caller-built JSON string as
 * the request body instead of form pairs. Any non-null parsed CheckChangeIfStorageInfo counts as
 * success whatever it contains. Reading what the reply means is left to the caller.
 */
package com.mivaro.mobile.pscassistant.order.installbill.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.pscassistant.order.installbill.bean.CheckChangeIfStorageInfo;

import java.util.List;

import org.json.JSONObject;

public class MSTCheckChangeIfStorageTask extends PSCSuningJsonTask {
    private String jsonBody;
    public MSTCheckChangeIfStorageTask(String param){
        jsonBody = param;
    }
    @Override
    public int getMethod() {
        // Returns 1, unlike the sibling tasks' 0, and goes with the JSON body from getPostBody and
        // the content type below.
        return 1;
    }

    @Override
    public String getUrl() {
        return new StringBuilder(SuningUrl.PSC_BASE_ORDER_URL).append("order/checkChangeIfStorage.tk").toString();
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // No form pairs are sent; the body comes only from getPostBody.
        return null;
    }

    @Override
    public String getPostBody() {
        return jsonBody;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        SuningNetResult result;
        // Parsing is wrapped so any exception thrown while converting the reply becomes a failed
        // result instead of escaping the handler.
        try {
            CheckChangeIfStorageInfo resp = GsonHelper.toType(json,CheckChangeIfStorageInfo.class);
            result = resp != null ? new BasicNetResult(true, resp) : new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }
}
