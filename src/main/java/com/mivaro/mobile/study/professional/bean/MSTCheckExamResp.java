package com.mivaro.mobile.study.professional.bean;

import com.mivaro.mobile.study.common.bean.BaseRespBean;

/**
 * Answer of the exam check: data is true once the user may take the exam.
 */
public class MSTCheckExamResp extends BaseRespBean {
    private boolean data;

    public boolean canExam() {
        return data;
    }
}
