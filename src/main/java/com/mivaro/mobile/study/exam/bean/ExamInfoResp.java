package com.mivaro.mobile.study.exam.bean;

import com.mivaro.mobile.study.common.bean.BaseRespBean;

/**
 * Answer of the exam information request.
 */
public class ExamInfoResp extends BaseRespBean {
    private ExamData data;

    public ExamData getData() {
        return data;
    }
}
