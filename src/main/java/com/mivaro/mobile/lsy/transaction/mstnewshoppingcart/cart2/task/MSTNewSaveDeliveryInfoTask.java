/*
 * Sends a caller-supplied list of name-value pairs to the cart service's save-address endpoint and
 * turns the JSON reply into a BasicNetResult. setParams must be called before the task runs,
 * because getRequestBody returns exactly that list. When a reply arrives, the base class handles
 * the JSON first. The body is then mapped to MSTDeliveryInfoResp, and the result succeeds only
 * when its code equals the six-zero string. Network errors and mapping exceptions both give a
 * failed result with no payload.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTDeliveryInfoResp;

import java.util.List;

import org.json.JSONObject;

/**
 * 购物车2.0 保存收货信息
 */
public class MSTNewSaveDeliveryInfoTask extends PSCSuningJsonTask {
    private List<NameValuePair> params;

    @Override
    public String getUrl() {
        // The path begins with a slash and is appended directly to the base URL constant.
        StringBuffer url = new StringBuffer(SuningUrl.MST_LSY_BASE_URL);
        url.append("/cloudCartTwo/saveAddressInfo.tk");
        return url.toString();
    }

    @Override
    public int getMethod() {
        // Returns 1 as the request method code, while the address and cart query tasks in this
        // package return 0.
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        super.onNetErrorResponse(suningNetError);
        return new BasicNetResult(false);
    }

    public void setParams(List<NameValuePair> params) {
        // The list is stored by reference, so any changes the caller makes before sending appear
        // in the request.
        this.params = params;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jSONObject) {
        super.onNetResponse(jSONObject);
        SuningNetResult result;
        try {
            MSTDeliveryInfoResp infoResp = GsonHelper.toType(jSONObject, MSTDeliveryInfoResp.class);
            // A parsed reply with a non-matching code still carries the bean, so callers can read
            // its fields; only a null mapping gives a failure with no payload.
            if (infoResp != null)
                if("000000".equals(infoResp.getCode()))
                    result = new BasicNetResult(true,infoResp);
                else
                    result = new BasicNetResult(false,infoResp);
            else
                result = new BasicNetResult(false);
        } catch (Exception e) {
            // Any exception while mapping, such as one from a malformed body, is printed and
            // reported as a plain failure instead of reaching the caller.
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }
}
