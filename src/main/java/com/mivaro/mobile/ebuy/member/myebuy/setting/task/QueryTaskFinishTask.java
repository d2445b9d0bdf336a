/*
 * Asks the server whether a task reward has been received and returns the raw isReceive string as
 * the result data. onNetResponse passes the JSON to parseResponse, and network errors give a plain
 * failure.
 */
package com.mivaro.mobile.ebuy.member.myebuy.setting.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

/**
 * Function:查询任务是否领取
 */
public class QueryTaskFinishTask extends SuningJsonTask {
    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return null;
    }

    @Override
    public String getUrl() {
        return SuningUrl.MY_API_SUNING_COM + "msi-web/api/queryTaskExtCheckFinish.do";
    }

    @Override
    public SuningNetResult onNetResponse(Object object) {
        return parseResponse((JSONObject) object);
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }

    public SuningNetResult parseResponse(JSONObject object) {
        String status = object.optString("status");
        // Only a status of exactly success counts. isReceive is passed through without parsing and
        // comes back as an empty string if the field is missing.
        if ("success".equals(status)) {
            String isReceive = object.optString("isReceive");
            return new BasicNetResult(true, isReceive);
        } else {
            return new BasicNetResult(false);
        }
    }
}
