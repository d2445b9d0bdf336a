/*
 * Searches courses by keyword on the study server. A SearchCourseListParam supplies keywords, page
 * number and page size, which getRequestBody turns into three text parameters for a GET request.
 * onNetResponse logs the raw reply, parses it with a freshly built Gson into a CourseListModel and
 * reports success for any non-null result without checking a response code. onNetErrorResponse
 * logs a marker line and returns a bare false. The activity is null until setActivity is called.
 */
package com.mivaro.mobile.study.list.task;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.study.common.task.MSTSuningJsonTask;
import com.mivaro.mobile.study.list.bean.CourseListModel;
import com.mivaro.mobile.study.list.bean.SearchCourseListParam;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SearchCourseListTask extends MSTSuningJsonTask {

    private Activity activity;

    /**
     * Read only when the request body is built, so it must be non-null by then; getRequestBody
     * dereferences it without a check.
     */
    private SearchCourseListParam request;

    public SearchCourseListTask(SearchCourseListParam request) {

        this.request = request;
    }

    @Override
    protected Activity getActivity() {
        return activity;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("keywords", request.getKeywords()));
        // String.valueOf turns the page values into text, e.g. 2 and 10 become "2" and "10".
        params.add(new BasicNameValuePair("pageNum", String.valueOf(request.getPageNum())));
        params.add(new BasicNameValuePair("pageSize", String.valueOf(request.getPageSize())));
        return params;
    }

    @Override
    public String getUrl() {

        StringBuffer sb = new StringBuffer(SuningUrl.BASE_URL_LSY_STUDY).append("secondphase/course/getSearchCourseList.tk");

        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(final SuningNetError error) {
        // Logged before the base handler runs.
        SuningLog.i("搜索结果---------------------------------------------suningNetError");
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        try {
            // Uses a plain Gson instance instead of GsonHelper and converts the JSONObject back to
            // a string before parsing.
            Gson gson = new GsonBuilder().create();
            SuningLog.i("搜索结果-----------------------------------------" + jsonObject.toString());
            CourseListModel dataBean = gson.fromJson(jsonObject.toString(),CourseListModel.class);
            // Unlike the other course-list tasks, the code field is not compared with "000000", so
            // a parsed reply with any code counts as success.
            return dataBean != null ? new BasicNetResult(true, dataBean) : new BasicNetResult(false);

        } catch (Exception e) {
            e.printStackTrace();
            // A parse exception yields a bare failure with no payload.
            return new BasicNetResult(false);
        }
    }

    @Override
    public int getMethod() {
        // GET
        return 0;
    }
}
