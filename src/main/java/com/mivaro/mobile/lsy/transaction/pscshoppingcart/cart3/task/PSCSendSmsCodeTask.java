/*
 * Requests a confirmation verification code for a given scene and maps the reply to PSCBaseResp.
 * setParams stores the scene, which getRequestBody sends as its only pair, so it must run before
 * the body is built. The reply goes to the base class first. A null mapping, an exception while
 * mapping or a network error each give a result built with false.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.transaction.config.InterfaceURL;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean.PSCBaseResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 发送确认验证码
 */

public class PSCSendSmsCodeTask extends PSCSuningJsonTask {
    private String scene;
    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("scene",scene));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(SuningUrl.PSC_BASE_ORDER_URL).append(InterfaceURL.PSC_SEND_SMS_CODE);
        return sb.toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    /**
     * No check is made on the scene value; whatever string is given, including null, is placed in
     * the body as is.
     */
    public void setParams(String scene) {
        this.scene = scene;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        SuningNetResult result;
        try {
            // A true result only means the reply could be mapped to a non-null object; whether a
            // code was actually sent must be read from the PSCBaseResp fields.
            PSCBaseResp resp = GsonHelper.toType(response,PSCBaseResp.class);
            if(resp!=null){
                result = new BasicNetResult(true,resp);
            }else{
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

}
