/*
 * Fixed switch telling callers whether to fetch high-quality images; it answers true on every
 * call.
 */
package com.mivaro.mobile.pscassistant.order.utils;

public final class SuningFunctionUtils {

    /**
     * 是否获取高质量图片
     *
     * @return 始终为 true
     */
    public static boolean isGetHighQuality() {
        return true;
    }
}
