package com.mivaro.mobile.paysdk.pay.common.utils;

import java.util.UUID;

/**
 * 收银台字符串工具，与转账收银台共用同一套实现
 */
public class StringUtil extends com.mivaro.mobile.transfersdk.pay.common.utils.StringUtil {

    /**
     * 滑块校验时上送风控的本次登录唯一标识
     */
    public static String getFastPayScpUniqueId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
