/*
 * Submits to the address built from SuningUrl.HOME_NOTICE_BASE_URL and
 * InterfaceURL.PSC_COMMIT_QUESTION, using the pairs a caller stored with setParam. A reply that
 * maps to CommitQuestionResp becomes a successful BasicNetResult carrying it. A null mapping, a
 * mapping exception or a network error each give an unsuccessful result without data.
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
import com.mivaro.mobile.user.questions.bean.CommitQuestionResp;

import java.util.List;

import org.json.JSONObject;

public class CommitQuestionTask  extends PSCSuningJsonTask {
    /**
     * Null until setParam stores the caller's list; getRequestBody returns it as stored.
     */
    private List<NameValuePair> params;

    public List<NameValuePair> getRequestBody() {
        return params;
    }
    @Override
    public int getMethod() {
        // This task returns 1, while the check and fetch tasks in this package return 0.
        return 1;
    }

    @Override
    public String getUrl() {
        return SuningUrl.HOME_NOTICE_BASE_URL + InterfaceURL.PSC_COMMIT_QUESTION;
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
            // Mapping errors are printed and end in the failure result below instead of being
            // thrown to the caller.
            CommitQuestionResp resp = GsonHelper.toType(json, CommitQuestionResp.class);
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
