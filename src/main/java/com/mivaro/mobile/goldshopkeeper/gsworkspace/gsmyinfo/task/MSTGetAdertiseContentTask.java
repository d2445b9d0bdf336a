/*
 * Fetches advertisement content from a URL supplied at construction, sending no parameters with
 * method 0, and parses the reply into MSTKpggResp. Unlike the "000000" tasks, success here is code
 * "1". The raw reply is logged at debug level first.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.model.MSTKpggResp;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MSTGetAdertiseContentTask extends GSSuningJsonTask {
    /**
     * getUrl uses this value as-is or with a scheme added; it is not changed after construction.
     */
    private String url;


    public MSTGetAdertiseContentTask(String url) {
        this.url = url;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        return params;
    }

    @Override
    public String getUrl() {
        return (url.contains("http://") || url.contains("https://")) ? url : "http://" + url;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        super.onNetErrorResponse(suningNetError);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        SuningLog.d("==HOT " + jsonObject.toString());
        SuningNetResult result;
        try {
            MSTKpggResp respBean = GsonHelper.toType(jsonObject, MSTKpggResp.class);
            if (respBean != null && "1".equals(respBean.code)) {
                result = new BasicNetResult(true, respBean);
            } else {
                // A reply whose code is not "1" still carries the bean, or null when parsing
                // produced nothing, so a failure's payload may be absent.
                result = new BasicNetResult(false, respBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
