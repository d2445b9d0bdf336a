package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean;

/**
 * Answer envelope of the PSC cart services: code ("000000" is success) and message.
 */
public class PSCBaseResp extends com.mivaro.mobile.lsy.base.bean.PSCBaseResp {
}
