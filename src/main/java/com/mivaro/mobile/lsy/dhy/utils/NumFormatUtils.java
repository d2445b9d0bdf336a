package com.mivaro.mobile.lsy.dhy.utils;

/**
 * Counts of the live screens (formatNum: 12345 gives "1.2万"): the study live one.
 */
public class NumFormatUtils extends com.mivaro.mobile.study.live.utils.NumFormatUtils {
}
