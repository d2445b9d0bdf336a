/*
 * Loads floor data from a caller-supplied URL and parses it into PSCFloorModelNew. setTitle stores
 * that URL and getTitle returns it, so it must be set before the request runs; getUrl returns
 * whatever was stored. No request body parameters are sent. Success here is a code of "1", not the
 * "000000" used by the cart and search tasks.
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

public class PSCFloorMarketTask extends SuningJsonTask {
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
        try {
            Gson gson = new GsonBuilder().create();
            PSCFloorModelNew searchResp = gson.fromJson(response.toString(), PSCFloorModelNew.class);
            if (searchResp != null && "1".equals(searchResp.getCode())) {
                result = new BasicNetResult(true, searchResp);
            } else {
                // A non-success code, a null response or a parse failure all give failure with
                // empty-string data, so callers cannot tell them apart from the result.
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
