package com.mivaro.mobile.sm;

import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.engines.SM2Engine;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.util.encoders.Hex;

import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * SM2 public-key encryption (GM/T 0003, curve sm2p256v1, cipher text C1C3C2) with BouncyCastle.
 */
public final class SMProxy {

    private static final X9ECParameters CURVE = GMNamedCurves.getByName("sm2p256v1");

    private SMProxy() {
    }

    /**
     * @param publicKeyHex the public key point as hex X followed by Y (128 hex digits)
     * @return the cipher text as hex, or null when the key or data cannot be used
     */
    public static String SM2EncryptData(String publicKeyHex, byte[] data) {
        if (publicKeyHex == null || publicKeyHex.length() != 128 || data == null) {
            return null;
        }
        try {
            BigInteger x = new BigInteger(publicKeyHex.substring(0, 64), 16);
            BigInteger y = new BigInteger(publicKeyHex.substring(64), 16);
            ECPoint point = CURVE.getCurve().createPoint(x, y);
            ECDomainParameters domain = new ECDomainParameters(CURVE.getCurve(), CURVE.getG(), CURVE.getN());
            SM2Engine engine = new SM2Engine(SM2Engine.Mode.C1C3C2);
            engine.init(true, new ParametersWithRandom(new ECPublicKeyParameters(point, domain), new SecureRandom()));
            return Hex.toHexString(engine.processBlock(data, 0, data.length));
        } catch (InvalidCipherTextException | IllegalArgumentException e) {
            return null;
        }
    }
}
