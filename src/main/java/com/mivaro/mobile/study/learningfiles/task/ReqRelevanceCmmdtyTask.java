/*
 * Requests one page of 20 goods linked to a course, sending the store code, course id, page number
 * and page size. The page number given at construction can be read back through getmPageNum.
 */
package com.mivaro.mobile.study.learningfiles.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.study.common.utils.CommonUtil;
import com.mivaro.mobile.study.learningfiles.bean.RelevanceCmmdtyResp;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc： 获取课程关联商品
 */

public class ReqRelevanceCmmdtyTask extends LsySuningJsonTask<RelevanceCmmdtyResp> {

    /**
     * Both fields are final, so a task is fixed to one course and one page; fetching another page
     * needs a new task.
     */
    private final String mCourseId;
    private final int mPageNum;

    public ReqRelevanceCmmdtyTask(int pageNum, String courseId) {
        this.mPageNum = pageNum;
        this.mCourseId = courseId;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Builds a new list on each call in the order storeCode, courseId, pageNum, pageSize. The
        // store code is read from CommonUtil when the body is built, not when the task is
        // constructed, and page 3 is sent as "3" through String.valueOf.
        List<NameValuePair> params = new ArrayList<>();
        //storeCode 	门店编号
        params.add(new BasicNameValuePair("storeCode", CommonUtil.getStoreCode()));
        // Sent as given, with no empty check, unlike microCourseId in ReqCourseIdListTask.
        params.add(new BasicNameValuePair("courseId", mCourseId));
        //pageNum         页码
        params.add(new BasicNameValuePair("pageNum", String.valueOf(mPageNum)));
        //pageSize         一页大小
        params.add(new BasicNameValuePair("pageSize", "20"));
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.BASE_URL_LSY_STUDY + "secondphase/course/getCourseGoods.tk";
    }

    @Override
    public int getMethod() {
        return 0;
    }

    /**
     * Returns the page number passed to the constructor, unchanged.
     */
    public int getmPageNum() {
        return mPageNum;
    }
}
