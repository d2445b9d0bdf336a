package com.mivaro.mobile.pscassistant.order.repair.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * Answer of the check before a repair request is created; callers read its code and message.
 */
public class CheckCreateBean extends BaseRespBean {
}
