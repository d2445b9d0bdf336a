/*
 * Fetches from the address built from SuningUrl.HOME_NOTICE_BASE_URL and
 * InterfaceURL.PSC_GET_QUESTION with the pairs set through setParam. The JSON reply is mapped to
 * QuestionResp and wrapped in a successful BasicNetResult. A null mapping, an exception during
 * mapping or a network error each give an unsuccessful result with no payload.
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
import com.mivaro.mobile.user.questions.bean.QuestionResp;

import java.util.List;

import org.json.JSONObject;

/**
 * 获调查问卷
 *
 */
public class GetQuestionTask  extends PSCSuningJsonTask {
    /**
     * Holds whatever list setParam received, null before that; getRequestBody returns it.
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
        return SuningUrl.HOME_NOTICE_BASE_URL + InterfaceURL.PSC_GET_QUESTION;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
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
            // If mapping throws, the stack trace is printed and control reaches the failure result
            // at the end of the method.
            QuestionResp resp = GsonHelper.toType(json, QuestionResp.class);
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
