package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.bean;

/**
 * Answer of the share QR code request: the QR image address in data.
 */
public class QRCodeRespBean extends com.mivaro.mobile.lsy.base.bean.DataStringBean {
}
