/*
 * Fetches recommended goods for a store and category from a fixed endpoint. The SuggestParamsBean
 * given to the constructor supplies every request field unchanged, so it must not be null when the
 * body is built. The reply is parsed into SuggestCmmdtyResp and is a success only when its code is
 * "000000"; failures carry a NetModel whose type is 1 for a network error, 2 for a parsing
 * exception and 3 for any other code.
 */
package com.mivaro.mobile.pscassistant.goods.list.task;

import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.pscassistant.goods.list.model.NetModel;
import com.mivaro.mobile.pscassistant.goods.list.model.SuggestCmmdtyResp;
import com.mivaro.mobile.pscassistant.goods.list.model.SuggestParamsBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SuggestGoodsListTask extends PSCSuningJsonTask {
    private SuggestParamsBean suggestParams;
    public SuggestGoodsListTask(SuggestParamsBean suggestParams){
        this.suggestParams=suggestParams;
    }
    @Override
    public List<NameValuePair> getRequestBody() {
        // Each of the twelve fields is copied straight from the bean with no defaults or checks;
        // paging values such as pageSize and pageNum come from the caller here, unlike the fixed
        // size used by the store goods task.
        List<NameValuePair> nameValuePairList = new ArrayList<>();
        nameValuePairList.add(new BasicNameValuePair("storeCode",suggestParams.storeCode));
        nameValuePairList.add(new BasicNameValuePair("cateGoryCode", suggestParams.cateGoryCode));
        nameValuePairList.add(new BasicNameValuePair("cateGoryName", suggestParams.cateGoryName));
        nameValuePairList.add(new BasicNameValuePair("trickPoint", suggestParams.trickPoint));
        nameValuePairList.add(new BasicNameValuePair("provinceCode", suggestParams.provinceCode));
        nameValuePairList.add(new BasicNameValuePair("cityCode", suggestParams.cityCode));
        nameValuePairList.add(new BasicNameValuePair("districtCode", suggestParams.districtCode));
        nameValuePairList.add(new BasicNameValuePair("townCode", suggestParams.townCode));
        nameValuePairList.add(new BasicNameValuePair("pageType", suggestParams.pageType));
        nameValuePairList.add(new BasicNameValuePair("pageSource", suggestParams.pageSource));
        nameValuePairList.add(new BasicNameValuePair("pageSize", suggestParams.pageSize));
        nameValuePairList.add(new BasicNameValuePair("pageNum", suggestParams.pageNum));
        return nameValuePairList;
    }


    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(SuningUrl.PSC_BASE_SEARCH_URL);
        url.append("srcsf/pos/promoter/getManagerRecommendedV2.tk");
        return url.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        super.onNetErrorResponse(suningNetError);
        NetModel netModel=new NetModel();
        netModel.setType(1);
        return new BasicNetResult(false, netModel);
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        BasicNetResult basicNetResult = null;
        try {
            // A new Gson with default settings is built for each response; a null json makes
            // toString throw, which the catch below turns into a type 2 failure.
            SuggestCmmdtyResp respModel = new GsonBuilder().create().fromJson(json.toString(), SuggestCmmdtyResp.class);
            // A parsed response with any code other than "000000", or no parsed object at all,
            // becomes a type 3 failure and the response body itself is dropped.
            if (respModel != null && "000000".equals(respModel.getCode())) {
                basicNetResult = new BasicNetResult(true, respModel);
            } else {
                NetModel netModel=new NetModel();
                netModel.setType(3);
                basicNetResult = new BasicNetResult(false, netModel);
            }
        } catch (Exception e) {
            e.printStackTrace();
            NetModel netModel=new NetModel();
            netModel.setType(2);
            basicNetResult = new BasicNetResult(false, netModel);
        }

        return basicNetResult;
    }
}
