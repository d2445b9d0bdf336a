/*
 * Asks in one request for several courses by id, for the current store. setCourseIds joins the ids
 * into one comma-separated string, and getRequestBody sends it together with the store code. The
 * reply becomes a SpecialTopicLessonBean, and only the code "000000" counts as success. position
 * is stored and returned for the caller and is not part of the request.
 */
package com.mivaro.mobile.study.lesson.task;

import android.app.Activity;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.study.common.task.MSTSuningJsonTask;
import com.mivaro.mobile.study.common.utils.CommonUtil;
import com.mivaro.mobile.study.common.utils.GeneralUtils;
import com.mivaro.mobile.study.common.utils.GsonHelper;
import com.mivaro.mobile.study.lesson.bean.SpecialTopicLessonBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SpecialTopicLessonTask extends MSTSuningJsonTask {

    /**
     * Holds the joined id string built by setCourseIds, e.g. "12,34,56". It stays null until a
     * non-empty list is set.
     */
    private String courseIds;
    private Activity activity;
    /**
     * Kept only so the caller can read it back through getPosition when the result arrives; it is
     * never sent.
     */
    private int position;

    @Override
    public void setActivity(Activity activity){
        this.activity = activity;
    }

    @Override
    protected Activity getActivity() {
        return activity;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {

        List<NameValuePair> pairs = new ArrayList<>();
        // The store code is read when the body is built, not when the task is set up.
        pairs.add(new BasicNameValuePair("storeCode", CommonUtil.getStoreCode()));
        pairs.add(new BasicNameValuePair("courseIds", courseIds));


        return pairs;
    }

    @Override
    public String getUrl() {
        return  new StringBuffer(SuningUrl.BASE_URL_LSY_STUDY)
                .append("secondphase/course/batchQueryCourseList.tk").toString();
    }

    /**
     * Joins the ids with commas and puts no comma after the last one. Example: ["12","34","56"]
     * goes through i=0 → "12,", i=1 → "12,34,", i=2 → "12,34,56". If the check fails, the field
     * keeps its previous value.
     */
    public void setCourseIds(List<String> courseIds) {
        if(GeneralUtils.isNotNullOrZeroSize(courseIds)){
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < courseIds.size(); i++) {
                // The last index gets no separator, so the string never ends in a comma.
                if(i == courseIds.size() - 1){
                    buffer.append(courseIds.get(i));
                }else{
                    buffer.append(courseIds.get(i));
                    buffer.append(",");
                }
            }
            this.courseIds = buffer.toString();
        }
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // A network error always gives a failed result without a payload.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        SpecialTopicLessonBean specialTopicLessonBean;
        try {
            specialTopicLessonBean = GsonHelper.toType(json, SpecialTopicLessonBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            // A conversion exception is logged and turned into a failure without a payload.
            return new BasicNetResult(false);
        }
        if (specialTopicLessonBean == null) {
            return new BasicNetResult(false, specialTopicLessonBean);
        } else if ("000000".equals(specialTopicLessonBean.getCode())) {
            return new BasicNetResult(true, specialTopicLessonBean);
        } else {
            return new BasicNetResult(false, specialTopicLessonBean);
        }
    }
}
