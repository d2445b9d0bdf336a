/*
 * Posts a comment id to deleteComment on the exam base URL and returns the parsed DeleteResultBean
 * as data. A non-null bean gives a true result. A null parse or any exception gives a false one,
 * so an unreadable reply counts as failure here.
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
import com.mivaro.mobile.study.learningfiles.bean.DeleteResultBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DeleteCommentTask extends MSTSuningJsonTask {

    private String commentId;
    private Activity activity;

    public DeleteCommentTask(String commentId){
        this.commentId = commentId;
    }

    /**
     * This override is protected, while most tasks here make it public, so code outside the
     * package hierarchy can only set the activity.
     */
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
        List<NameValuePair> arrayList = new ArrayList<>();
        arrayList.add(new BasicNameValuePair("commentId", commentId));
        return arrayList;
    }

    @Override
    public String getUrl() {
        // BASE_URL_LSY_STUDY_EXAM is used here; DeleteReplyTask calls the same path on
        // BASE_URL_LSY_STUDY.
        return SuningUrl.BASE_URL_LSY_STUDY_EXAM +"secondphase/comment/deleteComment.tk" ;
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        SuningNetResult result;
        try {
            DeleteResultBean deleteResultBean = GsonHelper.toType(jsonObject, DeleteResultBean.class);
            // Only nullness is checked and the bean's fields are not inspected, so a refusal that
            // still parses comes back as true.
            if (deleteResultBean != null) {
                result = new BasicNetResult(true, deleteResultBean);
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
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);

        // The error message is the only thing carried into the result.
        return new BasicNetResult(error.getMessage());
    }
}
