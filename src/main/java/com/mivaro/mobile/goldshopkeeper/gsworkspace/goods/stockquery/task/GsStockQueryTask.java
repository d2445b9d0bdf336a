/*
 * Builds and reads back one request for a page of inventory flow records. The request is filtered
 * by store, search text, storage type, category and bar code. The constructor stores its
 * arguments, and getRequestBody sends them under the server's field names. onNetResponse gives
 * success with the parsed GsStockQueryResp only when the JSON converts and reports success;
 * otherwise, and on network errors, it gives a bare failure result.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.bean.GsStockQueryResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 查询库存
 */
public class GsStockQueryTask extends GSSuningJsonTask {
    /**
     * Filled from the constructor's goodsCode argument.
     */
    private String searchText;
    private String storeCode;
    private String pageNum;
    private String pageSize;
    private String categoryCode;
    private String barCode;
    /**
     * Filled from the constructor's accountType argument.
     */
    private String storageType;

    /**
     * Positional mapping to remember when calling: storeIds goes to storeCode, pageNo to pageNum
     * and accountType to storageType; barCode and categoryCode keep their own names.
     */
    public GsStockQueryTask(String accountType, String storeIds,
                            String goodsCode, String categoryCode, String barCode,
                            String pageNo, String pageSize) {
        this.searchText = goodsCode;
        this.storeCode = storeIds;
        this.pageNum = pageNo;
        this.pageSize = pageSize;
        this.categoryCode = categoryCode;
        this.barCode = barCode;
        this.storageType = accountType;
    }


    @Override
    public List<NameValuePair> getRequestBody() {
        // Seven pairs with no null substitution, so any null argument is passed through as null.
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("storeCode", storeCode));
        list.add(new BasicNameValuePair("searchText", searchText));
        list.add(new BasicNameValuePair("storageType", storageType));
        list.add(new BasicNameValuePair("pageNum", pageNum));
        list.add(new BasicNameValuePair("pageSize", pageSize));
        list.add(new BasicNameValuePair("categoryCode", categoryCode));
        // This task sends barCode as a request field; GsStockQueryInventoryTask sends brand, sort
        // and zero-inventory fields in its place.
        list.add(new BasicNameValuePair("barCode", barCode));
        return list;
    }

    @Override
    public String getUrl() {
        // The flow-list endpoint appended to the shared base URL.
        return new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("inventory/queryInventoryFlowList.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Runs the base handler, then always reports failure without data.
        super.onNetErrorResponse(error);
        BasicNetResult result = new BasicNetResult(false);
        return result;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        BasicNetResult result;
        // A null parse, an unsuccessful reply and an exception during conversion all produce the
        // same failure result; the exception is only printed.
        try {
            GsStockQueryResp netBean = GsonHelper.toType(json,
                    GsStockQueryResp.class);
            if (netBean != null) {
                if (netBean.isSuccess()) {
                    result = new BasicNetResult(true, netBean);
                } else {
                    result = new BasicNetResult(false);

                }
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
    public int getMethod() {
        // Method code 0, as in the other tasks.
        return 0;
    }
}
