/*
 * Builds and parses the in-store goods list request for one of three lookups chosen by the search
 * type taken from a SearchParamsBean: category browsing, keyword search or scanned code. setParam
 * must run before the request is built, because getRequestBody and getUrl both branch on the
 * stored search type and getRequestBody reads the stored params. getUrl and getRequestBody branch
 * the same way, so each endpoint receives its matching field. Responses come back as a
 * BasicNetResult whose failure payload is a NetModel typed 1 for a network error, 2 for a parse
 * exception and 3 for an unsuccessful reply.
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
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.pscassistant.goods.list.model.NetModel;
import com.mivaro.mobile.pscassistant.goods.list.model.SearchParamsBean;
import com.mivaro.mobile.pscassistant.goods.list.model.StoreCommdtyModel;
import com.mivaro.mobile.pscassistant.goods.list.utils.SearchUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetStoreCommdtyTask extends PSCSuningJsonTask {
    private SearchParamsBean searchParams;
    private String searchType;
    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairList = new ArrayList<>();
        nameValuePairList.add(new BasicNameValuePair("storeCode", SearchUtils.getCurrentStoreCode()));
        // The store code above is sent unconditionally, while cityCode is added only when the
        // current store info is available.
        StoreInfo currentStore = SearchUtils.getCurrentStoreInfo();
        if (currentStore != null) {
            nameValuePairList.add(new BasicNameValuePair("cityCode", currentStore.getCityCode()));
        }
        if ("1".equals(searchType)) {
            nameValuePairList.add(new BasicNameValuePair("configValue", searchParams.getConfigValue()));
        } else if("0".equals(searchType)||"2".equals(searchType)){//搜索
            nameValuePairList.add(new BasicNameValuePair("searchText", searchParams.getSearchText()));
        } else{//扫码
            nameValuePairList.add(new BasicNameValuePair("scanCode", searchParams.getSearchText()));
        }
        nameValuePairList.add(new BasicNameValuePair("pageNum", searchParams.getPageNum()));
        // Page size is fixed at 10 whatever the params hold; only the page number comes from
        // searchParams.
        nameValuePairList.add(new BasicNameValuePair("pageSize", "10"));
        // The reWrite flag, with value "2", is sent only for the keyword search types and only
        // when the params ask for it; category and scan requests never carry it.
        if(("0".equals(searchType)||"2".equals(searchType))&&searchParams.isReWrite()){
            nameValuePairList.add(new BasicNameValuePair("reWrite","2"));
        }
        return nameValuePairList;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(SuningUrl.PSC_BASE_SEARCH_URL);
        if ("1".equals(searchType)) {//类目
            url.append("srcsf/b2c/search/stock/getStockGoodsListByCategoryV3.tk");
        } else if("0".equals(searchType)||"2".equals(searchType)){//搜索
            url.append("srcsf/b2c/search/stock/getStockGoodsListV3.tk");
        } else{//扫码
            url.append("srcsf/b2c/search/stock/getStockGoodsListByScanCodeV3.tk");
        }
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

    /**
     * The search type is copied out of the bean here, so changing the bean's type afterwards does
     * not change the URL or body branch until setParam is called again.
     */
    public void setParam(SearchParamsBean searchParams) {
        this.searchParams=searchParams;
        this.searchType=searchParams.getSearchType();

    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        BasicNetResult basicNetResult = null;
        try {
            Gson gson = new GsonBuilder().create();
            SuningLog.d("\u4e09\u7ea7\u9875\u95e8\u5e97------------------------------------------"+json.toString());
            StoreCommdtyModel queryKeyRespModel = gson.fromJson(json.toString(), StoreCommdtyModel.class);
            // Success needs both a parsed model and its own isSuccess flag; a null model or a
            // false flag yields a failure carrying a NetModel of type 3.
            if (queryKeyRespModel != null && queryKeyRespModel.isSuccess()) {
                basicNetResult = new BasicNetResult(true, queryKeyRespModel);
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
