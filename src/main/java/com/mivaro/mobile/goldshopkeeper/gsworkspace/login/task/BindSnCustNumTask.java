/*
 * Sends a signed request, with method code 1, that binds a customer number to the current user. It
 * sends either the snCustNum directly or, when that is empty, a phone number with its verification
 * code. onNetResponse casts the reply to JSON and passes it to handleResponse. handleResponse
 * parses it into BaseRespBean and treats code 000000 as success. A transport error goes to
 * onNetErrorResponse instead, which keeps only the error type.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.bean.BaseRespBean;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 绑定客户编号接口
 */

public class BindSnCustNumTask extends SignedJsonTask {

    private String type;

    private String phone;

    private String verificationCode;

    private String snCustNum;

    public BindSnCustNumTask(String type, String phone, String verificationCode, String snCustNum) {
        this.type = type;
        this.phone = phone;
        this.verificationCode = verificationCode;
        this.snCustNum = snCustNum;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        return EnvConfig.srcmfappUrl + "user/bindingSnCustNum.tk";
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("type", type));
        // A non-empty snCustNum wins, and phone and verificationCode are then not sent even if
        // set. When snCustNum is null or empty, both phone and code are sent, even if they are
        // null.
        if (!TextUtils.isEmpty(snCustNum)) {
            params.add(new BasicNameValuePair("snCustNum", snCustNum));
        } else {
            params.add(new BasicNameValuePair("phone", phone));
            params.add(new BasicNameValuePair("verificationCode", verificationCode));
        }
        return params;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject response) {
        // The parent's handling runs first, and its return value is ignored.
        super.handleResponse(response);
        BasicNetResult result = null;
        try {
            BaseRespBean baseRespBean = GsonHelper.toType(response, BaseRespBean.class);
            // A null bean or any code other than 000000 gives a failure. The failure still carries
            // the bean, which may be null, so a caller can read the server's code.
            if (baseRespBean != null && "000000".equals(baseRespBean.getCode())) {
                result = new BasicNetResult(true, baseRespBean);
            } else {
                result = new BasicNetResult(false, baseRespBean);
            }
        } catch (Exception e) {
            // A parse exception gives a failure with no payload. A caller can tell it apart from a
            // server rejection because a rejection carries a bean.
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Keeps the error type but passes an empty message, so no error text reaches the caller.
        BasicNetResult result = new BasicNetResult(error.errorType, "");
        return result;
    }

    @Override
    public SuningNetResult onNetResponse(Object arg0) {
        // Assumes the reply is a JSONObject. Any other type throws ClassCastException here.
        JSONObject msgJson = (JSONObject) arg0;
        return handleResponse(msgJson);
    }

}
