/*
 * Requests a course id list for one course. It combines parameters supplied by the caller with a
 * fixed page size of 20, the courseId and, when present, a microCourseId. The task is typed with
 * ReqCourseIdListRsp and overrides no response handler here.
 */
package com.mivaro.mobile.study.learningfiles.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.study.learningfiles.bean.ReqCourseIdListRsp;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc： 获取课程id列表
 */

public class ReqCourseIdListTask extends LsySuningJsonTask<ReqCourseIdListRsp> {

    private List<NameValuePair> nameValuePairs = new ArrayList<>();

    public ReqCourseIdListTask(List<NameValuePair> nameValuePairs, String courseId, String microCourseId) {
        // The caller's pairs are copied first, so they come before the fixed ones. A null list
        // throws NullPointerException, and a caller pair named pageSize is not replaced but sent
        // twice.
        this.nameValuePairs.addAll(nameValuePairs);
        this.nameValuePairs.add(new BasicNameValuePair("pageSize", "20"));
        this.nameValuePairs.add(new BasicNameValuePair("courseId", courseId));
        // isEmpty is true for both null and "", so a null microCourseId adds only two pairs after
        // the caller's, namely pageSize and courseId.
        if (!TextUtils.isEmpty(microCourseId)) {
            this.nameValuePairs.add(new BasicNameValuePair("microCourseId", microCourseId));
        }
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Returns the internal list itself, not a copy, so any change made to it alters this
        // task's parameters.
        return nameValuePairs;
    }

    @Override
    public String getUrl() {
        return SuningUrl.BASE_URL_LSY_STUDY + "secondphase/course/getCourseIdList.tk";
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
