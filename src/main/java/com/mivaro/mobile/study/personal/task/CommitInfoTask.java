/*
 * Sends the member profile held in a MemberInfoRequest to the study service's
 * user/updateUserInfo.tk endpoint as a POST and turns the reply into a plain success flag.
 * setRequest must be called before the request body is built, because getRequestBody reads six
 * fields from the request. setActivity supplies the Activity that getActivity hands to the base
 * task. A network error, a failed parse, or any reply code other than "000000" yields a failed
 * BasicNetResult with no payload.
 */
package com.mivaro.mobile.study.personal.task;

import android.app.Activity;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.study.common.task.MSTSuningJsonTask;
import com.mivaro.mobile.study.common.utils.GsonHelper;
import com.mivaro.mobile.study.personal.model.CommitResult;
import com.mivaro.mobile.study.personal.model.MemberInfoRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CommitInfoTask extends MSTSuningJsonTask {
    private Activity activity;
    private MemberInfoRequest request;
    @Override
    protected Activity getActivity() {
        return activity;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Each value goes under the server's field name. A null request throws
        // NullPointerException here, so setRequest has to come first.
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new BasicNameValuePair("userName", request.getUserName()));
        pairs.add(new BasicNameValuePair("gender", request.getGender()));
        pairs.add(new BasicNameValuePair("birthday", request.getBirthday()));
        pairs.add(new BasicNameValuePair("education", request.getEducation()));
        pairs.add(new BasicNameValuePair("obtainAge", request.getObtainAge()));
        pairs.add(new BasicNameValuePair("professionals", request.getProfessionals()));
        return pairs;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(SuningUrl.BASE_URL_LSY_STUDY).append("user/updateUserInfo.tk");
        return url.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The superclass handler runs first, and then the error is reported to the caller as a
        // plain failure.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        SuningNetResult result;
        try {
            // If parsing throws, or returns null so that getCode throws, the catch below turns it
            // into a failed result.
            CommitResult commitResult = GsonHelper.toType(json, CommitResult.class);
            // "000000" is the only code treated as success. The result carries no payload, so
            // callers learn only whether the save worked.
            if ("000000".equals(commitResult.getCode())) {
                result = new BasicNetResult(true);
            }else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    public void setRequest(MemberInfoRequest request) {
        this.request = request;
    }
}
