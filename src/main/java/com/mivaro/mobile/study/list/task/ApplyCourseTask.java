/*
 * Asks the study service to apply a course for the given storeCode, snCmmdtyCode and
 * distributorCode. The three constructor values become form pairs in getRequestBody. The address
 * is the study base URL plus goods/applyCourse.tk, and getMethod returns 1. onNetResponse parses
 * the reply into a BaseRespBean and returns a successful result carrying that bean only when the
 * bean reports success. A null bean, a rejected bean, a parse exception or a network error gives a
 * failure with no data.
 */
package com.mivaro.mobile.study.list.task;

import android.app.Activity;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.study.common.bean.BaseRespBean;
import com.mivaro.mobile.study.common.task.MSTSuningJsonTask;
import com.mivaro.mobile.study.common.utils.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ApplyCourseTask extends MSTSuningJsonTask {

    private String storeCode;
    private String snCmmdtyCode;
    private String distributorCode;
    /**
     * The constructor does not set this; it stays null until setActivity is called, and
     * getActivity returns whatever was last set.
     */
    private Activity activity;

    public ApplyCourseTask(String storeCode, String snCmmdtyCode, String distributorCode) {
        this.storeCode = storeCode;
        this.snCmmdtyCode = snCmmdtyCode;
        this.distributorCode = distributorCode;
    }

    @Override
    protected Activity getActivity() {
        return activity;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nvps = new ArrayList<>();
        nvps.add(new BasicNameValuePair("storeCode", storeCode));
        nvps.add(new BasicNameValuePair("snCmmdtyCode", snCmmdtyCode));
        nvps.add(new BasicNameValuePair("distributorCode", distributorCode));
        return nvps;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(SuningUrl.BASE_URL_LSY_STUDY);
        sb.append("goods/applyCourse.tk");
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // The error's details are dropped. The caller sees the same bare failure as for a rejected
        // reply.
        BasicNetResult result = new BasicNetResult(false);
        return result;
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        BasicNetResult result = null;
        // Any exception while converting the JSON is caught, so this method returns a failure
        // result instead of throwing.
        try {
            BaseRespBean respBean = GsonHelper.toType(jsonObject, BaseRespBean.class);
            if (respBean != null) {
                if (respBean.isSuccess()) {
                    result = new BasicNetResult(true, respBean);
                } else {
                    // A rejected reply keeps no bean, so the caller cannot read a message from it.
                    result = new BasicNetResult(false);
                }
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public int getMethod() {
        return 1;
    }

}
