/*
 * Issues a request to a fixed path under the PSC_SRCMF base URL and sends no parameters. The reply
 * is turned into a generic BaseRespBean. The base task class builds the request from getUrl,
 * getMethod and getRequestBody, then sends the reply to onNetResponse or to onNetErrorResponse.
 * Both paths return a BasicNetResult whose flag says whether a bean was obtained.
 */
package com.mivaro.mobile.user.homepage.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.List;

import org.json.JSONObject;

public class GetEnterpriseRescissionInfo extends PSCSuningJsonTask {
    @Override
    public String getUrl() {
        // The path is fixed, so only the base constant changes the full URL.
        return new StringBuilder(SuningUrl.PSC_SRCMF_BASE_URL).append("srcmf/withhold/getEnterpriseRescissionInfo.tk")
                .toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        SuningNetResult result;
        try {
            BaseRespBean obj = GsonHelper.toType(jsonObject, BaseRespBean.class);
            // Success here only means that parsing gave a non-null bean. The bean's own code or
            // message is not checked, so callers must inspect it themselves.
            if (obj != null) {
                result = new BasicNetResult(true, obj);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            // Any exception raised during parsing is swallowed and reported as a plain failure
            // with no payload.
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return null;
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
