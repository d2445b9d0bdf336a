/*
 * Queries one page of a store's stock list with GET, filtered by storage type, category, bar code
 * and free search text, and maps the reply to GsPEStockQueryResp. The constructor stores seven
 * string values, and getRequestBody turns them into name-value pairs on every call. onNetResponse
 * and onNetErrorResponse then reduce the outcome to a BasicNetResult, which is true only when a
 * bean was produced.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.task;

import com.android.volley.Request;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.bean.GsPEStockQueryResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 库存查询-库存列表
 */
public class GsPEStockQueryTask extends GSSuningJsonTask {

    /**
     * All filter and paging values are kept as strings and sent as given. Nothing is parsed or
     * range-checked here, so the caller must already have formatted a page number as text, such as
     * "1".
     */
    private String storageType;
    private String categoryCode;
    private String barCode;
    private String searchText;
    private String pageNum;
    private String pageSize;
    private String storeCode;

    /**
     * The argument order differs from the field order, and every parameter is a String, so
     * swapping two of them still compiles. A caller meaning page 1 of 20 items who writes "20",
     * "1" in the last two slots gets page 20 with one item.
     */
    public GsPEStockQueryTask(String storageType,String storeCode, String searchText, String categoryCode,String barCode,
                              String pageNum, String pageSize) {
        this.searchText = searchText;
        this.storeCode = storeCode;
        this.pageNum=pageNum;
        this.pageSize=pageSize;
        this.categoryCode=categoryCode;
        this.barCode=barCode;
        this.storageType=storageType;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // All seven keys are added even when a value is null or empty; unused criteria are not
        // filtered out at this point.
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new BasicNameValuePair("pageNum", pageNum));
        nameValuePairs.add(new BasicNameValuePair("pageSize", pageSize));
        nameValuePairs.add(new BasicNameValuePair("storeCode", storeCode));
        nameValuePairs.add(new BasicNameValuePair("barCode", barCode));
        nameValuePairs.add(new BasicNameValuePair("searchText", searchText));
        nameValuePairs.add(new BasicNameValuePair("storageType", storageType));
        nameValuePairs.add(new BasicNameValuePair("categoryCode", categoryCode));
        return nameValuePairs;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("inventory/pe/queryCmmdtyList.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    /**
     * A mapped bean gives a true result. A null mapping or any exception gives false.
     */
    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        try {
            GsPEStockQueryResp result = GsonHelper.toType(json, GsPEStockQueryResp.class);
            if (null != result) {
                return new BasicNetResult(true, result);
            } else {
                return new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }

    @Override
    public int getMethod() {
        return Request.Method.GET;
    }
}
