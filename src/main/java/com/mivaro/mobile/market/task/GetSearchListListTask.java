/*
 * Fetches one page of search results for the current store, filtered by price range, category and
 * config value, and parses it into GetSearchListResp. Paging and price values are passed in as
 * strings and sent as given. Store and city codes are read from AddressUtil each time the request
 * body is built, not when the task is created, so a store change made before sending is picked up.
 */
package com.mivaro.mobile.market.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.market.bean.GetSearchListResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetSearchListListTask extends PSCSuningJsonTask {

    private String cateGoryCode;
    private String configValue;
    private String pageNum;
    private String pageSize;
    private String startPrice;
    private String endPrice;

    public GetSearchListListTask(String pageNum, String pageSize, String kwords,String startPrice,String endPrice,String cateGoryCode,String configValue) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.startPrice = startPrice;
        this.endPrice = endPrice;
        this.cateGoryCode = cateGoryCode;
        this.configValue = configValue;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        List<NameValuePair> params = new ArrayList<>();
        // With no current store the key is still sent with an empty value, so the request keeps
        // the same set of fields.
        if(storeInfo != null){
            params.add(new BasicNameValuePair("storeCode", storeInfo.getStoreCode()));
        }else{
            params.add(new BasicNameValuePair("storeCode", ""));
        }
        params.add(new BasicNameValuePair("pageNum", pageNum));
        params.add(new BasicNameValuePair("pageSize", pageSize));
        params.add(new BasicNameValuePair("startPrice", startPrice));
        params.add(new BasicNameValuePair("endPrice", endPrice));
        params.add(new BasicNameValuePair("cateGoryCode", cateGoryCode));
        params.add(new BasicNameValuePair("configValue", configValue));
        // Looks up the current store again for the city code; an empty value is sent when none is
        // set.
        StoreInfo cityInfo = AddressUtil.getCurrentStoreInfo();
        if(cityInfo != null){
            params.add(new BasicNameValuePair("cityCode", cityInfo.getCityCode()));
        }else{
            params.add(new BasicNameValuePair("cityCode", ""));
        }
        return params;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SEARCH_URL + "srcsf/pos/promoter/getSearchList.tk";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // After the base handler runs, the error type is passed to the result instead of a plain
        // false.
        return new BasicNetResult(error.errorType, "");
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        BasicNetResult result;
        try {
            GetSearchListResp searchResp = GsonHelper.toType(response, GetSearchListResp.class);
            // Success needs the code "000000"; other codes still return the parsed response so
            // callers can inspect it.
            if (searchResp != null && "000000".equals(searchResp.getCode())) {
                result = new BasicNetResult(true, searchResp);
            } else {
                result = new BasicNetResult(false, searchResp);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }
}
