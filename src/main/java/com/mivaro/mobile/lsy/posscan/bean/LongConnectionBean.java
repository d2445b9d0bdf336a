package com.mivaro.mobile.lsy.posscan.bean;

/**
 * Answer of the long-connection (cloud shop platform QR code) request: code "000000" on success,
 * data the text the QR code stands for (the scan module's bean).
 */
public class LongConnectionBean extends com.mivaro.mobile.lsy.newscan.bean.LongConnectionBean {
}
