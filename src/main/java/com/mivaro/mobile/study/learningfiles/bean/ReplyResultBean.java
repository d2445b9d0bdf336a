package com.mivaro.mobile.study.learningfiles.bean;

import com.mivaro.mobile.study.common.bean.BaseRespBean;

/**
 * Answer of a reply to a comment: its code and message only.
 */
public class ReplyResultBean extends BaseRespBean {
}
