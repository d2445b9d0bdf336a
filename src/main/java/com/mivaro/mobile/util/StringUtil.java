package com.mivaro.mobile.util;

/**
 * String checks and formatting (see com.mivaro.mobile.lsy.base.util.StringUtil).
 */
public class StringUtil extends com.mivaro.mobile.lsy.base.util.StringUtil {
}
