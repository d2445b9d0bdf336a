/*
 * Loads one page of the latest-course list. The page number and size given to the constructor are
 * sent as the "pageNum" and "pageSize" text parameters of a GET request, and the reply is parsed
 * into a CourseListModel. The base task reads getUrl, getRequestBody and getMethod to issue the
 * request. It then routes the reply to onNetResponse or a failure to onNetErrorResponse, and both
 * produce a BasicNetResult. The activity is available only after setActivity.
 */
package com.mivaro.mobile.study.list.task;

import android.app.Activity;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.study.common.task.MSTSuningJsonTask;
import com.mivaro.mobile.study.common.utils.GsonHelper;
import com.mivaro.mobile.study.list.bean.CourseListModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetLatestCourseListTask extends MSTSuningJsonTask {

    private Activity activity;

    /**
     * Kept as strings and sent unchanged with no numeric check, so the caller supplies the paging
     * values, e.g. "1" and "20".
     */
    private String pageNum;
    private String pageSize;

    public GetLatestCourseListTask(String pageNum, String pageSize) {

        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    protected Activity getActivity() {
        return activity;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("pageNum", pageNum));
        params.add(new BasicNameValuePair("pageSize", pageSize));
        return params;
    }

    @Override
    public String getUrl() {

        return SuningUrl.BASE_URL_LSY_STUDY + "secondphase/course/getLatestCourseList.tk";
    }

    @Override
    public SuningNetResult onNetErrorResponse(final SuningNetError error) {
        super.onNetErrorResponse(error);
        // Keeps the error type for the caller.
        return new BasicNetResult(error.errorType, "");
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;

    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        try {
            CourseListModel dataBean = null;

            dataBean = GsonHelper.toType(jsonObject, CourseListModel.class);
            // A bean whose code differs from "000000" is still returned with a false flag so the
            // caller can inspect it. A null parse also gives false, with a null payload.
            return dataBean != null && "000000".equals(dataBean.getCode()) ? new BasicNetResult(true, dataBean) : new BasicNetResult(false, dataBean);

        } catch (Exception e) {
            e.printStackTrace();
            // Any exception during parsing yields a bare failure.
            return new BasicNetResult(false);
        }
    }

    @Override
    public int getMethod() {
        // GET
        return 0;
    }
}
