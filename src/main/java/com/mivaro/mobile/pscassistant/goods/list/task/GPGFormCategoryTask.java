/*
 * Fetches one page of goods for a category and parses the reply into a PlatformGoodsBean. The
 * request is built from a SearchParamsBean plus the current store and channel. Only a success
 * result carries the PlatformGoodsBean. Every failure carries a NetModel whose type tells the
 * cases apart: 1 when the network call fails, 2 when reading the reply throws, and 3 when the
 * reply parses but its code is not "000000".
 */
package com.mivaro.mobile.pscassistant.goods.list.task;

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
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.service.user.util.ChannelManager;
import com.mivaro.mobile.pscassistant.goods.list.model.NetModel;
import com.mivaro.mobile.pscassistant.goods.list.model.PlatformGoodsBean;
import com.mivaro.mobile.pscassistant.goods.list.model.SearchParamsBean;
import com.mivaro.mobile.pscassistant.goods.list.utils.SearchUtils;
import com.mivaro.mobile.pscassistant.login.manager.MSTLoginManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GPGFormCategoryTask extends PSCSuningJsonTask {

    /**
     * Read afresh on each getRequestBody call; none of its values are copied at construction.
     */
    private SearchParamsBean searchParams;

    public GPGFormCategoryTask(SearchParamsBean searchParams) {
        this.searchParams = searchParams;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // The store and channel lookups can return null. Each field drawn from them then falls
        // back to an empty string, so the request still carries every key.
        StoreInfo nearStore = SearchUtils.getCurrentStoreInfo();
        PSCChannal.ChannelTempletBean infoBean = ChannelManager.getChannelInfo();
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("storeCode", SearchUtils.getCurrentStoreCode()));
        nameValuePairs.add(new BasicNameValuePair("storeLeval", MSTLoginManager.getUserType()));
        // categoryCode, sort, pageNum, the config fields and the price bounds come straight from
        // searchParams with no null handling.
        nameValuePairs.add(new BasicNameValuePair("categoryCode",searchParams.getCateCode()));
        nameValuePairs.add(new BasicNameValuePair("cityCode", nearStore == null ? "" : nearStore.getCityCode()));
        nameValuePairs.add(new BasicNameValuePair("districtCode", nearStore == null ? "" : nearStore.getDistrictCode()));
        nameValuePairs.add(new BasicNameValuePair("addrDetail", nearStore == null ? "" : nearStore.getDetailAddress()));
        nameValuePairs.add(new BasicNameValuePair("sort", searchParams.getSort()));
        nameValuePairs.add(new BasicNameValuePair("channelCode", infoBean == null ? "" : infoBean.getChannelCode()));
        // wholesalerName is always sent empty and pageSize is fixed at 10, whatever the search
        // parameters hold.
        nameValuePairs.add(new BasicNameValuePair("wholesalerName",""));
        nameValuePairs.add(new BasicNameValuePair("pageNum", searchParams.getPageNum()));
        nameValuePairs.add(new BasicNameValuePair("pageSize", "10"));
        // A null label list becomes an empty string rather than leaving the value null.
        nameValuePairs.add(new BasicNameValuePair("labelList", searchParams.getLabelList() != null ? searchParams.getLabelList() : ""));
        nameValuePairs.add(new BasicNameValuePair("configType",searchParams.getConfigType()));
        nameValuePairs.add(new BasicNameValuePair("configValue", searchParams.getConfigValue()));
        nameValuePairs.add(new BasicNameValuePair("lowPrice",searchParams.getLowestPrice()));
        nameValuePairs.add(new BasicNameValuePair("highPrice",searchParams.getHighestPrice()));
        return nameValuePairs;
    }

    @Override
    public String getUrl() {
        StringBuffer urlSb = new StringBuffer(SuningUrl.PSC_BASE_SEARCH_URL);
        urlSb.append("srcsf/b2c/search/getB2bGoodsListByCategory.tk");
        return urlSb.toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        NetModel netModel = new NetModel();
        // Type 1 marks a failed network call, made before any reply exists to parse.
        netModel.setType(1);
        return new BasicNetResult(false, netModel);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        SuningNetResult result;
        try {
        	Gson gson = new GsonBuilder().create();
            // A null reply throws here on toString and lands in the catch, so it reports type 2
            // like a parse error.
            SuningLog.e("三级页------------------------------------------"+jsonObject.toString());
            PlatformGoodsBean platformGoodsBean = gson.fromJson(jsonObject.toString(), PlatformGoodsBean.class);
            // Type 3 covers a reply that parsed but whose code is not "000000", and also a null
            // bean.
            if (platformGoodsBean != null && "000000".equals(platformGoodsBean.getCode())) {
                result = new BasicNetResult(true, platformGoodsBean);
            } else {
                NetModel netModel = new NetModel();
                netModel.setType(3);
                result = new BasicNetResult(false, netModel);
            }
        } catch (Exception e) {
            e.printStackTrace();
            NetModel netModel = new NetModel();
            netModel.setType(2);
            result = new BasicNetResult(false, netModel);
        }
        return result;
    }
}
