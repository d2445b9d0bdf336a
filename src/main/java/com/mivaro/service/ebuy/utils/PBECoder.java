package com.mivaro.service.ebuy.utils;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;
import com.mivaro.mobile.ebuy.snsdk.util.Base64;

/**
 * Password-based encryption of short local values (PBEWithMD5AndDES), as Base64 text.
 */
public final class PBECoder {

    private static final String ALGORITHM = "PBEWithMD5AndDES";
    private static final byte[] SALT = {0x4d, 0x69, 0x76, 0x61, 0x72, 0x6f, 0x50, 0x42};
    private static final int ITERATIONS = 100;

    private PBECoder() {
    }

    public static String encode(String password, String data) throws GeneralSecurityException {
        byte[] result = cipher(Cipher.ENCRYPT_MODE, password).doFinal(data.getBytes(StandardCharsets.UTF_8));
        return Base64.encode(result);
    }

    public static String decrypty(String password, String data) throws GeneralSecurityException {
        return new String(cipher(Cipher.DECRYPT_MODE, password).doFinal(Base64.decode(data)), StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode, String password) throws GeneralSecurityException {
        SecretKey key = SecretKeyFactory.getInstance(ALGORITHM).generateSecret(new PBEKeySpec(password.toCharArray()));
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(mode, key, new PBEParameterSpec(SALT, ITERATIONS));
        return cipher;
    }
}
