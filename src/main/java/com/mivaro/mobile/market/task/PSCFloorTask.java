/*
 * Loads floor data from the URL stored by setTitle and parses it into PSCFloorModelNew, counting
 * only code "1" as success. It behaves the same as PSCFloorMarketTask in every method, and
 * LsyHomeUOMConfig registers an entry under this class's name. No request body parameters are
 * sent, and the URL must be set before the request runs.
 */
package com.mivaro.mobile.market.task;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.market.model.PSCFloorModelNew;

import java.util.List;

import org.json.JSONObject;

public class PSCFloorTask extends SuningJsonTask {

    private String _url;

    public String getTitle() {
        return _url;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return _url;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false, error.getMessage());
    }

    public void setTitle(String _url) {
        this._url = _url;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        BasicNetResult result;
        // A null response throws in response.toString and, like parse errors, is caught and
        // reported as failure with empty-string data.
        try {
            Gson gson = new GsonBuilder().create();
            PSCFloorModelNew searchResp = gson.fromJson(response.toString(), PSCFloorModelNew.class);
            if (searchResp != null && "1".equals(searchResp.getCode())) {
                result = new BasicNetResult(true, searchResp);
            } else {
                result = new BasicNetResult(false, "");
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false, "");
        }
        return result;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return null;
    }
}
