package com.mivaro.mobile.study.learningfiles.bean;

import com.mivaro.mobile.study.common.bean.BaseRespBean;

/**
 * Answer that carries only a code and a message (collect, praise, ...).
 */
public class CommonResp extends BaseRespBean {
}
