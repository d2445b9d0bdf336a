package com.mivaro.mobile.lsy.pos_sales.common.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * Reply of the certification check: its code and message.
 */
public class CheckCertificationResp extends BaseRespBean {
}
