package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.bean;

/**
 * Answer of the pay initialisation (and of the HSR pay sign): code, message and the pay payload
 * string.
 */
public class PSCInitPayInfoResp extends com.mivaro.mobile.lsy.base.bean.DataStringBean {
}
