package com.mivaro.mobile.study.personal.model;

import com.mivaro.mobile.study.common.bean.BaseRespBean;

/**
 * Answer of saving the personal profile.
 */
public class CommitResult extends BaseRespBean {
}
