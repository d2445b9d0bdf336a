package com.mivaro.mobile.mpaas.safekeyboard.digest;

/**
 * 输入内容上送前的加密：模式1先MD5再用公钥加密，其他模式直接用公钥加密；prefix/suffix拼在明文前后
 */
public class EncryptionHelper {
    private static final int MODE_MD5_RSA = 1;

    public static String encrypt(int mode, String origin, String prefix, String suffix, String publicKey) {
        KeyedEncoder keyed = new KeyedEncoder();
        keyed.key = publicKey;
        ChainedEncoder head;
        if (mode == MODE_MD5_RSA) {
            head = new Md5Encoder();
            head.next = keyed;
        } else {
            head = keyed;
        }
        head.suffix = prefix;
        head.suffix2 = suffix;
        return head.encode(origin);
    }
}
