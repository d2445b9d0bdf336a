package com.mivaro.mobile.lsy.base.bean;

/**
 * Answer of the unread-message count query; data is the count as text.
 */
public class UnReadNumResp extends DataStringBean {
}
