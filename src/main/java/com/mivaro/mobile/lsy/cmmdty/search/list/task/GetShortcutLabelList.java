/*
 * Fetches shortcut labels for a PSCSearchRequest. The body carries the same type-keyed search
 * parameter as the label-list task, but uses the raw search text for type "0". Only the city and
 * store code come from the current store, and no channel code is sent. The call goes to a fixed
 * path under the base search URL. A reply counts as success only when the parsed ShortcutLabelResp
 * reports isSuccess. Errors and parse exceptions give a failed result without reaching the base
 * class handlers.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.task;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.PSCSearchRequest;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.ShortcutLabelResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取捷径标签
 */
public class GetShortcutLabelList extends PSCSuningJsonTask {

    /**
     * Set through setParam; a null value makes getRequestBody return an empty list.
     */
    private PSCSearchRequest searchRequest;

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // Without a request, no keys are sent at all, not even the store keys.
        if (searchRequest == null) {
            return params;
        }
        // Type "0" sends getSearchText here, while GetLabelList sends the corrected text for the
        // same type.
        if ("0".equals(searchRequest.getType())) {
            params.add(new BasicNameValuePair("searchText", searchRequest.getSearchText()));
        } else if ("1".equals(searchRequest.getType())) {
            // Type "1" sends the config value without the empty-to-"" fallback used by the
            // goods-list task.
            params.add(new BasicNameValuePair("configValue", searchRequest.getSearchCate()));
        } else if("3".equals(searchRequest.getType())){
            params.add(new BasicNameValuePair("searchText",searchRequest.getSearchText()));
        }else if ("2".equals(searchRequest.getType())) {
            params.add(new BasicNameValuePair("distributorCode", searchRequest.getDistributorCode()));
        }else if ("4".equals(searchRequest.getType())){
            params.add(new BasicNameValuePair("searchText", searchRequest.getSearchText()));
            params.add(new BasicNameValuePair("distributorCode", searchRequest.getDistributorCode()));
        }

        // Only city and store code come from the current store, without the store type the
        // label-list task adds; both are "" when no store is set.
        StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        if (storeInfo != null) {
            params.add(new BasicNameValuePair("cityCode", storeInfo.getCityCode()));
            params.add(new BasicNameValuePair("storeCode", storeInfo.getStoreCode()));
        } else {
            params.add(new BasicNameValuePair("cityCode", ""));
            params.add(new BasicNameValuePair("storeCode", ""));
        }
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(SuningUrl.PSC_BASE_SEARCH_URL);
        // The path is appended directly to the base search URL.
        sb.append("srcsf/b2b/label/getShortcutLabelList.tk");
        return sb.toString();
    }

    @Override
    public int getMethod() {
        // Method code 0, as in GetLabelList.
        return 0;
    }

    public void setParam(PSCSearchRequest searchRequest) {
        this.searchRequest = searchRequest;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        // The base class onNetResponse is not called here.
        BasicNetResult result = null;
        try {
            Gson gson = new GsonBuilder().create();
            ShortcutLabelResp shortcutLabelResp = gson.fromJson(response.toString(), ShortcutLabelResp.class);
            // A reply counts as success only when it parses to a non-null ShortcutLabelResp whose
            // isSuccess is true; any parse exception also gives a failed result.
            if (shortcutLabelResp != null && shortcutLabelResp.isSuccess()) {
                result = new BasicNetResult(true, shortcutLabelResp);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        // Returns a failed result without passing the error to the base class.
        BasicNetResult result = new BasicNetResult(false);
        return result;
    }
}
