/*
 * Asks the study server whether an exam can be taken for one schema code, and turns the JSON reply
 * into a pass/fail result. Before the task runs, the caller fills the activity and the code
 * through the two setters. The overridden getters supply the method, the address and a single form
 * field. The two handlers map either a reply or a network error to a result whose flag is true
 * only when the parsed code equals the string 000000.
 */
package com.mivaro.mobile.study.professional.task;

import android.app.Activity;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.study.common.task.MSTSuningJsonTask;
import com.mivaro.mobile.study.common.utils.GsonHelper;
import com.mivaro.mobile.study.professional.bean.MSTCheckExamResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * desc:检查是否可以考试
 */
public class MSTCheckExamTask extends MSTSuningJsonTask {

    /**
     * Handed back by getActivity; it stays null until setActivity is called.
     */
    private Activity activity;

    /**
     * Schema code sent under the key schemaCode; it stays null until setParam stores one.
     */
    private String id;

    @Override
    public int getMethod() {
        // 1 = POST
        return 1;
    }

    @Override
    public String getUrl() {
        StringBuffer sbUrl = new StringBuffer(SuningUrl.BASE_URL_LSY_STUDY);
        sbUrl.append("/exam/isCanExam.tk");
        return sbUrl.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // A new list is built on each call, so repeated builds never add duplicate pairs; the
        // value is whatever setParam last stored.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("schemaCode", id));
        return params;
    }

    @Override
    protected Activity getActivity() {
        return activity;
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Must be called before the request body is built, because the value is neither checked nor
     * defaulted here.
     */
    public void setParam(String schemaCode) {
        this.id = schemaCode;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The base class handles the error first, then failure is reported with no response object
        // attached.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject result) {
        super.onNetResponse(result);
        try {
            // Only a non-null parse result whose code equals 000000 yields true; any other code
            // still returns the parsed object with false, so the caller can read it.
            MSTCheckExamResp resp = GsonHelper.toType(result, MSTCheckExamResp.class);
            if (resp != null && "000000".equals(resp.getCode())) {
                return new BasicNetResult(true, resp);
            } else {
                return new BasicNetResult(false, resp);
            }

        } catch (Exception e) {
            // An exception while parsing or checking is printed and becomes a false result with no
            // payload.
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }
}
