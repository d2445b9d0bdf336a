/*
 * Fetches one floor's JSON document by GET from the CMS host and turns the reply into a success
 * result holding a PSCFloorModelNew, or a failure result. The document name comes from the title
 * field, so setTitle must be called before the task builds its URL. Every failure path, whether
 * network error, parse exception or unexpected code, ends in a BasicNetResult marked false.
 */
package com.mivaro.mobile.study.base.main.task;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.study.base.main.bean.PSCFloorModelNew;

import java.util.List;

import org.json.JSONObject;

public class PSCFloorTask extends SuningJsonTask {
    private String title;

    public String getTitle() {
        return title;
    }


    @Override
    public String getUrl() {
        // String concatenation gives, for title "abc", CMS_HOST + "/app/home/abc.json"; an unset
        // title becomes the text "null" in the path.
        return SuningUrl.CMS_HOST + "/app/home/" + title + ".json";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The network error's message becomes the failure payload, unlike the parse failures
        // below, which carry an empty string.
        return new BasicNetResult(false, error.getMessage());
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        BasicNetResult basicNetResult = null;
        try {
            Gson gson = new GsonBuilder().create();
            // The JSONObject is turned back into text so Gson can bind it; malformed or mismatched
            // JSON throws and lands in the catch.
            PSCFloorModelNew floorModel = gson.fromJson(jsonObject.toString(), PSCFloorModelNew.class);
            // "1" marks a successful response
            if (floorModel != null && "1".equals(floorModel.getCode())) {
                basicNetResult = new BasicNetResult(true, floorModel);
            } else {
                // A null model or any code other than "1" fails with an empty payload.
                basicNetResult = new BasicNetResult(false, "");
            }
        } catch (Exception e) {
            e.printStackTrace();
            basicNetResult = new BasicNetResult(false, "");
        }
        return basicNetResult;
    }

    @Override
    public int getMethod() {
        int method;
        // GET
        method = 0;
        return method;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // No request body: the request is fully described by the URL.
        return null;
    }
}
