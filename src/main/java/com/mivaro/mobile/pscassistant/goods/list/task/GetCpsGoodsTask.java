/*
 * Fetches one page of goods from the search service, using the paging, sort, filter and keyword
 * values in a CpsRequestBean plus the current store. Replies parse into a CpsGoodsBean, which is
 * returned only on success. Failures carry a NetModel typed 1 for a network error, 3 for a
 * non-success code or null bean, and 2 for a null reply.
 */
package com.mivaro.mobile.pscassistant.goods.list.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.pscassistant.goods.list.model.CpsGoodsBean;
import com.mivaro.mobile.pscassistant.goods.list.model.CpsRequestBean;
import com.mivaro.mobile.pscassistant.goods.list.model.NetModel;
import com.mivaro.mobile.pscassistant.goods.list.utils.SearchUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetCpsGoodsTask extends PSCSuningJsonTask {

    /**
     * Read field by field in getRequestBody: getCp, getSt and getCf map to pageNum, sortType and
     * condition.
     */
    private CpsRequestBean cpsRequest;

    public GetCpsGoodsTask(CpsRequestBean cpsRequest) {
        this.cpsRequest = cpsRequest;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        StoreInfo nearStore = SearchUtils.getCurrentStoreInfo();
        // Without a store, the two city keys are left out entirely rather than sent empty as in
        // the other search tasks. With a store, both carry the same city code.
        if (nearStore != null) {
            params.add(new BasicNameValuePair("searchCityCode", nearStore.getCityCode()));//用于搜索的城市编码
            params.add(new BasicNameValuePair("cityCode", nearStore.getCityCode()));//用于搜索时候定位到指定的城市
        }

        // Page size is fixed at 10, regardless of the request bean.
        params.add(new BasicNameValuePair("pageSize", "10"));
        params.add(new BasicNameValuePair("pageNum", cpsRequest.getCp()));
        params.add(new BasicNameValuePair("sortType", cpsRequest.getSt()));
        params.add(new BasicNameValuePair("condition", cpsRequest.getCf()));
        params.add(new BasicNameValuePair("searchText",cpsRequest.getKeyword()));
        params.add(new BasicNameValuePair("storeCode", SearchUtils.getCurrentStoreCode()));
        // Calling getUrl just to log it has no side effect here, since this getUrl only builds the
        // string.
        SuningLog.d("==GetCpsGoodsTask getUrl:"+getUrl()+" params:"+params);
        return params;
    }

    @Override
    public String getUrl() {
        StringBuilder urlSf = new StringBuilder(SuningUrl.PSC_BASE_SEARCH_URL).append("srcsf/b2c/search/cps/v3/getCpsGoodsList.tk");
        return urlSf.toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        NetModel netModel = new NetModel();
        netModel.setType(1);
        return new BasicNetResult(false, netModel);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        SuningNetResult result;
        if (jsonObject != null) {
            SuningLog.d("==GetCpsGoodsTask onNetResponse:"+jsonObject.toString());
            CpsGoodsBean goods = GsonHelper.toType(jsonObject, CpsGoodsBean.class);
            if (goods != null && "000000".equals(goods.getCode())) {
                result = new BasicNetResult(true, goods);
            } else {
                NetModel netModel = new NetModel();
                netModel.setType(3);
                result = new BasicNetResult(false, netModel);
            }
        } else {
            // A null reply uses type 2 here, matching what the other search tasks report when
            // reading the reply throws.
            NetModel netModel = new NetModel();
            netModel.setType(2);
            result = new BasicNetResult(false, netModel);
        }
        return result;
    }
}
