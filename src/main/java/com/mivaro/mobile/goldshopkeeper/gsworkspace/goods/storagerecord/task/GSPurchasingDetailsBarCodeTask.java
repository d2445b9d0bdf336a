/*
 * Requests the commodity bar codes for an inbound order and turns the JSON reply into a
 * GSQueryBarCodeReq. The caller stores the query pairs with setParams, and getRequestBody returns
 * that same list. getUrl builds the order path, and getMethod gives 0. The reply goes to
 * onNetResponse, or a network failure goes to onNetErrorResponse, and each produces a
 * BasicNetResult whose flag marks success. The parsed bean is attached only on success.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.bean.GSQueryBarCodeReq;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

/**
 * 入库列表获取商品条码Task
 */

public class GSPurchasingDetailsBarCodeTask extends GSSuningJsonTask {
    /**
     * Kept by reference without copying, and null until setParams runs, so getRequestBody returns
     * null if the task is sent first.
     */
    private List<NameValuePair> barCodeQueryParams;
    public List<NameValuePair> getParams() {
        return barCodeQueryParams;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return barCodeQueryParams;
    }

    public void setParams(List<NameValuePair> barCodeQueryParams) {
        this.barCodeQueryParams = barCodeQueryParams;
    }

    @Override
    public String getUrl() {
        StringBuffer stringBuffer = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL);
        // Appended with no leading slash, so the address is well formed only when the base
        // constant ends in "/".
        stringBuffer.append("order/getCmmdtyBarCode.tk");
        return stringBuffer.toString();
    }
    @Override
    public int getMethod() {
        // Same value as the list and detail query tasks, while both save tasks return 1.
        return 0;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        BasicNetResult basicNetResult;
        try {
            GSQueryBarCodeReq gsQueryBarCodeReq = GsonHelper.toType(response, GSQueryBarCodeReq.class);
            // A null from the mapper and an exception while mapping both end in a failed result
            // that carries no bean.
            if (gsQueryBarCodeReq != null) {
                basicNetResult = new BasicNetResult(true, gsQueryBarCodeReq);
            } else {
                basicNetResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            basicNetResult = new BasicNetResult(false);
        }
        return basicNetResult;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }
}
