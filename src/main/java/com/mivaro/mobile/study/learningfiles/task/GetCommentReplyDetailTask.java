/*
 * Fetches the details of one comment by id from getCommentDetail and returns the parsed
 * ReplyDetailResult. The raw JSON and the parsed object are both logged before the result is
 * built. A non-null parse gives a true result with data. A null parse or an exception gives false,
 * and a transport error gives a result from the error message.
 */
package com.mivaro.mobile.study.learningfiles.task;

import android.app.Activity;
import android.util.Log;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.study.common.task.MSTSuningJsonTask;
import com.mivaro.mobile.study.common.utils.GsonHelper;
import com.mivaro.mobile.study.learningfiles.bean.ReplyDetailResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetCommentReplyDetailTask extends MSTSuningJsonTask {

    private String replyId;
    private Activity activity;

    public GetCommentReplyDetailTask(String replyId){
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

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> arrayList = new ArrayList<>();
        // The field replyId is sent under the key "commentId".
        arrayList.add(new BasicNameValuePair("commentId", replyId));
        return arrayList;
    }

    @Override
    public String getUrl() {
        // This is the comment detail path, not the course detail path used by
        // GetCommentDetailTask.
        return SuningUrl.BASE_URL_LSY_STUDY +"secondphase/comment/getCommentDetail.tk" ;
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
            ReplyDetailResult detailResult = GsonHelper.toType(jsonObject, ReplyDetailResult.class);
            // The log runs before the null check; string concatenation prints a null result as
            // "null" rather than throwing.
            SuningLog.e("", "onNetResponse: "  + detailResult);
            if (detailResult != null) {
                result = new BasicNetResult(true,detailResult);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Parse exceptions are printed and reported as a false result with no data.
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        Log.e("StudyTask", "失败task" + error.statusCode + error.toString());

        // Only the error message reaches the receiver; statusCode is logged but not kept.
        return new BasicNetResult(error.getMessage());
    }
}
