/*
 * Posts caller-supplied parameters to the liveNotice endpoint, the same endpoint ReqSubLiveTask
 * uses, and parses the reply into a LiveNoticeResp. Unlike ReqSubLiveTask, this task builds no
 * parameters itself: whatever list was given to setParams is sent. The response callbacks wrap the
 * bean in a successful BasicNetResult only when it parses and reports isSuccess. Every other path,
 * including network errors, returns a failed result with no data.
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
import com.mivaro.mobile.study.live.bean.LiveNoticeResp;

import java.util.List;

import org.json.JSONObject;

/**
 * 直播通知task
 */
public class LiveNoticeTask extends PSCSuningJsonTask {
    private Activity activity;
    private List<NameValuePair> params;

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        // Superclass processing runs before parsing and is not covered by the catch below.
        super.onNetResponse(jsonObject);
        SuningNetResult suningNetResult;
        try {
            LiveNoticeResp liveActivityResp = GsonHelper.toType(jsonObject, LiveNoticeResp.class);
            // Both a null parse result and an unsuccessful flag fall through to the same failed
            // result.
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
        // Null until setParams has been called; the stored list itself is returned.
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer urlBuffer = new StringBuffer(SuningUrl.MSTV_BASE_URL).append("mtvs-admin/goodsLive/liveNotice.do");
        return urlBuffer.toString();
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError result) {
        // The error is passed up to the parent, and this task then answers with a failed result
        // carrying nothing.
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
