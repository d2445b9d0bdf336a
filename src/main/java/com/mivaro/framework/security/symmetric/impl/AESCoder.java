/*
 * Gives SymCoder the "AES" name and wraps raw key bytes directly in a SecretKeySpec. The byte
 * length is not checked here, so a key of the wrong size fails only when the cipher is
 * initialised.
 */
package com.mivaro.framework.security.symmetric.impl;

import java.security.Key;

import javax.crypto.spec.SecretKeySpec;

public class AESCoder extends SymCoder {

	/**
	 * 算法名称
	 */
	public static final String ALGORITHM = "AES";

	/**
	 * 转换密钥
	 */
	@Override
	protected Key toKey(byte[] key) throws Exception {
		Key secretKey = new SecretKeySpec(key, ALGORITHM);
		return secretKey;
	}

	@Override
	protected String getAlgorithmal() {
		return ALGORITHM;
	}

}
