/*
 * Fetches the history of stock moves from the getMoveRecords.tk path under
 * EnvConfig.bossApiSrcskfUrl. The body is whatever list the caller passed to setRequestBody before
 * the task runs; nothing is added here. A reply travels from onNetResponse, cast to JSONObject,
 * into handleResponse. There a non-null GSCommodityMoveRecordBeanReq is wrapped as the success
 * payload without checking any status code inside it. A null parse, an exception or a network
 * error gives a failed result.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.bean.GSCommodityMoveRecordBeanReq;

import java.util.List;

import org.json.JSONObject;

/**
 * 移库-历史移库记录请求
 */

public class MoveRecordRequest extends SignedJsonTask {
    private List<NameValuePair> requestBody;

    @Override
    public int getMethod() {
        // Method code 0, the same as InventoryListRequest.
        return 0;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(EnvConfig.bossApiSrcskfUrl);
        sb.append("/inventory/move/getMoveRecords.tk");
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
        super.handleResponse(response);
        BasicNetResult result;
        try {
            GSCommodityMoveRecordBeanReq gsCommodityMoveRecordBeanReq = GsonHelper.toType(response,
                    GSCommodityMoveRecordBeanReq.class);
            // Success depends only on parsing to a non-null bean. MoveGoodsRequest, by contrast,
            // also requires the code "000000".
            if (gsCommodityMoveRecordBeanReq != null) {
                result = new BasicNetResult(true, gsCommodityMoveRecordBeanReq);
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
