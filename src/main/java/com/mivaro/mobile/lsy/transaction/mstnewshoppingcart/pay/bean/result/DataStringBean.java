package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result;

/**
 * Answer envelope whose data is a plain string (code "000000" is success).
 */
public class DataStringBean extends com.mivaro.mobile.lsy.base.bean.DataStringBean {
}
