/*
 * Posts form fields chosen by the caller to the course study endpoint and parses the JSON reply
 * into a link response. Unlike tasks that build their own fields, this one keeps the list given to
 * setParams and returns that same list when the body is requested, so the caller decides every key
 * and value. Success needs a parsed reply whose code is 000000. Network errors and parse
 * exceptions both end as a false result with no payload.
 */
package com.mivaro.mobile.study.professional.task;

import android.app.Activity;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.study.common.task.MSTSuningJsonTask;
import com.mivaro.mobile.study.common.utils.GsonHelper;
import com.mivaro.mobile.study.professional.bean.MSTGetLinkResp;

import java.util.List;

import org.json.JSONObject;

public class MSTGetLessonLinkTask extends MSTSuningJsonTask {

    private Activity activity;

    /**
     * getRequestBody returns this very list object, so changes the caller makes to it after
     * setParams show up in the body.
     */
    private List<NameValuePair> params;

    @Override
    public int getMethod() {
        // 1 = POST
        return 1;
    }

    @Override
    public String getUrl() {
        StringBuffer sbUrl = new StringBuffer(SuningUrl.BASE_URL_LSY_STUDY);
        sbUrl.append("course/study.tk");
        return sbUrl.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Returns null if setParams was never called.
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

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The base handling runs before the error collapses into a bare false result.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject result) {
        super.onNetResponse(result);
        try {
            // A reply with any code other than 000000, or a null parse result, gives false; when
            // the parse produced an object, it is still attached.
            MSTGetLinkResp resp = GsonHelper.toType(result, MSTGetLinkResp.class);
            if (resp != null && "000000".equals(resp.getCode())) {
                return new BasicNetResult(true, resp);
            } else {
                return new BasicNetResult(false, resp);
            }

        } catch (Exception e) {
            // Parse failures are printed and reported as false without a response object.
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }
}
