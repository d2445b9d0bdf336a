package com.mivaro.mobile.rechargepaysdk.pay.common.util;

/**
 * 充值收银台资源工具，同支付内核的ResUtil
 */
public class ResUtil extends com.mivaro.mobile.paysdk.kernel.utils.ResUtil {
}
