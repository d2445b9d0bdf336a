/*
 * Fetches a goods collection list from goods/mallCollectionList.tk and returns it as a
 * GsStockGoodsListResp, the same response bean GsStockGoodsListTask produces. The constructor
 * stores the query parameters, and the network layer reads them back through getRequestBody. The
 * network layer then calls one of the two response hooks, and each hook ends in a BasicNetResult.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsStockGoodsListResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

/**
 * Description：商品集合列表
 */
public class GsGoodCollectionTask extends GSSuningJsonTask {

    /**
     * Not copied: the task sends whatever the caller's list holds at the time getRequestBody is
     * read.
     */
    private List<NameValuePair> requestParams;

    public GsGoodCollectionTask(List<NameValuePair> params) {
        this.requestParams = params;

    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL)
                .append("goods/mallCollectionList.tk");
        return sb.toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The base handler runs before the failure result is built.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        try {
            GsStockGoodsListResp resp = GsonHelper.toType(response,GsStockGoodsListResp.class);
            if(resp != null){
                // Only a parsed bean that reports success is handed on; a refused reply drops the
                // bean and yields false.
                if(resp.isSuccess()){
                    return new BasicNetResult(true, resp);
                } else {
                    return new BasicNetResult(false);
                }
            }
            return new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }
}
