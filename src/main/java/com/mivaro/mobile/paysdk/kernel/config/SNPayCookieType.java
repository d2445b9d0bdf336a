package com.mivaro.mobile.paysdk.kernel.config;

/**
 * H5页同步cookie时区分业务
 */
public enum SNPayCookieType {
    IFAASDK, PWDSDK, UNFREEZESDK, AUTHSDK, PAYSDK
}
