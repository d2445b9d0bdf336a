/*
 * Fetches a page of replies under one comment from getCommentReplyList and parses them into
 * MainCommentsListResult, the same type GetCommentListTask returns. The page values are strings
 * passed through unchanged, so callers must format them. A parsed reply gives true with data, and
 * a null parse or an exception gives false.
 */
package com.mivaro.mobile.study.learningfiles.task;

import android.app.Activity;
import android.util.Log;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.study.common.task.MSTSuningJsonTask;
import com.mivaro.mobile.study.common.utils.GsonHelper;
import com.mivaro.mobile.study.learningfiles.bean.MainCommentsListResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetCommentReplyListTask extends MSTSuningJsonTask {

    /**
     * These are strings, unlike the ints in GetCommentListTask, and are sent without conversion or
     * checks; for example, "2" is sent as "2".
     */
    private String pageNum;
    private String pageSize;
    private String replyId;
    private Activity activity;

    public GetCommentReplyListTask(String pageNum, String pageSize, String replyId){
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.replyId = replyId;
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    /**
     * Returns the page exactly as it was passed in, still as a string.
     */
    public String getPageNum() {
        return pageNum;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> arrayList = new ArrayList<>();
        // The field replyId is sent under the key "commentId", naming the parent comment whose
        // replies are listed.
        arrayList.add(new BasicNameValuePair("commentId", replyId));
        arrayList.add(new BasicNameValuePair("pageNum", pageNum));
        arrayList.add(new BasicNameValuePair("pageSize", pageSize));
        return arrayList;
    }

    @Override
    public String getUrl() {
        return SuningUrl.BASE_URL_LSY_STUDY +"secondphase/comment/getCommentReplyList.tk" ;
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        Log.e("StudyTask", "成功task" + jsonObject.toString());
        SuningNetResult result;
        try {
            // Replies are parsed into the same list type as top-level comments, so one handler can
            // read both.
            MainCommentsListResult listResult = GsonHelper.toType(jsonObject, MainCommentsListResult.class);
            if (listResult != null) {
                result = new BasicNetResult(true,listResult);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The exception is printed and the result is marked false with no data.
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        Log.e("StudyTask", "失败task" + error.statusCode + error.toString());

        // The result carries only the error message.
        return new BasicNetResult(error.getMessage());
    }
}
