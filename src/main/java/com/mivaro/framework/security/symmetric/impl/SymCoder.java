/*
 * Base for the symmetric coders: a subclass supplies the algorithm name and turns raw bytes into a
 * Key, and this class does the rest. Keys travel as Base64 text, as initKey returns them; encrypt
 * and decrypt decode that text, convert it with toKey, and run a new Cipher once over the whole
 * array. Cipher.getInstance gets only the algorithm name, so the provider's default mode and
 * padding apply, and data must be decrypted by the same coder that encrypted it.
 */
package com.mivaro.framework.security.symmetric.impl;

import com.mivaro.framework.security.digest.impl.Base64Coder;
import com.mivaro.framework.security.symmetric.SymmetricCoder;

import java.security.Key;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public abstract class SymCoder implements SymmetricCoder {
	@Override
	public byte[] decrypt(byte[] data, String key) throws Exception {
		Key k = toKey(Base64Coder.decryptBase64(key));
		// A fresh Cipher on every call is why one instance can serve all callers, as the factory
		// does.
		Cipher cipher = Cipher.getInstance(getAlgorithmal());
		cipher.init(Cipher.DECRYPT_MODE, k);
		return cipher.doFinal(data);
	}

	@Override
	public byte[] encrypt(byte[] data, String key) throws Exception {
		Key k = toKey(Base64Coder.decryptBase64(key));
		Cipher cipher = Cipher.getInstance(getAlgorithmal());
		cipher.init(Cipher.ENCRYPT_MODE, k);
		return cipher.doFinal(data);
	}

	/**
	 * 生成密钥，返回Base64编码的密钥
	 * seed为Base64编码的随机数种子，为null时不指定种子
	 */
	@Override
	public String initKey(String seed) throws Exception {
		SecureRandom  secureRandom = null;
		if(seed != null){
			// The seed goes into this SecureRandom, but whether the same seed gives the same key
			// depends on the provider, so do not rely on a seed to recreate a key.
			secureRandom = new SecureRandom(Base64Coder.decryptBase64(seed));
		}else{
			secureRandom = new SecureRandom();
		}
		KeyGenerator kg = KeyGenerator.getInstance(getAlgorithmal());
		// Without an explicit size, KeyGenerator uses the provider's default key length for this
		// algorithm.
		kg.init(secureRandom);
		SecretKey key = kg.generateKey();
		return Base64Coder.encryptBase64String(key.getEncoded());
	}

	protected abstract Key toKey(byte[] key) throws Exception;

	protected abstract String getAlgorithmal();
}
