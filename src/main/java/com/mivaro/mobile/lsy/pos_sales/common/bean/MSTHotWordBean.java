package com.mivaro.mobile.lsy.pos_sales.common.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * Reply of the hot search words request: its code and message.
 */
public class MSTHotWordBean extends BaseRespBean {
}
