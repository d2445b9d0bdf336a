/*
 * Network task that fetches hot-word content from a URL given at construction and sends no body
 * parameters. It parses the JSON reply into MSTCMSHotWordBean and marks the result successful only
 * when the bean's code is "1".
 */
package com.mivaro.mobile.pscassistant.goods.search.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.pscassistant.goods.search.bean.MSTCMSHotWordBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetCMSHotWordsTask extends PSCSuningJsonTask {
    private String url;

    /**
     * The URL is stored as given and returned unchanged by getUrl.
     */
    public GetCMSHotWordsTask(String url){
        super();
        this.url = url;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nvps = new ArrayList<NameValuePair>();
        return nvps;
    }

    @Override
    public String getUrl() {
        return this.url;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // The error result carries the error type and an empty string instead of a bean.
        return new BasicNetResult(error.errorType, "");
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        SuningLog.d("==HOT "+json.toString());
        BasicNetResult result = null;
        try {
            MSTCMSHotWordBean data = GsonHelper.toType(json, MSTCMSHotWordBean.class);
            // The success code here is "1", unlike the "000000" checked by the other search tasks.
            // On failure the parsed bean is still attached.
            if (data != null && "1".equals(data.code)) {
                result = new BasicNetResult(true, data);
            } else {
                result = new BasicNetResult(false, data);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any parse exception produces a failure result with no data.
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
