/*
 * Requests the signing information for withholding, sending a device token, a fixed terminal value
 * and a fixed return link as GET parameters. The reply is parsed into a
 * WithHoldSignInfoResponseBean. The presenter either unpacks it on a "000000" code or passes it
 * whole to getWithHoldSignInfoFail.
 */
package com.mivaro.mobile.user.withhold.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.user.config.GsonHelper;
import com.mivaro.mobile.user.config.InterfaceURL;
import com.mivaro.mobile.user.withhold.bean.WithHoldSignInfoResponseBean;
import com.mivaro.service.ebuy.utils.DeviceFpManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetWithHoldSignInfoTask extends PSCSuningJsonTask {
    /**
     * The token is read when the task object is created, not when the request body is built. A
     * task kept after the token changes would still send the old value.
     */
    private String appToken = DeviceFpManager.getToken();

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nvps = new ArrayList<>();
        nvps.add(new BasicNameValuePair("appToken", appToken));
        nvps.add(new BasicNameValuePair("terminal", "13"));
        nvps.add(new BasicNameValuePair("returnUrl", "psclocation://www.shop.example?routeCode=1010"));
        return nvps;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_RECEIPT_URL + InterfaceURL.PSC_GET_WITHHOLD_SIGN_INFO;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        super.onNetErrorResponse(suningNetError);
        return new BasicNetResult(suningNetError.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        SuningNetResult netResult;
        try {
            WithHoldSignInfoResponseBean data = GsonHelper.toType(jsonObject, WithHoldSignInfoResponseBean.class);
            if (data != null) {
                netResult = new BasicNetResult(true, data);
            } else {
                netResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            netResult = new BasicNetResult(false);
        }
        return netResult;
    }

    // 0 = GET
    @Override
    public int getMethod() {
        return 0;
    }
}
