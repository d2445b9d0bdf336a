package com.mivaro.mobile.study.common.utils;

/**
 * Date texts of the study pages: the order module's time helpers.
 */
public class TimesUtils extends com.mivaro.mobile.lsy.order.utils.TimesUtils {
}
