/*
 * Calls the srcmf/withhold/getEnterpriseRescissionInfo endpoint with no parameters and maps the
 * JSON reply into a generic BaseRespBean. The overridden methods supply the request's URL, method
 * code and body. The two callbacks turn either a reply or a network error into a BasicNetResult,
 * and only a successful result carries the parsed bean.
 */
package com.mivaro.mobile.goldshopkeeper.base.entrance.task;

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

/**
 * 账户归集功能 -- 判断是否存在归集异常
 */
public class GetEnterpriseRescissionInfoTask extends PSCSuningJsonTask {

    public GetEnterpriseRescissionInfoTask() {

    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Returning null instead of a list means this task adds no name-value pairs to the
        // request.
        return null;
    }

    @Override
    public String getUrl() {
        StringBuilder url = new StringBuilder();
        // The path has no leading slash, so the final URL depends on how PSC_SRCMF_BASE_URL ends.
        url.append(SuningUrl.PSC_SRCMF_BASE_URL).append("srcmf/withhold/getEnterpriseRescissionInfo.tk");
        return url.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        // The base handler runs first, then a bare failure result is returned with no data or
        // message attached.
        super.onNetErrorResponse(suningNetError);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        SuningNetResult netResult;
        try {
            // Any reply Gson can map to a non-null bean counts as success, because no status field
            // in the bean is checked here. Callers must read the bean to learn the server's
            // verdict.
            BaseRespBean serviceResp = GsonHelper.toType(jsonObject, BaseRespBean.class);
            if (serviceResp != null) {
                netResult = new BasicNetResult(true, serviceResp);
            } else {
                netResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            // A parse exception is printed and reported as a plain failure, the same as a null
            // mapping.
            e.printStackTrace();
            netResult = new BasicNetResult(false);
        }
        return netResult;
    }
}
