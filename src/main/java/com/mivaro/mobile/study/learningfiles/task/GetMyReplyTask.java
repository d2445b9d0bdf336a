package com.mivaro.mobile.study.learningfiles.task;

import android.app.Activity;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.study.common.task.MSTSuningJsonTask;
import com.mivaro.mobile.study.common.utils.GsonHelper;
import com.mivaro.mobile.study.learningfiles.bean.MyReplyBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Fetches one page of the user's own replies. The whole MyReplyBean is the payload; the caller checks its code.
 */
public class GetMyReplyTask extends MSTSuningJsonTask {

    private final String pageIndex;
    private final String limit;
    private Activity activity;

    public GetMyReplyTask(String pageIndex, String limit) {
        this.pageIndex = pageIndex;
        this.limit = limit;
    }

    @Override
    protected Activity getActivity() {
        return activity;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> arrayList = new ArrayList<>();
        arrayList.add(new BasicNameValuePair("pageNum", pageIndex));
        arrayList.add(new BasicNameValuePair("pageSize", limit));
        return arrayList;
    }

    @Override
    public String getUrl() {
        return SuningUrl.BASE_URL_LSY_STUDY_EXAM + "myself/getMyReplyList.tk";
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        try {
            MyReplyBean bean = GsonHelper.toType(jsonObject, MyReplyBean.class);
            return bean != null ? new BasicNetResult(true, bean) : new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(error.getMessage());
    }
}
