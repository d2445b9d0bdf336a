/*
 * Asks the server whether a customer number exists and turns the JSON reply into a result.
 * onNetResponse casts the raw reply and hands it to handleResponse, and network failures go to
 * onNetErrorResponse instead.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.task;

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
 * 判断用户是否存在
 *
 */
public class CheckUserExistRequest extends SignedJsonTask {
    /**
     * Sent as the snCustNum parameter; it is set only in the constructor and never checked for
     * null.
     */
    private String custNum;

    public CheckUserExistRequest(String custNum) {
        this.custNum = custNum;
    }

    @Override
    public SuningNetResult onNetResponse(Object o) {
        return handleResponse((JSONObject) o);
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return EnvConfig.srcmfappUrl + "user/checkUserExist.tk";
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("snCustNum", custNum));
        return params;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject response) {
        SuningNetResult result;
        // The superclass handler runs before any parsing, so it sees every reply, including ones
        // that fail to parse below.
        super.handleResponse(response);
        try {
            BaseRespBean bean = GsonHelper.toType(response, BaseRespBean.class);
            // Only a non-null bean whose code is exactly "000000" gives success with the bean
            // attached. Any other case fails without the bean, so callers cannot read the server
            // code.
            if (bean != null && "000000".equals(bean.getCode())) {
                result = new BasicNetResult(true, bean);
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
        // Keeps the error type but replaces the message with an empty string.
        return new BasicNetResult(error.errorType, "");

    }
}
