package com.mivaro.mobile.study.learningfiles.bean;

import com.mivaro.mobile.study.common.bean.BaseRespBean;

/**
 * Answer of deleting a comment or reply; only its code counts.
 */
public class DeleteResultBean extends BaseRespBean {
}
