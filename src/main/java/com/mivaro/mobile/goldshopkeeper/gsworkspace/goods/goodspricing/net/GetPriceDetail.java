/*
 * Fetches the price detail of one commodity in one store. The constructor stores the two codes,
 * and getUrl and getRequestBody build the request from them. onNetResponse casts the raw reply to
 * JSONObject and hands it to handleResponse. That method parses the reply into GsGetPriceBean and
 * reports success with the bean only when parsing yields a non-null bean whose isSuccess() is
 * true. Every other outcome, network errors included, gives a failed BasicNetResult with no
 * payload.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.net;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsGetPriceBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetPriceDetail extends SignedJsonTask {

    //商品编号
    private String commodityCode;
    //地点号
    private String storeCode;


    @Override
    public SuningNetResult onNetResponse(Object result){
        return handleResponse((JSONObject) result);
    }

    /**
     * The store code comes first and the commodity code second. Both are Strings, so swapping them
     * still compiles but queries the wrong item.
     */
    public GetPriceDetail(String storeCode, String commodityCode) {
        super();
        this.storeCode = storeCode;
        this.commodityCode = commodityCode;
    }



    //GET or POST (0 = GET)

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        // The endpoint is the base URL from EnvConfig, read at call time, plus a fixed path.
        return new StringBuilder(EnvConfig.bossApiSrcskfUrl)
                .append("/price/inventory/getPriceDetail.tk")
                .toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairs = new ArrayList<>();

        nameValuePairs.add(new BasicNameValuePair("storeCode", this.storeCode));
        // The commodity code is sent under the key "cmmdtyCode", not under the field name.
        nameValuePairs.add(new BasicNameValuePair("cmmdtyCode", this.commodityCode));

        return nameValuePairs;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject response) {
        // The base handling runs before the reply is parsed, whatever the parse outcome.
        super.handleResponse(response);
        try {
            GsGetPriceBean getPriceBean = GsonHelper.toType(response, GsGetPriceBean.class);
            if (getPriceBean == null) {
                return new BasicNetResult(false);
            }
            if (getPriceBean.isSuccess()) {
                BasicNetResult netResult = new BasicNetResult(true, getPriceBean);
                return netResult;
            } else {
                return new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }

    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }
}
