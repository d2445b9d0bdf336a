package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.task;

import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.PrototypeAnalysisDataResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;

import java.util.List;

import org.json.JSONObject;

/**
 * Asks for the store's prototype (display sample) figures; the floor position rides on the task.
 */
public class PrototypeAnalysisSituationTask extends PSCSuningJsonTask {
    private final List<NameValuePair> params;
    private final int position;

    public PrototypeAnalysisSituationTask(List<NameValuePair> params, int position) {
        this.params = params;
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SRCSKF_URL + "analysis/prototypeSituation.tk";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        super.onNetErrorResponse(suningNetError);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject responseObject) {
        super.onNetResponse(responseObject);
        BasicNetResult result;
        try {
            PrototypeAnalysisDataResp resp = new GsonBuilder().create().fromJson(responseObject.toString(), PrototypeAnalysisDataResp.class);
            result = resp != null ? new BasicNetResult(true, resp) : new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }
}
