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
import com.mivaro.mobile.study.learningfiles.bean.MainCommentsListBean;
import com.mivaro.mobile.study.learningfiles.bean.ReplyItemListResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Replies to a comment; the answer carries the reply as stored. The parent comment may ride along
 * (setBean) for the caller. A parsed answer is a success result (its own code tells whether the
 * server took it).
 */
public class MainReplyCommentTask extends MSTSuningJsonTask {
    private final String commentId;
    private final String content;
    private Activity activity;
    private MainCommentsListBean bean;

    public MainReplyCommentTask(String commentId, String content) {
        this.commentId = commentId;
        this.content = content;
    }

    public void setBean(MainCommentsListBean bean) {
        this.bean = bean;
    }

    public MainCommentsListBean getBean() {
        return bean;
    }

    @Override
    protected Activity getActivity() {
        return activity;
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("commentId", commentId));
        params.add(new BasicNameValuePair("content", content));
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.BASE_URL_LSY_STUDY + "secondphase/comment/replyComment.tk";
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        try {
            ReplyItemListResp resp = GsonHelper.toType(response, ReplyItemListResp.class);
            return resp != null ? new BasicNetResult(true, resp) : new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }
}
