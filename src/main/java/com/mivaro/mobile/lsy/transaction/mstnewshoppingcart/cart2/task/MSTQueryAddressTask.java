/*
 * Fetches the saved address information for the cart from the get-address endpoint, using
 * parameters the caller stores through setParams beforehand. It returns method code 0, unlike the
 * saving tasks, which return 1. The reply is mapped to MSTAddressInfoResp, and only a six-zero
 * code gives a successful result carrying that bean. Any other code drops the bean, so a failure
 * from this task never carries server detail.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTAddressInfoResp;

import java.util.List;

import org.json.JSONObject;

/**
 * 购物车2.0 获取收货信息
 */
public class MSTQueryAddressTask extends PSCSuningJsonTask {
    private List<NameValuePair> params;

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(SuningUrl.MST_LSY_BASE_URL);
        // The path begins with a slash and is appended directly to the base URL constant.
        url.append("/cloudCartTwo/getAddressInfo.tk");
        return url.toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    /**
     * This returns the name-value pairs stored by setParams.
     */
    @Override
    public List<NameValuePair> getRequestBody() {
        // If setParams was never called, the field still has its default of null and this returns
        // null.
        return params;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        super.onNetErrorResponse(suningNetError);
        // The transport error goes to the base class first and is then flattened into a failure
        // with no payload.
        return new BasicNetResult(false);
    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jSONObject) {
        super.onNetResponse(jSONObject);
        SuningNetResult result;
        try {
            MSTAddressInfoResp infoResp = GsonHelper.toType(jSONObject, MSTAddressInfoResp.class);
            if (infoResp != null)
                if("000000".equals(infoResp.getCode()))
                    result = new BasicNetResult(true,infoResp);
                else
                    result = new BasicNetResult(false);
            else
                result = new BasicNetResult(false);
        } catch (Exception e) {
            // Mapping exceptions are printed and reported as a payload-free failure.
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }
}
