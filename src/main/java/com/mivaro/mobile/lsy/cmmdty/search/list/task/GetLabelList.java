/*
 * Fetches the label list for a search described by a PSCSearchRequest. getRequestBody branches on
 * the request type for the search-specific keys, then adds city, store type, store code and
 * channel code. getUrl is a fixed path under the base search URL. onNetResponse returns a
 * successful result only when the parsed LabelListResp reports isSuccess. When setParam has not
 * been called, the request body is an empty list.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.task;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.PSCChannal;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.LabelListResp;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.PSCSearchRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取标签
 */
public class GetLabelList extends PSCSuningJsonTask {

    /**
     * May be null, in which case getRequestBody sends no parameters at all.
     */
    private PSCSearchRequest searchRequest;

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // A null request returns the empty list at once, so no store or channel keys are sent
        // either.
        if (searchRequest == null) {
            return params;
        }
        // Type "0" sends getCorrectSearchText, whereas type "3", type "4" and the other search
        // tasks send getSearchText.
        if ("0".equals(searchRequest.getType())) {
            params.add(new BasicNameValuePair("searchText", searchRequest.getCorrectSearchText()));
        } else if ("1".equals(searchRequest.getType())) {
            // Type "1" sends the config value without the empty-to-"" fallback the goods-list task
            // applies.
            params.add(new BasicNameValuePair("configValue", searchRequest.getSearchCate()));
        } else if("3".equals(searchRequest.getType())){
            params.add(new BasicNameValuePair("searchText",searchRequest.getSearchText()));
        }else if ("2".equals(searchRequest.getType())) {
            params.add(new BasicNameValuePair("distributorCode", searchRequest.getDistributorCode()));
        }else if ("4".equals(searchRequest.getType())){
            params.add(new BasicNameValuePair("searchText", searchRequest.getSearchText()));
            params.add(new BasicNameValuePair("distributorCode", searchRequest.getDistributorCode()));
        }

        // Only city, store type and store code are taken from the current store; each becomes ""
        // when no store is set.
        StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        if (storeInfo != null) {
            params.add(new BasicNameValuePair("cityCode", storeInfo.getCityCode()));
            params.add(new BasicNameValuePair("storeLeval", storeInfo.getStoreType()));
            params.add(new BasicNameValuePair("storeCode", storeInfo.getStoreCode()));
        } else {
            params.add(new BasicNameValuePair("cityCode", ""));
            params.add(new BasicNameValuePair("storeLeval", ""));
            params.add(new BasicNameValuePair("storeCode", ""));
        }
        // The channel code is sent as "" when the user service has no channel info.
        PSCChannal.ChannelTempletBean channelInfo = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getChannelInfo();
        if(channelInfo!=null){
            params.add(new BasicNameValuePair("channelCode", channelInfo.getChannelCode()));
        }else {
            params.add(new BasicNameValuePair("channelCode", ""));
        }
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(SuningUrl.PSC_BASE_SEARCH_URL);
        // The path is appended directly to the base search URL.
        sb.append("srcsf/b2b/label/getLabelList.tk");
        return sb.toString();
    }

    @Override
    public int getMethod() {
        // Method code 0, matching the shortcut-label and hot-word tasks.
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
            LabelListResp labelListResp;
            labelListResp = gson.fromJson(response.toString(), LabelListResp.class);
            // A reply counts as success only when it parses to a non-null LabelListResp whose
            // isSuccess is true; otherwise a failed result without payload is built.
            if (labelListResp != null && labelListResp.isSuccess()) {
                result = new BasicNetResult(true, labelListResp);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();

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
