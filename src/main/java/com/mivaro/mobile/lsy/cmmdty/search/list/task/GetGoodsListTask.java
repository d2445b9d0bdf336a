/*
 * Builds and parses the goods-list search request. The caller passes a PSCSearchRequest to
 * setParam. getUrl and getRequestBody both branch on its type string: the first picks the endpoint
 * path, the second picks the type-specific keys and then appends shared price, label, paging and
 * sort fields, the current store's location and the user's channel code. onNetResponse maps the
 * JSON reply onto PSCGoodsModel with Gson and wraps it in a BasicNetResult. Network errors and
 * parse exceptions both yield a failed result. Both builders read the same request object, so it
 * must be set before the task runs.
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
import com.mivaro.mobile.lsy.base.bean.PSCChannal;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.PSCGoodsModel;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.PSCSearchRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetGoodsListTask extends PSCSuningJsonTask {
    /**
     * Assigned only through setParam; getUrl and getRequestBody call its getters without a null
     * check, so it must be set before either is called.
     */
    private PSCSearchRequest searchRequest;

    @Override
    public List<NameValuePair> getRequestBody() {
        // Type-specific keys go in first and the shared keys after them; a type outside "0" to "4"
        // adds no keys of its own and sends only the shared fields.
        List<NameValuePair> params = new ArrayList<>();
        // Type "0" sends the search text, an empty distributor code and the reWrite value turned
        // into text by string concatenation.
        if ("0".equals(searchRequest.getType())) {
            params.add(new BasicNameValuePair("searchText", searchRequest.getSearchText()));
            params.add(new BasicNameValuePair("distributorCode", ""));
            params.add(new BasicNameValuePair("reWrite", searchRequest.getReWrite()+""));
        } else if ("2".equals(searchRequest.getType())) {
            params.add(new BasicNameValuePair("searchText", ""));
            params.add(new BasicNameValuePair("categoryCode", ""));
            params.add(new BasicNameValuePair("distributorCode", searchRequest.getDistributorCode()));
        }else if ("3".equals(searchRequest.getType())){
            params.add(new BasicNameValuePair("scanCode",searchRequest.getSearchText()));
        } else if ("1".equals(searchRequest.getType())) {
            params.add(new BasicNameValuePair("configValue", TextUtils.isEmpty(searchRequest
                    .getSearchCate()) ? "" : searchRequest.getSearchCate()));
            params.add(new BasicNameValuePair("distributorCode", ""));
            params.add(new BasicNameValuePair("categoryCode", TextUtils.isEmpty(searchRequest
                    .getCategoryCode()) ? "" : searchRequest.getCategoryCode()));
            params.add(new BasicNameValuePair("searchText", ""));
            params.add(new BasicNameValuePair("configType", TextUtils.isEmpty(searchRequest
                    .getConfigType()) ? "" : searchRequest.getConfigType()));
        }else if ("4".equals(searchRequest.getType())){
            params.add(new BasicNameValuePair("searchText",searchRequest.getSearchText()));
            params.add(new BasicNameValuePair("cShopCode",searchRequest.getDistributorCode()));
        }

        // These six keys are added for every type, copied from the request without empty checks;
        // pageNum is converted to text by concatenation, e.g. page 2 becomes "2".
        params.add(new BasicNameValuePair("lowPrice", searchRequest.getLowPrice()));
        params.add(new BasicNameValuePair("highPrice", searchRequest.getHighPrice()));
        params.add(new BasicNameValuePair("labelList", searchRequest.getLabelList()));
        params.add(new BasicNameValuePair("pageNum", "" + searchRequest.getPageNum()));
        params.add(new BasicNameValuePair("pageSize", searchRequest.getPageSize()));
        params.add(new BasicNameValuePair("sort", searchRequest.getSort()));

        // With no current store, all six location keys are still sent with empty values, so the
        // server receives the same key set either way.
        StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        if (storeInfo != null) {
            params.add(new BasicNameValuePair("provinceCode", storeInfo.getProvCode()));
            params.add(new BasicNameValuePair("cityCode", storeInfo.getCityCode()));
            params.add(new BasicNameValuePair("districtCode", storeInfo.getDistrictCode()));
            params.add(new BasicNameValuePair("storeCode", storeInfo.getStoreCode()));
            // The store type goes out under the key storeLeval; the server receives this exact
            // spelling, so renaming the key changes the request.
            params.add(new BasicNameValuePair("storeLeval", storeInfo.getStoreType()));
            params.add(new BasicNameValuePair("addrDetail", storeInfo
                    .getDetailAddress()));
        } else {
            params.add(new BasicNameValuePair("provinceCode", ""));
            params.add(new BasicNameValuePair("cityCode", ""));
            params.add(new BasicNameValuePair("districtCode", ""));
            params.add(new BasicNameValuePair("storeCode", ""));
            params.add(new BasicNameValuePair("storeLeval", ""));
            params.add(new BasicNameValuePair("addrDetail", ""));
        }
        // The channel code comes from the user service reached through BridgeFactory; it is sent
        // as "" when no channel info is available.
        PSCChannal.ChannelTempletBean channelInfo = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getChannelInfo();
        if (channelInfo != null) {
            params.add(new BasicNameValuePair("channelCode", channelInfo.getChannelCode()));
        }else {
            params.add(new BasicNameValuePair("channelCode", ""));
        }

        return params;
    }

    @Override
    public String getUrl() {
        // The type-specific path is appended to the base search URL. For example, type "1" gives
        // the base URL followed by /srcsf/b2b/search/getGoodsListByCategoryV2.tk. An unmatched
        // type returns the bare base URL.
        StringBuffer sb = new StringBuffer(SuningUrl.PSC_BASE_SEARCH_URL);
        if ("0".equals(searchRequest.getType())) {
            sb.append("/srcsf/b2b/search/getGoodsListByKeyWordV2.tk");
        } else if ("2".equals(searchRequest.getType())) {
            sb.append("/srcsf/b2b/search/getGoodsListByDistributorV2.tk");
        }else if ("3".equals(searchRequest.getType())){
            sb.append("/srcsf/b2b/search/getGoodsListByScanCodeV2.tk");
        } else if ("1".equals(searchRequest.getType())) {
            sb.append("/srcsf/b2b/search/getGoodsListByCategoryV2.tk");
        }else if ("4".equals(searchRequest.getType())){
            sb.append("/srcsf/b2b/search/getGoodsListInShopV2.tk");
        }
        return sb.toString();
    }

    @Override
    public int getMethod() {
        // Method code 1, the same value GetHistoryTask and GetReactWordTask return; the label and
        // hot-word tasks return 0.
        return 1;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        // Logs the error, lets the base class handle it, then returns a non-success result with no
        // payload.
        SuningLog.i("搜索结果---------------------------------------------suningNetError");
        super.onNetErrorResponse(suningNetError);
        BasicNetResult result = new BasicNetResult(false);
        return result;
    }

    public void setParam(PSCSearchRequest searchRequest) {
        this.searchRequest = searchRequest;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        // The base class sees the raw response before it is parsed here.
        super.onNetResponse(response);
        BasicNetResult result = null;
        try {
            Gson gson = new GsonBuilder().create();
            PSCGoodsModel goodsModel;
            SuningLog.i("搜索结果-----------------------------------------"+response.toString());
            // Success depends only on Gson returning a non-null model; no success flag in the body
            // is checked here, unlike the history and label tasks.
            goodsModel = gson.fromJson(response.toString(), PSCGoodsModel.class);
            if (goodsModel != null) {
                result = new BasicNetResult(true, goodsModel);
            }else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();

            result = new BasicNetResult(false);

        }
        return result;
    }
}
