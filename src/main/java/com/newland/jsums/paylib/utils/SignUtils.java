package com.newland.jsums.paylib.utils;

import android.util.Base64;

import com.newland.jsums.paylib.model.ResultData;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/**
 * Checks the signature the payment app put on a result.
 */
public class SignUtils {

    /**
     * True only when sign (base64) is a valid SHA1withRSA signature, by the base64 X.509 public key,
     * over the data's sign text. Missing data, text or signature, or a malformed key, give false.
     */
    public static boolean verifySignData(String publicKey, ResultData data, String sign) {
        if (publicKey == null || data == null || sign == null || data.getSignData() == null) {
            return false;
        }
        try {
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)));
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(key);
            verifier.update(data.getSignData().getBytes(StandardCharsets.UTF_8));
            return verifier.verify(Base64.decode(sign, Base64.DEFAULT));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return false;
        }
    }
}
