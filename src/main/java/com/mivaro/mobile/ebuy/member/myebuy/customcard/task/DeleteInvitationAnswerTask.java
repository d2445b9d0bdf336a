/*
 * Asks the server to delete the invitation-answer question identified by questionId. The caller
 * sets the id with setQuestionId before the framework builds the request body. Any parsed reply
 * counts as success, and only a transport error yields a failed result, which carries no message.
 */
package com.mivaro.mobile.ebuy.member.myebuy.customcard.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DeleteInvitationAnswerTask extends SuningJsonTask {
    private String questionId;

    @Override
    public int getMethod() {
        return 1;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // questionId stays null unless setQuestionId was called first.
        params.add(new BasicNameValuePair("questionId", questionId));
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.SHOW_M_SUNING_COM + "qas/question/private/delInvitationAnswerQuestion.do";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(Object result) {
        return parseResponse((JSONObject) result);
    }

    /**
     * The response body is not inspected, so a server-side refusal still reports success.
     */
    public SuningNetResult parseResponse(JSONObject response) {
        return new BasicNetResult(true);
    }
}
