package com.mivaro.mobile.study.lesson.bean;

import com.mivaro.mobile.study.common.bean.BaseRespBean;

/**
 * Answer of the lesson list request.
 */
public class LessonResp extends BaseRespBean {
    private LessonData data;

    public LessonData getData() {
        return data;
    }
}
