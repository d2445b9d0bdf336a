package com.dorsaza.upos.sdk.utils.common;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Triple DES (ECB, no padding) as the terminal protocols use it. A 16-byte key is used as K1 K2 K1.
 * Data whose length is not a multiple of 8 is padded with zero bytes.
 */
public class DESUtils {

    public static byte[] desEdeEncrypt(byte[] data, byte[] key) {
        try {
            Cipher cipher = Cipher.getInstance("DESede/ECB/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(toDesEdeKey(key), "DESede"));
            return cipher.doFinal(padZero(data));
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("3DES encryption failed", e);
        }
    }

    /**
     * The cipher text as an upper-case hex string.
     */
    public static String encrypt_3DES(byte[] key, byte[] data) {
        return ByteUtils.byteArray2HexString(desEdeEncrypt(data, key));
    }

    private static byte[] toDesEdeKey(byte[] key) {
        if (key.length == 24) {
            return key;
        }
        byte[] full = new byte[24];
        System.arraycopy(key, 0, full, 0, 16);
        System.arraycopy(key, 0, full, 16, 8);
        return full;
    }

    private static byte[] padZero(byte[] data) {
        int len = (data.length + 7) / 8 * 8;
        byte[] out = new byte[len];
        System.arraycopy(data, 0, out, 0, data.length);
        return out;
    }
}
