/*
 * Adds goods to the cart by sending an AddCartBean as JSON and turning the reply into a
 * BasicNetResult. The bean given to the constructor is serialized only when getRequestBody runs,
 * so changes made to it before then are sent. A reply counts as success only when its code is
 * "000000"; a failed reply still carries the parsed AddShopCartBean so callers can read it.
 */
package com.mivaro.mobile.market.task;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.market.bean.AddCartBean;
import com.mivaro.mobile.market.bean.AddShopCartBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AddShopCartTask extends PSCSuningJsonTask {

    private AddCartBean cartBean;

    public AddShopCartTask(AddCartBean shopInfoBeen) {
        this.cartBean = shopInfoBeen;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // Sends the whole bean as one JSON string under the single form field "content", rather
        // than one field per property.
        String content = new Gson().toJson(cartBean);
        params.add(new BasicNameValuePair("content", content));
        return params;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        return new StringBuilder(SuningUrl.MST_LSY_BASE_URL + "pos-cart/cloudCartOne/batchAddCartV2.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The base handler runs first; the result then reports failure with no data.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        BasicNetResult result;
        if (response != null) {
            Gson gson = new GsonBuilder().create();
            AddShopCartBean searchResp = gson.fromJson(response.toString(), AddShopCartBean.class);
            if (searchResp != null && "000000".equals(searchResp.getCode())) {
                result = new BasicNetResult(true, searchResp);
            } else {
                result = new BasicNetResult(false, searchResp);
            }
        } else {
            // A null reply yields failure without any bean, unlike a reply with a non-success
            // code.
            result = new BasicNetResult(false);
        }
        return result;
    }
}
