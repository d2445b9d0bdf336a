package com.mivaro.mobile.user.questions.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * Answer of the question check: code, message and the staff member's answer state in data
 * ("0" not answered yet, "1" answered).
 */
public class CheckQuestionResp extends BaseRespBean {
    private String data;

    public String getData() {
        return data;
    }
}
