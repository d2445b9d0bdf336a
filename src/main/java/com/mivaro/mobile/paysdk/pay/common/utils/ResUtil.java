package com.mivaro.mobile.paysdk.pay.common.utils;

/**
 * 收银台资源工具，同内核的ResUtil
 */
public class ResUtil extends com.mivaro.mobile.paysdk.kernel.utils.ResUtil {
}
