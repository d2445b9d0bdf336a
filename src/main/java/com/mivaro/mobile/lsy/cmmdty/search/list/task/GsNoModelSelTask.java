/*
 * Requests the no-model-sell listing for one category of the current store. It uses the sort flags
 * and paging held in the GSNoModelSellRequestBean given to the constructor. The body carries
 * storeCode when a store is known, then the category, the three orderBy values and the paging
 * values. The reply is parsed with Gson into a NoModelSellBean and is successful only when
 * isSuccess is true.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.task;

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
import com.mivaro.mobile.lsy.cmmdty.search.list.model.GSNoModelSellRequestBean;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.NoModelSellBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GsNoModelSelTask extends PSCSuningJsonTask {

    /**
     * Read on every getRequestBody call; if it is null, building the body throws a
     * NullPointerException.
     */
    private GSNoModelSellRequestBean request;

    public GsNoModelSelTask(GSNoModelSellRequestBean request) {
        this.request = request;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(SuningUrl.LSY_REPORT_URL);
        sb.append("/prototype/purchase/getNoModelSell.tk");
        return sb.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nvps = new ArrayList<NameValuePair>();
        StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        // The store code is optional, while the category and sort fields are always added, even
        // when their values are null.
        if (storeInfo != null) {
            nvps.add(new BasicNameValuePair("storeCode", storeInfo.getStoreCode()));
        }
        nvps.add(new BasicNameValuePair("categoryCode", request.getCategoryCode()));
        nvps.add(new BasicNameValuePair("orderBySalesNum", request.getOrderBySalesNum()));
        nvps.add(new BasicNameValuePair("orderBySalesMoney", request.getOrderBySalesMoney()));
        nvps.add(new BasicNameValuePair("orderByGrossMargin", request.getOrderByGrossMargin()));
        // Only pageNum is converted with String.valueOf; pageSize is passed as the bean returns
        // it.
        nvps.add(new BasicNameValuePair("pageNum", String.valueOf(request.getPageNum())));
        nvps.add(new BasicNameValuePair("pageSize", request.getPageSize()));
        return nvps;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
       BasicNetResult netResult = null;
        try {
            NoModelSellBean ebuyBaseRespBean = new GsonBuilder().create()
            .fromJson(json.toString(), NoModelSellBean.class);
            netResult = ebuyBaseRespBean!=null && ebuyBaseRespBean.isSuccess() ?
                    new BasicNetResult(true, ebuyBaseRespBean) : new BasicNetResult(false);
            return netResult;
        }catch (Exception e){
            // Both the try and the catch branch return, so the caller always gets a result object:
            // the parsed bean on success, otherwise an unsuccessful result.
            e.printStackTrace();
            return new BasicNetResult(false);
        }

    }
    @Override
    public int getMethod() {
        return 0;
    }

}
