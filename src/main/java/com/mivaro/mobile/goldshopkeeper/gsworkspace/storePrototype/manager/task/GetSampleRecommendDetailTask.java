/*
 * Fetches the detail for one sample recommendation entry using the caller's parameters, from the
 * PSC base URL plus a fixed path. A network error is logged and returned as a result holding its
 * message. A JSON reply is mapped to CountyDetailBean. A non-null bean gives a success result; a
 * null bean or a mapping exception gives a failure.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.bean.CountyDetailBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

/**
 * 县张详情
 */
public class GetSampleRecommendDetailTask extends GSSuningJsonTask {

    /**
     * The caller's list itself, not a copy; getRequestBody hands back this exact reference.
     */
    private List<NameValuePair> requestBody;

    public GetSampleRecommendDetailTask(List<NameValuePair> requestBody) {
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
        // Unlike the shelf paths, this relative path begins with a slash, and it is appended as is
        // with nothing inserted.
        StringBuffer stringBuffer = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL)
                .append("/inventory/sample/getSampleRecommendDetail.tk");
        return stringBuffer.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // error must be non-null here, since getMessage is called on it after logging.
        SuningLog.i("GetSampleRecommendListTask", "error=" + error);
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        try {
            CountyDetailBean testStartBean = GsonHelper.toType(jsonObject, CountyDetailBean.class);
            // Null from GsonHelper and an exception from it are treated the same, as a failure
            // result without data.
            return testStartBean != null ? new BasicNetResult(true, testStartBean) : new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }
}
