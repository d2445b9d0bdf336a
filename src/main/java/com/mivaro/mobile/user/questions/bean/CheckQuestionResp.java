package com.mivaro.mobile.user.questions.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * Answer of the question check: code and message.
 */
public class CheckQuestionResp extends BaseRespBean {
}
