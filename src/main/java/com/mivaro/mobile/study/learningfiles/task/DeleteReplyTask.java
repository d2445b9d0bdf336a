/*
 * Posts a reply id to deleteComment on the study base URL and turns BaseRespBean's success flag
 * into the result. The task also holds a MainCommentsListBean that is set through setBean and
 * returned by getBean; the request itself does not include it. A server refusal, a null parse and
 * an exception all produce false results.
 */
package com.mivaro.mobile.study.learningfiles.task;

import android.app.Activity;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.study.common.bean.BaseRespBean;
import com.mivaro.mobile.study.common.task.MSTSuningJsonTask;
import com.mivaro.mobile.study.common.utils.GsonHelper;
import com.mivaro.mobile.study.learningfiles.bean.MainCommentsListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DeleteReplyTask extends MSTSuningJsonTask {

    private String replyId;
    private Activity activity;
    /**
     * This stays null unless setBean is called; the task's own request and parsing do not touch
     * it.
     */
    private MainCommentsListBean bean;
    private static final String TAG = DeleteReplyTask.class.getSimpleName();

    public DeleteReplyTask(Activity activity, String replyId) {
        this.replyId = replyId;
        this.activity = activity;
    }

    @Override
    public Activity getActivity() {
        return this.activity;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> arrayList = new ArrayList<>();
        // replyId is sent under "commentId", the same key that DeleteCommentTask uses.
        arrayList.add(new BasicNameValuePair("commentId", replyId));
        return arrayList;
    }

    @Override
    public String getUrl() {
        // This is the same path as DeleteCommentTask but on BASE_URL_LSY_STUDY, not the exam base.
        StringBuilder url = new StringBuilder(SuningUrl.BASE_URL_LSY_STUDY).append("secondphase/comment/deleteComment.tk");
        return url.toString();
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public MainCommentsListBean getBean() {
        return bean;
    }

    public void setBean(MainCommentsListBean bean) {
        this.bean = bean;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        SuningLog.e(TAG, "onNetResponse: "  + jsonObject);
        super.onNetResponse(jsonObject);
        SuningNetResult result;
        try {
            BaseRespBean baseRespBean = GsonHelper.toType(jsonObject, BaseRespBean.class);
            // The || short-circuits, so isSuccess is only called on a non-null bean. An
            // unsuccessful reply is attached to the false result for the receiver to read, while a
            // null parse attaches null.
            if (baseRespBean == null || !baseRespBean.isSuccess()) {
                result = new BasicNetResult(false, baseRespBean);
            } else {
                // A successful delete carries no data; the flag alone reports it.
                result = new BasicNetResult(true);
            }
        } catch (Exception e) {
            // The exception is neither logged nor printed, only turned into a false result.
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        SuningLog.e(TAG, "onNetErrorResponse: " + error.getMessage());
        super.onNetErrorResponse(error);
        // The logged message also becomes the data of the false result.
        return new BasicNetResult(false, error.getMessage());
    }
}
