/*
 * Sends a code and a fixed urlVersion to the mp.tk endpoint and turns the JSON reply into a
 * BasicNetResult. Both response hooks call the base class first and then decide success
 * themselves. A reply succeeds only when it parses into a LongConnectionBean whose code is
 * "000000". Every other outcome, including a network error, yields a failed result.
 */
package com.mivaro.mobile.lsy.posscan.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.newscan.bean.LongConnectionBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RequestLongConnectionTask extends PSCSuningJsonTask {

    private String code;

    public RequestLongConnectionTask(String code) {
        this.code = code;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nvps = new ArrayList<>();
        nvps.add(new BasicNameValuePair("code", code));
        // The version value is fixed and not taken from the caller.
        nvps.add(new BasicNameValuePair("urlVersion", "1"));
        return nvps;
    }

    @Override
    public String getUrl() {

        return SuningUrl.MST_LSY_BOSS_URL + "/mp.tk";
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // A network error produces a failed result with no data attached, so callers get no bean
        // on this path.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        BasicNetResult result = null;
        // When json is null there is nothing to parse, so the result fails without data. When json
        // parses, a failed result still carries the bean, which may be null if parsing returned
        // nothing, so callers can read the server's code.
        if (json != null) {
            LongConnectionBean bean = GsonHelper.toType(json, LongConnectionBean.class);
                if (bean != null && "000000".equals(bean.getCode())) {
                    result = new BasicNetResult(true,bean);
                } else {
                    result = new BasicNetResult(false,bean);
                }
        } else {
            result = new BasicNetResult(false);
        }
        return result;
    }

}
