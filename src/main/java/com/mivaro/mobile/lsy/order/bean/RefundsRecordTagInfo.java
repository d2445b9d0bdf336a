package com.mivaro.mobile.lsy.order.bean;

/**
 * Answer of the return-order detail address request: code, message and the page address in data.
 */
public class RefundsRecordTagInfo extends com.mivaro.mobile.lsy.base.bean.DataStringBean {
}
