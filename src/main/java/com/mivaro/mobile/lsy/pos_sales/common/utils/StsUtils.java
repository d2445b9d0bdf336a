package com.mivaro.mobile.lsy.pos_sales.common.utils;

/**
 * Click statistics with "%1$s"-style placeholders filled from the arguments; the store-order
 * StsUtils does the formatting and reporting.
 */
public class StsUtils extends com.mivaro.mobile.pscassistant.order.utils.StsUtils {
}
