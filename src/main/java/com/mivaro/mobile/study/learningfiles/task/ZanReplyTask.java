/*
 * Sends a request to praise a reply comment and maps the server's answer to a pass or fail
 * BasicNetResult. The constructor fixes the comment id and type, which getRequestBody sends as
 * commentId and type. getUrl joins the shared study base URL with the praise-comment path.
 * onNetErrorResponse and onNetResponse first pass their input to the base task, then build the
 * result the caller receives.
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

/**
 * 回答点赞
 */
public class ZanReplyTask extends MSTSuningJsonTask {
    /**
     * Comment id from the caller, sent under the key commentId.
     */
    private String replyId;
    /**
     * Sent unchanged as the type parameter and readable through getType.
     */
    private String type;
    private Activity activity;
    private final static String TAG = "ZanReplyTask";
    private MainCommentsListBean bean;

    public MainCommentsListBean getBean() {
        return bean;
    }

    public void setBean(MainCommentsListBean bean) {
        this.bean = bean;
    }

    /**
     * The values are stored without checks and reach the request body as given.
     */
    public ZanReplyTask(Activity activity, String replyId, String type) {
        this.replyId = replyId;
        this.activity = activity;
        this.type = type;
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // A new list on each call keeps repeated requests from sharing pairs.
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new BasicNameValuePair("commentId", replyId));
        pairs.add(new BasicNameValuePair("type", type));
        return pairs;
    }

    public String getType() {
        return type;
    }

    @Override
    public String getUrl() {
        StringBuilder builder = new StringBuilder();
        // Plain concatenation, so the base URL must end with a slash for the path to join
        // correctly.
        builder.append(SuningUrl.BASE_URL_LSY_STUDY);
        builder.append("secondphase/comment/praiseComment.tk");
        return builder.toString();
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        // The message is both logged and carried in the failed result, so the caller can read why
        // the request failed.
        SuningLog.e(TAG, "onNetErrorResponse: " + suningNetError.getMessage());
        super.onNetErrorResponse(suningNetError);
        return new BasicNetResult(false, suningNetError.getMessage());
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        SuningLog.e(TAG, "onNetResponse: " + response);
        super.onNetResponse(response);
        BasicNetResult result;
        try {
            // This local bean shadows the field of the same name; the field is not touched here.
            BaseRespBean bean = GsonHelper.toType(response, BaseRespBean.class);
            // Only a parsed reply whose isSuccess is true counts as success; a null parse or a
            // false flag gives failure.
            if (bean != null && bean.isSuccess()) {
                result = new BasicNetResult(true);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            result = new BasicNetResult(false);
        }
        return result;
    }

}
