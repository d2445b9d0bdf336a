package com.mivaro.mobile.home.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespDataBean;

/**
 * Last modify time of the main recommendations; data is the time as text.
 */
public class MainRecLastModifyTimeBean extends BaseRespDataBean<String> {
}
