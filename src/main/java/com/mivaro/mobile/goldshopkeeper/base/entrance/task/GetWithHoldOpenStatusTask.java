/*
 * Calls the srcmf/withhold/getOpenStatus endpoint with no parameters and maps the reply into
 * WithHoldOpenStatusRespBean. A non-null mapping gives a successful BasicNetResult carrying the
 * bean. A null mapping, a parse exception or a network error gives a failed result with no data.
 */
package com.mivaro.mobile.goldshopkeeper.base.entrance.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.base.entrance.bean.WithHoldOpenStatusRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.List;

import org.json.JSONObject;

/**
 * 案件归集 -- 判断是否开户接口
 */
public class GetWithHoldOpenStatusTask extends PSCSuningJsonTask {

    public GetWithHoldOpenStatusTask() {

    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Null instead of a list, so this task adds no name-value pairs to the request.
        return null;
    }

    @Override
    public String getUrl() {
        StringBuilder url = new StringBuilder();
        // The path has no leading slash, so the final URL depends on how PSC_SRCMF_BASE_URL ends.
        url.append(SuningUrl.PSC_SRCMF_BASE_URL).append("srcmf/withhold/getOpenStatus.tk");
        return url.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        super.onNetErrorResponse(suningNetError);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        SuningNetResult netResult;
        try {
            // Success means only that the reply mapped to a non-null bean; the open status it
            // holds is for the caller to read.
            WithHoldOpenStatusRespBean serviceResp = GsonHelper.toType(jsonObject, WithHoldOpenStatusRespBean.class);
            if (serviceResp != null) {
                netResult = new BasicNetResult(true, serviceResp);
            } else {
                netResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            netResult = new BasicNetResult(false);
        }
        return netResult;
    }
}
