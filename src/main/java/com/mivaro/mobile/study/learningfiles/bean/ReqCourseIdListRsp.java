/*
 * Response wrapper that places a ReqCourseIdListData under data. Its BaseRespBean comes from the
 * lsy base package, not the study common one that ReplyMeInfo extends.
 */
package com.mivaro.mobile.study.learningfiles.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class ReqCourseIdListRsp extends BaseRespBean {
    private ReqCourseIdListData data;
    public ReqCourseIdListRsp() {
    }

    public ReqCourseIdListData getData() {
        return data;
    }

    public void setData(ReqCourseIdListData data) {
        this.data = data;
    }

    public ReqCourseIdListRsp(ReqCourseIdListData data) {
        this.data = data;
    }
}
