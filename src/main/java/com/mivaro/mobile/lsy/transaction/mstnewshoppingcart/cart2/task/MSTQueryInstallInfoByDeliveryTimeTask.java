/*
 * Asks the change-install-time endpoint for installation information under a chosen delivery time,
 * sending the list the caller stored with setParams. The task adds nothing of its own, so that
 * list must be set before the request body is read. The reply becomes
 * MSTInstallTimeByDeliveryResp, and a six-zero code marks success. The bean is passed through on
 * failure too, so callers can inspect a rejected reply.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTInstallTimeByDeliveryResp;

import java.util.List;

import org.json.JSONObject;

/**
 * 购物车2查询不同配送时间下的安装信息
 */
public class MSTQueryInstallInfoByDeliveryTimeTask extends PSCSuningJsonTask{
    private List<NameValuePair> params;

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(SuningUrl.MST_LSY_BASE_URL);
        url.append("pos-cart/cloudCartTwo/changeInstallTime.tk");
        return url.toString();
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Returns the stored list unchanged, or null if setParams was not called.
        return params;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        super.onNetErrorResponse(suningNetError);
        // The error is passed to the base class and then reduced to a false flag with no payload.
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
            MSTInstallTimeByDeliveryResp installTimeResp = GsonHelper.toType(jSONObject, MSTInstallTimeByDeliveryResp.class);
            // A null bean and a non-matching code share the failure branch; in the null case the
            // attached payload is null.
            if (installTimeResp != null && "000000".equals(installTimeResp.getCode()))
                result = new BasicNetResult(true,installTimeResp);
            else
                result = new BasicNetResult(false,installTimeResp);
        } catch (Exception e) {
            // Mapping exceptions are printed and returned as a payload-free failure rather than
            // thrown.
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }
}
