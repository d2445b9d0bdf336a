/*
 * Network request that submits the user's talent-share text as a single form parameter named
 * "content" and parses the reply into a BaseRespBean. setActivity must be called before the task
 * runs, since getActivity returns only the stored field. The result it returns reflects transport
 * and parsing only. Whether the server accepted the share is left to the bean, which
 * TalentPresenter inspects.
 */
package com.mivaro.mobile.study.talent.task;

import android.app.Activity;

import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.study.common.bean.BaseRespBean;
import com.mivaro.mobile.study.common.task.MSTSuningJsonTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 人才分享提交
 */

public class TalentShareTask extends MSTSuningJsonTask {

    private Activity activity;
    private String content;

    public TalentShareTask(String content) {
        this.content = content;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(SuningUrl.BASE_URL_LSY_STUDY);
        sb.append("secondphase/course/submitApplyContent.do");
        return sb.toString();
    }

    @Override
    protected Activity getActivity() {
        return activity;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // The text is sent as given, so an empty string from FontCountditEditTextView.getContent
        // is still posted.
        params.add(new BasicNameValuePair("content", content));
        return params;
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
            BaseRespBean messBean = new GsonBuilder().create().fromJson(json.toString(), BaseRespBean.class);
            // Any non-null bean counts as success here, even if its fields report that the server
            // rejected the share.
            if (null != messBean) {
                result = new BasicNetResult(true, messBean);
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
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        SuningLog.i("搜索结果---------------------------------------------suningNetError");
        super.onNetErrorResponse(suningNetError);
        // Returns a failed result without the error details, so the presenter takes its load-error
        // branch.
        return new BasicNetResult(false);
    }

}
