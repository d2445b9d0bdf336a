/*
 * Sends a request to the address built from SuningUrl.HOME_NOTICE_BASE_URL and
 * InterfaceURL.PSC_CHECK_QUESTION and turns the JSON reply into a result. A caller stores its
 * pairs with setParam, and getRequestBody hands the same list back. A parsed reply becomes a
 * successful BasicNetResult holding a CheckQuestionResp. A null parse, a mapping exception or a
 * network error each give an unsuccessful result with no payload.
 */
package com.mivaro.mobile.user.questions.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.user.config.GsonHelper;
import com.mivaro.mobile.user.config.InterfaceURL;
import com.mivaro.mobile.user.questions.bean.CheckQuestionResp;

import java.util.List;

import org.json.JSONObject;

/**
 * 校验问卷
 *
 */
public class CheckQuestionTask  extends PSCSuningJsonTask {
    /**
     * Set only by setParam and null until then; getRequestBody returns this same list.
     */
    private List<NameValuePair> params;

    public List<NameValuePair> getRequestBody() {
        return params;
    }
    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return SuningUrl.HOME_NOTICE_BASE_URL + InterfaceURL.PSC_CHECK_QUESTION;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The base handler runs first, and the caller then gets a plain failure result.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    public void setParam(List<NameValuePair> list) {
        params = list;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        try {
            // An exception while mapping the JSON is printed and falls through to the failure
            // result at the end, so the caller gets a result rather than that exception.
            CheckQuestionResp resp = GsonHelper.toType(json, CheckQuestionResp.class);
            if (null != resp) {
                return new BasicNetResult(true,resp);
            } else {
                return new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }
}
