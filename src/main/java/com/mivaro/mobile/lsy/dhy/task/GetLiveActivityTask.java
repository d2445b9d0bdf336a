/*
 * Fetches activity information for a goods live stream by posting caller-supplied form parameters
 * to the getActivityInfo endpoint and turning the JSON reply into a LiveActivityResp. The caller
 * must hand in the parameters through setParams before the task runs. getRequestBody passes that
 * list along unchanged. The two response callbacks reduce every outcome to a BasicNetResult, and
 * only a reply that parses and reports isSuccess carries the bean.
 */
package com.mivaro.mobile.lsy.dhy.task;

import android.app.Activity;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.dhy.bean.LiveActivityResp;

import java.util.List;

import org.json.JSONObject;

public class GetLiveActivityTask extends PSCSuningJsonTask {

    private Activity activity;
    private List<NameValuePair> params;

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        // The parent's handling of the raw JSON runs first, outside the try block, so only the
        // parsing below is guarded.
        super.onNetResponse(jsonObject);
        SuningNetResult suningNetResult;
        try {
            LiveActivityResp liveActivityResp = GsonHelper.toType(jsonObject, LiveActivityResp.class);
            // A null bean and a bean whose isSuccess is false both become a failed result with no
            // data attached.
            if (null != liveActivityResp && liveActivityResp.isSuccess()) {
                suningNetResult = new BasicNetResult(true, liveActivityResp);
            } else {
                suningNetResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            suningNetResult = new BasicNetResult(false);
        }
        return suningNetResult;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Returns whatever list setParams stored, by reference, or null if setParams was never
        // called.
        return params;
    }

    @Override
    public String getUrl() {
        // The path is appended straight onto MSTV_BASE_URL with no separator, so the base value
        // has to end where the path can follow it.
        StringBuffer urlBuffer = new StringBuffer(SuningUrl.MSTV_BASE_URL).append("mtvs-admin/goodsLive/getActivityInfo.do");
        return urlBuffer.toString();
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError result) {
        // Whatever the error, callers only get a plain failed result and no error details.
        super.onNetErrorResponse(result);
        return new BasicNetResult(false);
    }


    /**
     * 设置请求参数
     *
     * @param mParams 请求参数
     */
    public void setParams(List<NameValuePair> mParams) {
        this.params = mParams;
    }

    /**
     * 设置Activity
     *
     * @param mActivity Activity信息
     */
    public void setActivity(Activity mActivity) {
        this.activity = mActivity;
    }
}
