package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean;

/**
 * Answer envelope whose data is a plain string (code "000000" is success).
 */
public class MSTDataStringBean extends com.mivaro.mobile.lsy.base.bean.DataStringBean {
}
