package com.mivaro.mobile.lsy.order.utils;

/**
 * Lets only ID-card characters (digits and X) be typed (the POS sales module's filter).
 */
public class IDInputFilter extends com.mivaro.mobile.lsy.pos_sales.commission.utils.IDInputFilter {
}
