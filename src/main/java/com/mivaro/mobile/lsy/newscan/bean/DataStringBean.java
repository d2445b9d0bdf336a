package com.mivaro.mobile.lsy.newscan.bean;

/**
 * Answer whose data is a text (code "000000" on success).
 */
public class DataStringBean extends com.mivaro.mobile.lsy.base.bean.DataStringBean {
}
