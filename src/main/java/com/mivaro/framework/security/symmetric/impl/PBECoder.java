package com.mivaro.framework.security.symmetric.impl;

import java.security.Key;
import java.security.SecureRandom;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

public class PBECoder {

	/**
	 * 生成密钥，根据口令
	 */
	private static Key createKey(String password) throws Exception {
		Key secretKey = null;
		PBEKeySpec pbeKeySpec = new PBEKeySpec(password.toCharArray());
		SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(ALGORITHM);
		secretKey = keyFactory.generateSecret(pbeKeySpec);
		return secretKey;
	}

	public static final String ALGORITHM = "";

	/**
	 * 加密，需要用到盐
	 *
	 * @param data    待加密数据
	 * @param password 用于生成密钥的口令
	 * @param salt     随机产生的8byte盐
	 * @return 加密数据
	 * @throws Exception
	 */
	public static byte[] encrypt(byte[] data, String password, byte[] salt)
			throws Exception {
		// 生成密钥
		Key key = createKey(password);
		/* 加盐 */
		PBEParameterSpec parameterSpec = new PBEParameterSpec(salt, 100);

		// 数据加密
		// 获得密码器
		Cipher cipher = Cipher.getInstance(ALGORITHM);
		cipher.init(Cipher.ENCRYPT_MODE, key, parameterSpec);
		return cipher.doFinal(data);
	}

	/**
	 * 解密，同加密要用到盐
	 *
	 * @param data    加密数据
	 * @param password 用于生成密钥的口令
	 * @param salt     随机产生的8byte盐
	 * @return 解密数据
	 * @throws Exception
	 */
	public static byte[] decrypt(byte[] data, String password, byte[] salt)
			throws Exception {
		// 生成密钥
		Key key = createKey(password);
		// 加盐
		PBEParameterSpec parameterSpec = new PBEParameterSpec(salt, 100);

		// 数据解密
		// 获得密码器
		Cipher cipher = Cipher.getInstance(ALGORITHM );
		cipher.init(Cipher.DECRYPT_MODE, key, parameterSpec);

		return cipher.doFinal(data);
	}

	/**
	 * 初始化盐，加密与解密所用的盐必须一致
	 *
	 * @return byte[]
	 * @throws Exception
	 */
	public static byte[] initSalt() throws Exception {
		byte[] salt = new byte[8];
		// 产生随机数作为干扰因子
		// 产生一组随机数
		Random random = new SecureRandom();
		random.nextBytes(salt);
		return salt;
	}
}
