package com.mivaro.mobile.paysdk.kernel.utils;

/**
 * 生产环境的服务端RSA公钥（由部署环境提供，客户端代码里只有占位值）
 */
public class RSAKey {
    private static final String PRD_PUBLIC_KEY = "PAY_RSA_PUBLIC_KEY_PLACEHOLDER";

    public static String getPrdPublicKey() {
        return PRD_PUBLIC_KEY;
    }
}
