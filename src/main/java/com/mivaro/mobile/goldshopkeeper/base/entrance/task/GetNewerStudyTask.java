/*
 * Fetches a static JSON document, /api/app/xinshoujiaoxue.json, from the CMS_NEW host with no
 * parameters and maps it into NewerStudyBean. A non-null mapping becomes a successful
 * BasicNetResult carrying the bean. A null mapping, a parse exception or a network error becomes a
 * failed result with no data.
 */
package com.mivaro.mobile.goldshopkeeper.base.entrance.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.base.entrance.bean.NewerStudyBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.List;

import org.json.JSONObject;

public class GetNewerStudyTask extends PSCSuningJsonTask {

    public GetNewerStudyTask() {

    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // No request parameters are added, because the document is addressed by its path alone.
        return null;
    }

    @Override
    public String getUrl() {
        StringBuilder url = new StringBuilder();
        // This path starts with a slash, so CMS_NEW is joined to it directly without adding one.
        url.append(SuningUrl.CMS_NEW).append("/api/app/xinshoujiaoxue.json");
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
            // Any JSON that maps to a non-null NewerStudyBean is treated as success; its content
            // is not validated here.
            NewerStudyBean serviceResp = GsonHelper.toType(jsonObject, NewerStudyBean.class);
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
