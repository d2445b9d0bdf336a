package com.mivaro.mobile.study.learningfiles.bean;

import com.mivaro.mobile.study.common.bean.BaseRespBean;

/**
 * Answer of the course detail request.
 */
public class CourseDetailResp extends BaseRespBean {
    private CourseDetailBean data;

    public CourseDetailBean getData() {
        return data;
    }

    @Override
    public String toString() {
        return "CourseDetailResp{code=" + getCode() + ", msg=" + getMsg() + ", data=" + data + '}';
    }
}
