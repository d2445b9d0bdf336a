package com.mivaro.mobile.components.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.service.ebuy.config.SuningUrl;

import org.json.JSONArray;

import java.util.List;

/**
 * Loads the CMS configuration of the push-notification dialog: a JSON array whose element 0
 * holds "push_control" (the reopen interval in days) and element 1 the picture sets per page
 * ("push" and the pages' own keys). The result data is the array.
 */
public class PushCmsConfigTask extends SuningJsonArrayTask {

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return SuningUrl.CMS_API_SUNING_COM + "api/pcms/pushNotificationDialog.json";
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return null;
    }

    @Override
    public SuningNetResult onNetResponse(JSONArray response) {
        return response == null ? new BasicNetResult(false) : new BasicNetResult(true, response);
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }
}
