/*
 * Posts a cart inventory check. The caller supplies form parameters through setParams, and the
 * request goes to inventory/checkInventory.tk under the MST base URL. The JSON reply is converted
 * into MSTCheckInventoryResp. A network error or a failed conversion both give an unsuccessful
 * BasicNetResult, and a parsed reply gives success carrying the response object.
 */
package com.mivaro.mobile.pscassistant.mstnewshoppingcart.cart1.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.pscassistant.mstnewshoppingcart.cart1.bean.MSTCheckInventoryResp;

import java.util.List;

import org.json.JSONObject;

/**
 * 类的用途：MST购物车检查库存
 */
public class MSTCheckInventoryTask extends PSCSuningJsonTask {
    private List<NameValuePair> params;
    @Override
    public List<NameValuePair> getRequestBody() {
        // Returns the list passed to setParams as is, and null if setParams was never called
        // before the request runs.
        return params;
    }

    @Override
    public String getUrl() {
        // Only the fixed path is appended to the base URL, with no separator added, so the base
        // must already end with one.
        StringBuffer sb = new StringBuffer(SuningUrl.MST_LSY_BASE_URL);
        sb.append("inventory/checkInventory.tk");
        return sb.toString();
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // The failed result is built without a data object, so the error path gives callers no
        // response to read.
        return new BasicNetResult(false);
    }

    public MSTCheckInventoryTask() {
    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }


    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        SuningNetResult result;
        try {
            MSTCheckInventoryResp checkInventoryResp = GsonHelper.toType(jsonObject, MSTCheckInventoryResp.class);
            // Success here only means the parse gave a non-null object; the response's own result
            // code is not checked in this method.
            if (checkInventoryResp != null) {
                result = new BasicNetResult(true, checkInventoryResp);
            } else {
                result = new BasicNetResult(false, checkInventoryResp);
            }
        } catch (Exception e) {
            // A parse exception becomes a failed result with no data, the same shape as the
            // network-error path.
            e.printStackTrace();
            result = new BasicNetResult(false);
        }

        return result;
    }
}
