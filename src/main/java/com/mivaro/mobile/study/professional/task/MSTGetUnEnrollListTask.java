/*
 * Fetches the list for one store code with a POST request and wraps the parsed reply in a result.
 * The caller passes a request bean through setParams, and only its store code is turned into a
 * form field when the body is built. The flag is true only for a parsed reply with code 000000. A
 * network error or exception gives false with nothing attached, while a reply with any other code
 * gives false with the reply kept.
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
import com.mivaro.mobile.study.professional.bean.MSTGetUnEnrollListRequestBean;
import com.mivaro.mobile.study.professional.bean.MSTUnEnrollListResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * desc:获取专业列表
 */
public class MSTGetUnEnrollListTask extends MSTSuningJsonTask {

    private Activity activity;

    /**
     * Only getStoreCode is read from this bean. It must be set before the body is built, because
     * getRequestBody calls it without a null check and would throw NullPointerException.
     */
    private MSTGetUnEnrollListRequestBean params;

    @Override
    public int getMethod() {
        // 1 = POST
        return 1;
    }

    @Override
    public String getUrl() {
        StringBuffer sbUrl = new StringBuffer(SuningUrl.BASE_URL_LSY_STUDY);
        sbUrl.append("profession/getUnEnrollList.tk");
        return sbUrl.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // The body is rebuilt on every call from the bean's current store code, so changing the
        // bean after setParams changes what is sent.
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("storeCode", params.getStoreCode()));
        return nameValuePairs;
    }

    @Override
    protected Activity getActivity() {
        return activity;
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setParams(MSTGetUnEnrollListRequestBean params) {
        this.params = params;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Runs the base error handling, then returns false with no payload.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject result) {
        super.onNetResponse(result);
        try {
            // A null parse result, or a code other than 000000, makes the result false; the parsed
            // object rides along whenever one exists.
            MSTUnEnrollListResp resp = GsonHelper.toType(result, MSTUnEnrollListResp.class);
            if (resp != null && "000000".equals(resp.getCode())) {
                return new BasicNetResult(true, resp);
            } else {
                return new BasicNetResult(false, resp);
            }

        } catch (Exception e) {
            // Any exception here is printed and turned into a payload-less false result.
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }

}
