/*
 * Requests the goods the user has already bought from the order service. setParam stores sortType
 * and pageNum, and it has to run before the request is built because getRequestBody and getUrl
 * both branch on sortType. The value "3" picks the list endpoint and sends sort=3, while any other
 * value picks the paged endpoint with pageNum and a fixed page size of 10. Location fields come
 * from the current store, and a reply counts as success only when its code matches the commodity
 * success constant.
 */
package com.mivaro.mobile.lsy.sales.purchaselist.task;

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
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.SignUtil;
import com.mivaro.mobile.lsy.sales.commodity.constant.CommodityNetConstants;
import com.mivaro.mobile.lsy.sales.common.config.InterfaceURL;
import com.mivaro.mobile.lsy.sales.purchaselist.bean.PSCBoughtModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 我的采购单--已购商品
 *
 */
public class PurchaseBoughtTask extends PSCSuningJsonTask {

    /**
     * Null until setParam runs; null or any value other than "3" selects paged mode.
     */
    private String sortType;
    private String pageNum;

    @Override
    public Map<String, String> getHeaders() {
        // Only logs the app type header from the base map and returns that map unchanged.
        Map<String, String> headers = super.getHeaders();
        SuningLog.d("print header : appType = "+ headers.get(SignUtil.APPTYPE));
        return headers;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        // With no current store, cityCode and districtCode are sent as empty strings and storeCode
        // is omitted.
        StoreInfo storeMsg = AddressUtil.getCurrentStoreInfo();
        if (storeMsg != null) {
            params.add(new BasicNameValuePair("storeCode", storeMsg.getStoreCode()));
            params.add(new BasicNameValuePair("cityCode", storeMsg.getCityCode()));
            params.add(new BasicNameValuePair("districtCode", storeMsg.getDistrictCode()));
        }else{
            params.add(new BasicNameValuePair("cityCode",""));
            params.add(new BasicNameValuePair("districtCode",""));
        }
        // Example: sortType "1" with pageNum "2" sends pageNum=2 and pageSize=10, while sortType
        // "3" sends only sort=3 with no paging fields.
        if(!"3".equals(sortType)){
            params.add(new BasicNameValuePair("pageNum", pageNum));
            params.add(new BasicNameValuePair("pageSize", "10"));
        }else{
            params.add(new BasicNameValuePair("sort", "3"));
        }



        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer urlBuffer;
        // This test must match the one in getRequestBody so each endpoint receives the parameters
        // built for it.
        if(!"3".equals(sortType)){
            urlBuffer = new StringBuffer(SuningUrl.PSC_BASE_ORDER_URL).append(InterfaceURL.PSC_PAY_OFTENBUY_INFO);
        }else {
            urlBuffer = new StringBuffer(SuningUrl.PSC_BASE_ORDER_URL).append(InterfaceURL.PSC_PAY_OFTENBUY_INFO_LIST);
        }
        return urlBuffer.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    public void setParam(String sort, String pageNum) {
        this.sortType = sort;
        this.pageNum = pageNum;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject resultJson) {
        super.onNetResponse(resultJson);
        Gson gson = new GsonBuilder().create();
        BasicNetResult result = null;
        try {
            PSCBoughtModel data = gson.fromJson(resultJson.toString(), PSCBoughtModel.class);
            // The constant is the receiver of equals, so a reply with no code reads as failure
            // rather than throwing.
            if (data != null && CommodityNetConstants.COMMODITY_GETGOODSLIST_SUCCESS.equals(data.getCode())) {
                result = new BasicNetResult(true, data);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
