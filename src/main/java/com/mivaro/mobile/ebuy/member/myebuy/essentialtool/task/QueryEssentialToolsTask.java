package com.mivaro.mobile.ebuy.member.myebuy.essentialtool.task;

import com.mivaro.mobile.ebuy.member.myebuy.essentialtool.model.EssentialTools;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads all tool groups; result data is the list of EssentialTools. A network failure carries data
 * type 500 (shown as the load error).
 */
public class QueryEssentialToolsTask extends SuningJsonTask {

    @Override
    public String getUrl() {
        return SuningUrl.CMS_API_SUNING_COM + "app/myyigou/essentialTools.json";
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return null;
    }

    @Override
    public SuningNetResult onNetResponse(Object response) {
        JSONObject json = (JSONObject) response;
        JSONArray groups = json == null ? null : json.optJSONArray("toolsList");
        if (groups == null) {
            return new BasicNetResult(false);
        }
        List<EssentialTools> toolsList = new ArrayList<>();
        for (int i = 0; i < groups.length(); i++) {
            JSONObject group = groups.optJSONObject(i);
            if (group != null) {
                toolsList.add(new EssentialTools(group));
            }
        }
        return new BasicNetResult(true, toolsList);
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false, 500, null);
    }
}
