/*
 * Computes HMAC tags and creates HMAC keys, passing keys around as Base64 text. initMacKey
 * generates a key and Base64-encodes its bytes, and encryptHMAC decodes that text back into raw
 * bytes before keying a fresh Mac. In both methods a null or empty algorithm falls back to
 * HmacMD5, so a key and the tags made with it should use the same algorithm name. equalsDigest
 * compares two tags through MessageDigest.isEqual.
 */
package com.mivaro.framework.security.digest.impl;

import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class HMACCoder{
	/**
	 * HMAC加密
	 *
	 * @param data 待加密数据
	 * @param key     Base64编码的密钥
	 * @return byte[] 消息摘要
	 */
	public static byte[] encryptHMAC(byte[] data, String key) throws InvalidKeyException,
			NoSuchAlgorithmException {
		// Passing null makes the three-argument overload use HmacMD5.
		return encryptHMAC(data, key, null);
	}

	/**
	 * 校验两个摘要是否相同
	 */
	public static boolean equalsDigest(byte[] data1, byte[] data2) {
		// True only when both arrays have the same length and the same bytes.
		return MessageDigest.isEqual(data1, data2);
	}

	/**
	 * 初始化HMAC密钥
	 *
	 * @return Base64编码的密钥
	 */
	public static String initMacKey() throws NoSuchAlgorithmException {
		return initMacKey(null);
	}

	/**
	 * HMAC加密
	 *
	 * @param data 待加密数据
	 * @param key           Base64编码的密钥
	 * @param algorithm    算法，为空时使用HmacMD5
	 * @return byte[] 消息摘要
	 *
	 */
	public static byte[] encryptHMAC(byte[] data, String key,
                                     String algorithm) throws NoSuchAlgorithmException,
			InvalidKeyException {
		SecretKey secretKey = null;
		// Only a non-empty name is used, and the key bytes come from decoding the Base64 text,
		// such as the text initMacKey returns.
		if (algorithm != null && algorithm.length() !=0)
			secretKey = new SecretKeySpec(Base64Coder.decryptBase64(key), algorithm);
		else
			secretKey = new SecretKeySpec(Base64Coder.decryptBase64(key), "HmacMD5");
		// Looking the Mac up by the key's own algorithm keeps the engine and the key in step,
		// whichever branch built the key.
		Mac mac = Mac.getInstance(secretKey.getAlgorithm());
		mac.init(secretKey);
		// Each call builds and initialises its own Mac, so calls share no state.
		return mac.doFinal(data);
	}

	/**
	 * 初始化HMAC密钥
	 *
	 * @param algorithm 算法，为空时使用HmacMD5
	 * @return Base64编码的密钥
	 */
	public static String initMacKey(String algorithm) throws NoSuchAlgorithmException {
		KeyGenerator keyGenerator = null;
		// Same default as encryptHMAC: a null or empty name selects HmacMD5.
		if (algorithm != null && algorithm.length() !=0)
			keyGenerator = KeyGenerator.getInstance(algorithm);
		else
			keyGenerator = KeyGenerator.getInstance("HmacMD5");
		// 生成密钥
		SecretKey secretKey = keyGenerator.generateKey();
		// 获得密钥
		byte[] key = secretKey.getEncoded();
		return Base64Coder.encryptBase64String(key);
	}
}
