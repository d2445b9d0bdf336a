/*
 * Fetches a page from myself/getCourseCommentsList on the exam base URL and returns the parsed
 * CourseCommentsBean. Only paging values are sent; no course id is passed. A non-null parse gives
 * a true result with data, while a null parse or an exception gives false.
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
import com.mivaro.mobile.study.learningfiles.bean.CourseCommentsBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetCourseCommentsTask extends MSTSuningJsonTask {

    /**
     * The field names are shifted: page holds the page number and pageNum holds the page size. For
     * example, new GetCourseCommentsTask("1", "10") sends pageNum=1 and pageSize=10.
     */
    private String page;
    private String pageNum;
    private Activity activity;

    public GetCourseCommentsTask(String page, String pageNum){
        this.page = page;
        this.pageNum = pageNum;
    }

    /**
     * This override is protected, like the one in DeleteCommentTask.
     */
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
        arrayList.add(new BasicNameValuePair("pageNum", page));
        arrayList.add(new BasicNameValuePair("pageSize", pageNum));
        return arrayList;
    }

    @Override
    public String getUrl() {
        // This request uses BASE_URL_LSY_STUDY_EXAM, not the study base that the other fetch tasks
        // use.
        return SuningUrl.BASE_URL_LSY_STUDY_EXAM +"myself/getCourseCommentsList.tk" ;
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
            CourseCommentsBean courseCommentsBean = GsonHelper.toType(jsonObject, CourseCommentsBean.class);
            // Only nullness decides success; the bean's fields are not checked.
            if (courseCommentsBean != null) {
                result = new BasicNetResult(true, courseCommentsBean);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            // Parse exceptions are printed and turned into a false result.
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);

        // Only the error message is carried into the result.
        return new BasicNetResult(error.getMessage());
    }
}
