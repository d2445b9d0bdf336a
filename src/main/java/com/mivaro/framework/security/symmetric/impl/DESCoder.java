/*
 * Gives SymCoder the "DES" name and turns raw key bytes into a DES key through a SecretKeyFactory.
 */
package com.mivaro.framework.security.symmetric.impl;

import java.security.Key;

import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class DESCoder extends SymCoder {

	/**
	 * 算法名称
	 */
	public static final String ALGORITHM = "DES";

	/**
	 * 转换密钥
	 */
	@Override
	protected Key toKey(byte[] key) throws Exception {
		// DESKeySpec uses the first 8 bytes and throws InvalidKeyException when fewer than 8 are
		// given; any further bytes are ignored.
		DESKeySpec desKey = new DESKeySpec(key);
		SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(ALGORITHM);
		SecretKey secretKey = keyFactory.generateSecret(desKey);
		return secretKey;
	}

	@Override
	protected String getAlgorithmal() {
		return ALGORITHM;
	}

}
