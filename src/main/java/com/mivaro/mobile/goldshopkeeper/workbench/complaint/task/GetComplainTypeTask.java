/*
 * Fetches the list of complaint types from the getAppealType endpoint under the LSY_BOSS base and
 * turns the JSON reply into a GsComplainTypeBean. The superclass drives the request: it asks
 * getRequestBody, getUrl and getMethod how to build it, then calls one of the two response
 * callbacks to produce the result the caller receives. No parameters are sent and nothing has to
 * be set before the task runs.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.complaint.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.bean.GsComplainTypeBean;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSSuningJsonTask;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetComplainTypeTask extends GSSuningJsonTask {
    @Override
    public List<NameValuePair> getRequestBody() {
        // No parameters are needed, but an empty list is returned rather than null.
        List<NameValuePair> list = new ArrayList();
        return list;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.LSY_BOSS).append("information/duty/getAppealType.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        super.onNetErrorResponse(suningNetError);

        // On a network failure the superclass handler runs first, then the result carries the
        // error's message.
        return new BasicNetResult(suningNetError.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        try {
            GsComplainTypeBean bean = GsonHelper.toType(jsonObject, GsComplainTypeBean.class);
            // Success wraps the parsed bean. A null parse result, or any exception thrown while
            // parsing (caught below and printed), becomes an unsuccessful result with no data.
            return bean == null ? new BasicNetResult(false) : new BasicNetResult(true, bean);
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }

    @Override
    public int getMethod() {
        // Returns 0, as every lookup task in this package does; the two tasks that send a reply or
        // a submission return 1.
        return 0;
    }
}
