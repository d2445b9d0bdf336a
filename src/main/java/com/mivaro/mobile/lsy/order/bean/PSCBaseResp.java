package com.mivaro.mobile.lsy.order.bean;

/**
 * Answer envelope of the PSC order services: code ("000000" is success) and message.
 */
public class PSCBaseResp extends com.mivaro.mobile.lsy.base.bean.PSCBaseResp {
}
