/*
 * Fetches one page of comments for a course from getCommentList and returns a
 * MainCommentsListResult. The page number and page size are fixed at construction and turned into
 * strings when the body is built. getPageNum returns the requested page to whoever holds the task.
 * A parsed reply gives a true result with data, and a null parse or an exception gives false.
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

public class GetCommentListTask extends MSTSuningJsonTask {

    /**
     * There is no range check, so zero or negative values are sent as given; for example, pageNum
     * 0 becomes "0".
     */
    private int pageNum;
    private int pageSize;
    private String courseId;
    private Activity activity;

    public GetCommentListTask(int pageNum, int pageSize, String courseId){
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.courseId = courseId;
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    public int getPageNum() {
        return pageNum;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> arrayList = new ArrayList<>();
        arrayList.add(new BasicNameValuePair("courseId", courseId));
        // Concatenating with "" turns the int into its decimal text; for example, 3 becomes "3".
        arrayList.add(new BasicNameValuePair("pageNum", pageNum + ""));
        arrayList.add(new BasicNameValuePair("pageSize", pageSize + ""));
        // This log runs each time the body is built and shows only the course id and the page
        // number.
        Log.e("StudyTask", "成功task入参" + courseId +" " +pageNum );
        return arrayList;
    }

    @Override
    public String getUrl() {
        // The path is written twice, once for the log and once for the return value, so both must
        // change together.
        Log.e("StudyTask", "url=" + SuningUrl.BASE_URL_LSY_STUDY + "secondphase/comment/getCommentList.tk");
        return SuningUrl.BASE_URL_LSY_STUDY +"secondphase/comment/getCommentList.tk" ;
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
            MainCommentsListResult listResult = GsonHelper.toType(jsonObject, MainCommentsListResult.class);
            // A null parse is treated as failure, unlike CollectCourseTask, which still reports
            // true.
            if (listResult != null) {
                result = new BasicNetResult(true,listResult);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            // The stack trace is printed and the result is marked false with no data.
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        Log.e("StudyTask", "失败task" + error.statusCode + error.toString());

        return new BasicNetResult(error.getMessage());
    }
}
