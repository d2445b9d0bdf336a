/*
 * Makes a GET request for frequently-bought products at the current store and parses the JSON
 * reply into PSCAlwaysBuyModel. getRequestBody and getUrl both branch on sortType: "3" selects the
 * list endpoint with a sort parameter, and any other value selects the paged endpoint. Both read
 * fields set by setParam, so setParam must run before the task executes. A reply counts as success
 * only when its code equals the goods-list success constant. Network errors, parse errors and
 * other codes all produce a failed result with no data.
 */
package com.mivaro.mobile.lsy.sales.commodity.list.task;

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
import com.mivaro.mobile.lsy.sales.commodity.list.model.PSCAlwaysBuyModel;
import com.mivaro.mobile.lsy.sales.common.config.InterfaceURL;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 经常购买
 */

public class GetAlwaysBuyTask extends PSCSuningJsonTask {

    private String sortType;//为"3"时请求列表接口并传sort，否则分页请求
    private String pageNum;

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> requestBody = new ArrayList<>();
        StoreInfo mCurrentStoreInfo = AddressUtil.getCurrentStoreInfo();
        // With no current store, storeCode is left out entirely and cityCode and districtCode are
        // sent as empty strings.
        if (mCurrentStoreInfo != null) {
            requestBody.add(new BasicNameValuePair("storeCode", mCurrentStoreInfo.getStoreCode()));
            requestBody.add(new BasicNameValuePair("cityCode", mCurrentStoreInfo.getCityCode()));
            requestBody.add(new BasicNameValuePair("districtCode", mCurrentStoreInfo.getDistrictCode()));
        } else {
            requestBody.add(new BasicNameValuePair("cityCode", ""));
            requestBody.add(new BasicNameValuePair("districtCode", ""));
        }
        // For example, sortType "3" sends sort=3 with no paging. sortType "1" with pageNum "2"
        // sends pageNum=2 and pageSize=10. A null sortType also takes the paged branch.
        if ("3".equals(sortType)) {
            requestBody.add(new BasicNameValuePair("sort", sortType));
        } else {
            requestBody.add(new BasicNameValuePair("pageNum", pageNum));
            requestBody.add(new BasicNameValuePair("pageSize", "10"));
        }

        return requestBody;
    }

    @Override
    public String getUrl() {
        StringBuffer url = null;
        // This uses the same test as the request body, so the endpoint and its parameters always
        // change together.
        if (!"3".equals(sortType)) {
            url = new StringBuffer(SuningUrl.PSC_BASE_ORDER_URL).append(InterfaceURL.PSC_PAY_OFTENBUY_INFO);
        } else {
            url = new StringBuffer(SuningUrl.PSC_BASE_ORDER_URL).append(InterfaceURL.PSC_PAY_OFTENBUY_INFO_LIST);
        }
        return url.toString();
    }

    /**
     * @return 0：GET请求
     */
    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // The failed result carries no data; for this task the presenter checks only isSuccess.
        return new BasicNetResult(false);
    }

    /**
     * @param eventType 请求类型 ，
     */
    public void setParam(String eventType, String pageNum) {
        // The first argument is stored as sortType, which drives both the endpoint choice and the
        // parameters.
        this.sortType = eventType;
        this.pageNum = pageNum;
    }


    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        BasicNetResult result = null;
        try {
            // Malformed JSON or a null json throws inside the try block and ends as a failed
            // result instead of crashing.
            PSCAlwaysBuyModel bean = new GsonBuilder().create()
                    .fromJson(json.toString(), PSCAlwaysBuyModel.class);
            if (bean != null && CommodityNetConstants.COMMODITY_GETGOODSLIST_SUCCESS.equals(bean.getCode())) {
                result = new BasicNetResult(true, bean);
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
    public Map<String, String> getHeaders() {
        // The superclass headers are returned unchanged; only appKey and appType are logged.
        Map<String, String> headers = super.getHeaders();
        //打印公参数据
        SuningLog.d("print header : appKey = " + headers.get(SignUtil.APPKEY) + " appType = " + headers.get(SignUtil.APPTYPE));
        return headers;
    }
}
