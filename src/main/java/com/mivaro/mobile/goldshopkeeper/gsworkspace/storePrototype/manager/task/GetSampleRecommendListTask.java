/*
 * Fetches the sample recommendation list with the caller's name-value pairs, from the PSC base URL
 * plus a slash-prefixed path. Each callback runs the base class handling first. An error is logged
 * and turned into a result holding its message. A reply is mapped to SampleRecommendBean, which is
 * wrapped as success when non-null; a null bean or a thrown exception becomes failure.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.bean.SampleRecommendBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

/**
 * 获取样品推荐列表
 */
public class GetSampleRecommendListTask extends GSSuningJsonTask {

    /**
     * Stored as given by the constructor; changing the caller's list after construction changes
     * the body this task returns.
     */
    private List<NameValuePair> requestBody;

    public GetSampleRecommendListTask(List<NameValuePair> requestBody) {
        this.requestBody = requestBody;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestBody;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        // The path keeps its leading slash and is joined to the base constant with no other
        // separator.
        StringBuffer stringBuffer = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL)
                .append("/inventory/sample/getSampleRecommendList.tk");
        return stringBuffer.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        SuningLog.i("GetSampleRecommendListTask", "error=" + error);
        // The log line uses string concatenation, so it prints "error=null" on null, but the next
        // line's getMessage call needs a non-null error.
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        try {
            SampleRecommendBean testStartBean = GsonHelper.toType(jsonObject, SampleRecommendBean.class);
            // The mapping call is guarded, so a bad reply comes back as a failure result instead
            // of an exception.
            return testStartBean != null ? new BasicNetResult(true, testStartBean) : new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }
}
