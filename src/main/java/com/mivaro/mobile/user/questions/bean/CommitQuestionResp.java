package com.mivaro.mobile.user.questions.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * Answer of the question commit: code and message.
 */
public class CommitQuestionResp extends BaseRespBean {
}
