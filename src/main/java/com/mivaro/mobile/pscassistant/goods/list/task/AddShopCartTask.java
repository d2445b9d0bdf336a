/*
 * Sends a request that adds goods to the cart and turns the reply into a success or failure
 * result. The whole AddCartBean travels as one JSON text field. The base task builds the call from
 * getUrl, getMethod and getRequestBody, then passes the reply to onNetResponse or
 * onNetErrorResponse. Success means the parsed reply's code equals "000000".
 */
package com.mivaro.mobile.pscassistant.goods.list.task;

import com.google.gson.Gson;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.pscassistant.goods.list.model.AddCartBean;
import com.mivaro.mobile.pscassistant.goods.list.model.AddShopCartBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 加入购物车
 */
public class AddShopCartTask extends PSCSuningJsonTask {

    /**
     * Set once by the constructor and read only when the body is built, so changes made to the
     * bean before then are still sent.
     */
    private AddCartBean addCartBean;

    public AddShopCartTask(AddCartBean addCartBean) {
        this.addCartBean = addCartBean;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> parrams = new ArrayList<>();
        // The bean is serialized here, not in the constructor, and the whole cart payload goes
        // under the single key content.
        parrams.add(new BasicNameValuePair("content", new Gson().toJson(addCartBean)));
        return parrams;
    }

    @Override
    public String getUrl() {
        StringBuilder urlSb = new StringBuilder(SuningUrl.MST_LSY_BASE_URL).append("pos-cart/cloudCartOne/batchAddCartV2.tk");
        return urlSb.toString();
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        SuningNetResult result ;
        if (jsonObject != null) {
            AddShopCartBean addShopCartBean = GsonHelper.toType(jsonObject, AddShopCartBean.class);
            // A reply with any other code still hands back the parsed bean, so the caller can read
            // what the server returned; the bean may be null if parsing yielded nothing.
            if (addShopCartBean != null && "000000".equals(addShopCartBean.getCode())) {
                result = new BasicNetResult(true, addShopCartBean);
            } else {
                result = new BasicNetResult(false, addShopCartBean);
            }
        } else {
            result = new BasicNetResult(false);
        }
        return result;
    }
}
