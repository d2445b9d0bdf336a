/*
 * Asks for the number of goods in the saved cart and returns it as the result data. The cart code
 * comes from shared preferences, defaulting to an empty string. The reply's code and data are read
 * with opt methods, so missing fields give empty or null values instead of exceptions.
 */
package com.mivaro.mobile.market.task;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetShopCartNumTask extends PSCSuningJsonTask {

    public GetShopCartNumTask() {
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("cartCode", SuningSP.getInstance().getPreferencesVal("cartCode", "")));
        return params;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return new StringBuilder(SuningUrl.MST_LSY_BASE_URL + "pos-cart/cloudCartOne/getCartGoodsCount.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        if (response != null) {
            String code = response.optString("code");
            JSONObject data = response.optJSONObject("data");
            // Success needs code "000000" and a data object; the count comes back as a string,
            // empty when the field is absent, e.g. {"code":"000000","data":{"totalGoodsCount":3}}
            // gives "3".
            if ("000000".equals(code) && data!=null) {
                String totalGoodsCount = data.optString("totalGoodsCount");
                return new BasicNetResult(true, totalGoodsCount);
            }
            return new BasicNetResult(false);
        } else {
            return new BasicNetResult(false);
        }
    }
}
