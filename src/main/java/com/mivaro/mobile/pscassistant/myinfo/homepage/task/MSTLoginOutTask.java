/*
 * Sends a logout request as a GET with no body to the logout path under the base URL, and turns
 * the reply into a BasicNetResult. A JSON reply is parsed into a BaseRespBean. The result succeeds
 * only when the bean's code equals the shared success code, and a failed result still carries the
 * parsed bean. A parse exception or a network error yields a failed result with no payload.
 */
package com.mivaro.mobile.pscassistant.myinfo.homepage.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.pscassistant.myinfo.homepage.constants.MSTMyinfoConstants;

import java.util.List;

import org.json.JSONObject;

/**
 * 退出登陆
 */

public class MSTLoginOutTask extends PSCSuningJsonTask {

    @Override
    public int getMethod() {
        // GET
        return 0;
    }

    @Override
    public String getUrl() {
        // The path is appended straight to the base URL, so the base must already end where the
        // path can follow.
        String url = new StringBuffer(SuningUrl.MST_SRCMF_BASE_URL).append("logout.tk").toString();
        return url;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // No parameters are sent; the URL alone makes the request.
        return null;
    }


    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        // The base handler runs first, so its processing of the reply happens before parsing here.
        super.onNetResponse(jsonObject);
        BasicNetResult basicNetResult = null;
        try {
            BaseRespBean resp = GsonHelper.toType(jsonObject, BaseRespBean.class);
            if (resp != null) {
                if (MSTMyinfoConstants.SUCCESS_CODE.equals(resp.getCode())) {
                    basicNetResult = new BasicNetResult(true, resp);
                } else {
                    basicNetResult = new BasicNetResult(false, resp);
                }
            } else {
                // A reply that maps to no bean still gives a failure result rather than null.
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
        // The error is passed to the base handler, but the returned result carries no error
        // details.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }
}
