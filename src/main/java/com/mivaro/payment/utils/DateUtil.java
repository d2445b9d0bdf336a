package com.mivaro.payment.utils;

/**
 * The POS plug-in's date helpers, shared with the payment screens.
 */
public class DateUtil extends com.mivaro.newpos.utils.DateUtil {
}
