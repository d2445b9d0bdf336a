package com.mivaro.mobile.study.base.main.bean;

import com.mivaro.mobile.study.common.bean.BaseRespBean;

/**
 * Answer of the guide page check: its code and message.
 */
public class CheckGuideBean extends BaseRespBean {
}
