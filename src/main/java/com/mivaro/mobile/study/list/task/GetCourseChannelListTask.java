/*
 * Fetches one page of courses for a channel from /secondphase/course/getCourseListByChannel.tk
 * under the study base URL. The constructor's pageNum, pageSize and channel become three form
 * pairs, and getMethod returns 0. The reply is parsed as a CourseListModel and counts as success
 * only for code "000000". Other codes keep the model in a failure result, exceptions give an empty
 * failure, and network errors give a result from errorType and an empty string.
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

public class GetCourseChannelListTask extends MSTSuningJsonTask {
    private String pageNum;
    private String pageSize;
    /**
     * Sent as given alongside the paging values; a null channel still adds a pair, with a null
     * value.
     */
    private String channel;


    /**
     * Null until setActivity is called; the constructor does not set it.
     */
    private Activity activity;

    public GetCourseChannelListTask(String pageNum, String pageSize, String channel) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.channel = channel;
    }

    @Override
    protected Activity getActivity() {
        return activity;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nvps = new ArrayList<NameValuePair>();
        nvps.add(new BasicNameValuePair("pageNum", pageNum));
        nvps.add(new BasicNameValuePair("pageSize", pageSize));
        nvps.add(new BasicNameValuePair("channel", channel));
        return nvps;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(SuningUrl.BASE_URL_LSY_STUDY);
        sb.append("/secondphase/course/getCourseListByChannel.tk");
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // The error's errorType is kept, with an empty string in the second argument, unlike the
        // history tasks, which return a bare failure.
        BasicNetResult result = new BasicNetResult(error.errorType, "");
        return result;
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        BasicNetResult result = null;
        try {
            CourseListModel searchGoodResultBean = GsonHelper.toType(jsonObject, CourseListModel.class);
            // A null bean or a code other than exactly "000000" means failure, even if the reply
            // parsed without error.
            if (searchGoodResultBean == null || !"000000".equals(searchGoodResultBean.getCode())) {
                // The parsed model stays attached to the failure, so its fields remain readable.
                result = new BasicNetResult(false, searchGoodResultBean);
            } else {
                result = new BasicNetResult(true, searchGoodResultBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A parsing exception gives a failure with no payload instead of propagating.
            result = new BasicNetResult(false);
        }

        return result;
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
