/*
 * Searches goods for a visitor, either by keyword or by category, depending on the type of the
 * PSCSearchRequest given to setParam. getUrl and getRequestBody both read that request, so
 * setParam must be called before the task builds its request; with no request both throw a
 * NullPointerException. The reply is parsed with Gson into a PSCGoodsModel, and any non-null
 * result counts as success.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.task;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsyVisitorSuningJsonTask;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.PSCGoodsModel;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.PSCSearchRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetVisitorGoodsListTask extends LsyVisitorSuningJsonTask<PSCGoodsModel>{

    private PSCSearchRequest searchRequest;
    @Override
    public String getUrl() {
        StringBuilder url = new StringBuilder();
        url.append(SuningUrl.PSC_BASE_SEARCH_URL);
        // Type "0" selects the keyword endpoint and "1" the category endpoint; for any other type
        // only the base URL is returned.
        if ("0".equals(searchRequest.getType())){
            url.append("b2b/search/noLogin/getGoodsListByKeyWord.tk");
        }else if ("1".equals(searchRequest.getType())){
            url.append("b2b/search/noLogin/getGoodsListByCategory.tk");
        }
        return url.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nvplist = new ArrayList<NameValuePair>();
        // A keyword search sends searchText and reWrite. A category search sends configValue,
        // turned into an empty string when the category is null or empty so the key is still
        // present.
        if ("0".equals(searchRequest.getType())){
            nvplist.add(new BasicNameValuePair("searchText",searchRequest.getSearchText()));
            nvplist.add(new BasicNameValuePair("reWrite",String.valueOf(searchRequest.getReWrite())));
        }else if ("1".equals(searchRequest.getType())){
            nvplist.add(new BasicNameValuePair("configValue",TextUtils.isEmpty(searchRequest.getSearchCate())?"":searchRequest.getSearchCate()));
        }
        // City and paging fields are added for every type. pageNum is turned into text by
        // concatenation, while pageSize and sort are passed as the request returns them.
        String cityCode = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getVisitorCityCode();
        nvplist.add(new BasicNameValuePair("cityCode",cityCode));
        nvplist.add(new BasicNameValuePair("pageNum",searchRequest.getPageNum()+""));
        nvplist.add(new BasicNameValuePair("pageSize",searchRequest.getPageSize()));
        nvplist.add(new BasicNameValuePair("sort",searchRequest.getSort()));
        return nvplist;
    }


    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        SuningLog.i("搜索结果---------------------------------------------suningNetError");
        // The superclass handler is called, but its return value is discarded and an unsuccessful
        // result is returned instead.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }



    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        // The superclass receives the response first; its return value is ignored and this method
        // builds its own result.
        super.onNetResponse(json);
        BasicNetResult netResult = null;
        Gson gson = null;
        try {
            gson = new GsonBuilder().create();
            SuningLog.i("搜索结果-----------------------------------------"+ json.toString());

            PSCGoodsModel searchResultModel =gson.fromJson(json.toString(), PSCGoodsModel.class);
            // No success flag or code in the model is checked, so any reply that parses into a
            // non-null model reaches the caller as successful data.
            netResult = searchResultModel != null ?
                    new BasicNetResult(true, searchResultModel) : new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
            netResult = new BasicNetResult(false);
        }
        return netResult;
    }

    public void setParam(PSCSearchRequest searchRequest) {
        this.searchRequest = searchRequest;
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
