package com.mivaro.epa.encryptmanager.proxy;

import com.mivaro.epa.crypto.config.EncryptType;

/**
 * 网关报文的加密方式（形如AE01_SE01_H01：对称算法_签名算法_摘要算法）
 */
public class SNFEncryptProxy {
    private static EncryptType encryptType = new EncryptType("AE01_SE01_H01");

    public static synchronized String getEncryptType() {
        return encryptType.getEncryptType();
    }

    /**
     * 切换加密方式，type须形如AE01_SE01_H01
     */
    public static synchronized void updateEncryptType(String type, boolean force) {
        encryptType = new EncryptType(type);
    }
}
