package com.mivaro.mobile.lsy.order.bean;

/**
 * Answer of the pay initialisation: code, message and the pay payload string handed to the pay SDK.
 */
public class PSCInitPayInfoResp extends com.mivaro.mobile.lsy.base.bean.DataStringBean {
}
