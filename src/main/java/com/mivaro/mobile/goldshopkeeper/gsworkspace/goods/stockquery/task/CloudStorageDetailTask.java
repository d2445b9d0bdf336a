/*
 * Builds and reads back one request that fetches a page of stock in/out detail for a commodity in
 * a store, taking every filter from a QueryStorageDetailParams object. The overrides give the
 * body, the address and method code 0. The two response hooks turn the reply into a
 * BasicNetResult. The result carries success and the parsed GsStorageDetailResp only when the JSON
 * converts and that object reports success; every other outcome gives a bare failure result.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.bean.GsStorageDetailResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.bean.QueryStorageDetailParams;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 查询出入库信息（云仓）
 */
public class CloudStorageDetailTask extends GSSuningJsonTask {
    /**
     * Held by reference and read only when getRequestBody runs, so it must be non-null by then or
     * the first getter call throws NullPointerException.
     */
    private QueryStorageDetailParams queryParams;

    public CloudStorageDetailTask(QueryStorageDetailParams queryParams) {
        this.queryParams = queryParams;
    }


    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<>();
        // Eight pairs in fixed order, each value copied straight from its getter with no
        // empty-string substitution, unlike zeroInventory in GsStockQueryInventoryTask.
        list.add(new BasicNameValuePair("cmmdtyCode", queryParams.getCmmdtyCode()));
        list.add(new BasicNameValuePair("goodsCode", queryParams.getGoodsCode()));
        list.add(new BasicNameValuePair("storeCode", queryParams.getStoreCode()));
        list.add(new BasicNameValuePair("pageNum", queryParams.getPageNum()));
        list.add(new BasicNameValuePair("pageSize", queryParams.getPageSize()));
        list.add(new BasicNameValuePair("warehouseType", queryParams.getWarehouseType()));
        list.add(new BasicNameValuePair("startTime", queryParams.getStartTime()));
        list.add(new BasicNameValuePair("endTime", queryParams.getEndTime()));
        return list;
    }

    @Override
    public String getUrl() {
        // The endpoint path is appended to the shared base URL, as in the other tasks here, which
        // use a StringBuffer for the same join.
        return SuningUrl.PSC_BASE_SRCSKF_URL + "inventory/getInventoryDetail.tk";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The base handler runs first; the task then always reports failure with no data attached.
        super.onNetErrorResponse(error);
        BasicNetResult result = new BasicNetResult(false);
        return result;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        BasicNetResult result;
        // Three routes end in the same failure result: a null parse, a parsed reply whose
        // isSuccess is false (its payload is then dropped), or any exception thrown while
        // converting, which is printed and swallowed.
        try {
            GsStorageDetailResp netBean = GsonHelper.toType(json,
                    GsStorageDetailResp.class);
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
        // Method code 0, the same value every task in this package returns.
        return 0;
    }
}
