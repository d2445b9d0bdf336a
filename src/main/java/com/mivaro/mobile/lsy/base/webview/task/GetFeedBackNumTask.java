/*
 * A network task that requests a count from a feedback endpoint built on the help/feedback base
 * URL. The caller supplies query pairs through setParam before the task runs. A successful parse
 * posts a FeedbackEvent with the count on the event bus and returns a successful result. A parse
 * failure or network error returns an unsuccessful result.
 */
package com.mivaro.mobile.lsy.base.webview.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.GetFeedBackNumReq;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.event.FeedbackEvent;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.List;

import org.json.JSONObject;

public class GetFeedBackNumTask extends PSCSuningJsonTask {
    private List<NameValuePair> params;

    @Override
    public int getMethod() {
        // The request method code comes from the base task's contract; getRequestBody returns
        // whatever setParam stored, null if it was never called.
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public String getUrl() {
        // Appends the endpoint path to the shared base URL, so the base constant must end with a
        // separator.
        return new StringBuffer(SuningUrl.PSC_BASE_HELP_FEEDBACK_URL)
                .append("feedback/getToEvaluateCount.tk")
                .toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        super.onNetErrorResponse(suningNetError);
        return new BasicNetResult(false);
    }

    public void setParam(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        BasicNetResult result;
        try {
            GetFeedBackNumReq req = GsonHelper.toType(jsonObject, GetFeedBackNumReq.class);
            if (req != null) {
                result = new BasicNetResult(true, req);
                // The event is posted before the result is returned. The data string is converted
                // with GeneralUtils.parseInt, and listeners receive that integer.
                EventBusProvider.postEvent(new FeedbackEvent(GeneralUtils.parseInt(req.getData())));
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }
}
