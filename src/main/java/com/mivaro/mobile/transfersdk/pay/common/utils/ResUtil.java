package com.mivaro.mobile.transfersdk.pay.common.utils;

/**
 * 转账收银台资源工具，同支付内核的ResUtil
 */
public class ResUtil extends com.mivaro.mobile.paysdk.kernel.utils.ResUtil {
}
