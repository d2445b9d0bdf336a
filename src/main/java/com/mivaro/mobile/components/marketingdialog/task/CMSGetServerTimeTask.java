/*
 * Requests the server's current time from the api/ct.do endpoint and returns it as the data of a
 * BasicNetResult, with no request parameters.
 */
package com.mivaro.mobile.components.marketingdialog.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

public class CMSGetServerTimeTask extends SuningJsonTask {

    @Override
    public String getUrl() {
        String url = SuningUrl.F_M_SUNING_COM + "api/ct.do";
        SuningLog.e("-----CMSGetServerTimeTask----------url---"+url);
        return url;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    /**
     * Success needs both code "1" and a positive currentTime. For example,
     * {"code":"1","currentTime":0} fails, and a missing currentTime reads as 0 through optLong and
     * fails as well. Each failure on this path carries 0L as its data.
     */
    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        if ("1".equals(jsonObject.optString("code"))) {
            long serverTime = jsonObject.optLong("currentTime");
            if (serverTime > 0) {
                return new BasicNetResult(true, serverTime);
            } else {
                return new BasicNetResult(false, 0L);
            }
        } else {
            return new BasicNetResult(false, 0L);
        }
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        return new BasicNetResult(false,"");
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return null;
    }
}
