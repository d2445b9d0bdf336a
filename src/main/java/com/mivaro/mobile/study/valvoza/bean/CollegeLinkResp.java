package com.mivaro.mobile.study.valvoza.bean;

import com.mivaro.mobile.study.common.bean.BaseRespBean;

/**
 * Answer of the college link configuration request: its code and message.
 */
public class CollegeLinkResp extends BaseRespBean {
}
