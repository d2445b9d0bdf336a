/*
 * Requests up to ten recommended items for a store, category and region, and returns the parsed
 * PromotionResp. setParam must be called before the request body is built, because getRequestBody
 * reads reqParams without a null check. The position is never sent to the server; it is only
 * stored and returned by getPosition, so the handler of a result can tell which slot the request
 * was made for.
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
import com.mivaro.mobile.market.bean.PromotionReqParams;
import com.mivaro.mobile.market.bean.PromotionResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetManagerRecommendedTask extends PSCSuningJsonTask {

    private int position;
    private PromotionReqParams reqParams;

    public int getPosition() {
        return position;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", reqParams.getStoreCode()));
        params.add(new BasicNameValuePair("cateGoryCode", reqParams.getCateGoryCode()));
        params.add(new BasicNameValuePair("cateGoryName", reqParams.getCateGoryName()));
        params.add(new BasicNameValuePair("configValue", reqParams.getConfigValue()));
        params.add(new BasicNameValuePair("provinceCode", reqParams.getProvinceCode()));
        params.add(new BasicNameValuePair("cityCode", reqParams.getCityCode()));
        params.add(new BasicNameValuePair("districtCode", reqParams.getDistrictCode()));
        params.add(new BasicNameValuePair("townCode", reqParams.getTownCode()));
        params.add(new BasicNameValuePair("pageType", reqParams.getPageType()));
        params.add(new BasicNameValuePair("pageSource", reqParams.getPageSource()));
        params.add(new BasicNameValuePair("trickPoint", reqParams.getTrickPoint()));
        // Always asks for the first page of ten items; there is no paging beyond it.
        params.add(new BasicNameValuePair("pageSize", "10"));
        params.add(new BasicNameValuePair("pageNum", "1"));
        return params;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SEARCH_URL + "srcsf/pos/promoter/getManagerRecommendedV2.tk";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Unlike AddShopCartTask and GetSearchListListTask, the base error handler is not called
        // here; the error message becomes the result data.
        return new BasicNetResult(false, error.getMessage());
    }

    /**
     * Setting both together keeps the position paired with the parameters it was requested for.
     */
    public void setParam(int position, PromotionReqParams params) {
        this.reqParams = params;
        this.position = position;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        BasicNetResult result;
        // A null response makes response.toString throw, and any parse failure also lands in the
        // catch, so both give failure with empty-string data, the same as a non-success code.
        try {
            Gson gson = new GsonBuilder().create();
            PromotionResp searchResp = gson.fromJson(response.toString(), PromotionResp.class);
            if (searchResp != null && "000000".equals(searchResp.getCode())) {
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
}
