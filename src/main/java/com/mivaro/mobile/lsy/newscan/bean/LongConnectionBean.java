package com.mivaro.mobile.lsy.newscan.bean;

import com.mivaro.mobile.lsy.base.bean.DataStringBean;

/**
 * Answer of the long-connection (cloud shop platform QR code) request: code "000000" on success,
 * data the text the QR code stands for.
 */
public class LongConnectionBean extends DataStringBean {
}
