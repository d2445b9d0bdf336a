/*
 * Sends a reply to a comment by posting the comment id and reply text from the constructor to
 * replyComment.tk under the exam base URL, then wraps the parsed ReplyResultBean in a
 * BasicNetResult. A caller can also attach a MainCommentsListBean through setBean and read it back
 * with getBean; neither the request nor the handlers read it.
 */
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
import com.mivaro.mobile.study.learningfiles.bean.ReplyResultBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 *  回复评论
 */

public class ReplyCommentTask extends MSTSuningJsonTask {
    //评论id
    private String commentId;
    //回复内容
    private String content;

    /**
     * Stays null until setActivity is called, because the constructor does not take an Activity.
     */
    private Activity activity;

    public void setBean(MainCommentsListBean bean) {
        this.bean = bean;
    }

    public MainCommentsListBean getBean() {
        return bean;
    }

    private MainCommentsListBean bean;

    /**
     * Sets only the comment id and reply text; the Activity and the attached bean are set
     * separately.
     */
    public ReplyCommentTask(String commentId, String content) {
        super();
        this.commentId = commentId;
        this.content = content;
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
     * Builds a fresh list on each call, with commentId first and then content, both sent exactly
     * as given.
     */
    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> param = new ArrayList<>();
        param.add(new BasicNameValuePair("commentId", commentId));
        param.add(new BasicNameValuePair("content", content));
        return param;
    }

    @Override
    public String getUrl() {
        return SuningUrl.BASE_URL_LSY_STUDY_EXAM + "secondphase/comment/replyComment.tk";
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        ReplyResultBean replyResultBean = null;
        BasicNetResult basicNetResult;
        try {
            replyResultBean = GsonHelper.toType(response, ReplyResultBean.class);
            if (replyResultBean != null && replyResultBean.isSuccess()) {
                // Unlike MyCommentsListTask, success carries the whole ReplyResultBean rather than
                // just a data part.
                basicNetResult = new BasicNetResult(true, replyResultBean);
            } else {
                basicNetResult = new BasicNetResult(false, replyResultBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The exception is printed to the stack trace and becomes a failed result with no
            // payload.
            basicNetResult = new BasicNetResult(false);
        }
        return basicNetResult;
    }

    @Override
    public int getMethod() {
        // Method code 1, shared with ReqUpdateLearnStatusTask.
        return 1;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Built with the one-argument constructor from the error message alone, not the
        // two-argument false form used in onNetResponse.
        return new BasicNetResult(error.getMessage());
    }
}
