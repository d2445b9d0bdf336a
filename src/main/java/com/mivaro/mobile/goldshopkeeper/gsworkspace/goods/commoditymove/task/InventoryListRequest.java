/*
 * Builds the signed JSON request that fetches the inventory list from the getInventoryNewList.tk
 * path under EnvConfig.bossApiSrcskfUrl, and turns the reply into a result. Callers must call
 * setRequestBody before the task runs, because getRequestBody returns only what was stored there,
 * which is null if it was never set. A reply reaches handleResponse through onNetResponse, which
 * casts it to JSONObject. A parsed GSCommodityMoveBeanReq becomes the success payload. A null
 * parse, any exception or a network error each yields a failed result with no payload.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.bean.GSCommodityMoveBeanReq;

import java.util.List;

import org.json.JSONObject;

/**
 * 描述：调库盘点列表请求
 */

public class InventoryListRequest extends SignedJsonTask {

    private List<NameValuePair> requestBody;

    @Override
    public int getMethod() {
        // Method code 0, the same as MoveRecordRequest; MoveGoodsRequest returns 1.
        return 0;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(EnvConfig.bossApiSrcskfUrl);
        sb.append("/inventory/getInventoryNewList.tk");
        return sb.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestBody;
    }

    public void setRequestBody(List<NameValuePair> requestBody) {
        this.requestBody = requestBody;
    }

    @Override
    public SuningNetResult onNetResponse(Object response) {
        return handleResponse((JSONObject) response);
    }

    @Override
    public SuningNetResult handleResponse(JSONObject response) {
        // The base handler runs first on every reply. Its return value is discarded and replaced
        // by the result built below.
        super.handleResponse(response);
        BasicNetResult result;
        try {
            GSCommodityMoveBeanReq commodityListBean = GsonHelper.toType(response,
                    GSCommodityMoveBeanReq.class);
            if (commodityListBean != null) {
                result = new BasicNetResult(true, commodityListBean);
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
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }
}
