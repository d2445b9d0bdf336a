package com.mivaro.mobile.lsy.order.bean;

/**
 * Answer of the credit quick-pay / merged-pay request: code, message and the pay payload string.
 */
public class QuickCreditPayTailResp extends com.mivaro.mobile.lsy.base.bean.DataStringBean {
}
