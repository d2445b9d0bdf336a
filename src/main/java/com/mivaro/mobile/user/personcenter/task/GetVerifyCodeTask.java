/*
 * Requests an SMS verification code for a phone number. The body sends the phone plus a fixed type
 * of "4". Any response that parses into a VerifyCodeRespBean is returned as a successful result,
 * and the server's code is left for the caller to judge, as ModifyMobilePresenter does with
 * "000000". Network errors and parse failures both give a failed result with no data.
 */
package com.mivaro.mobile.user.personcenter.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.user.config.GsonHelper;
import com.mivaro.mobile.user.personcenter.model.VerifyCodeRespBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetVerifyCodeTask extends PSCSuningJsonTask {

    private String phone;

    public GetVerifyCodeTask(String phone) {
        this.phone = phone;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("phone", phone));
        // The type value is a constant, so every call sends "4" alongside the phone.
        list.add(new BasicNameValuePair("type", "4"));
        return list;

    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.PSC_SRCMF_BASE_URL).append("getSmsCode.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        SuningNetResult netResult;
        try {
            VerifyCodeRespBean beseRespBean = GsonHelper.toType(response, VerifyCodeRespBean.class);
            if (beseRespBean != null) {
                // Success here only means the body parsed; a rejected request still arrives as a
                // successful result that carries the server's error code.
                netResult = new BasicNetResult(true, beseRespBean);
            } else {
                netResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            netResult = new BasicNetResult(false);
            e.printStackTrace();
        }
        return netResult;
    }

    @Override
    public int getMethod() {
        return 0;
    }

}
