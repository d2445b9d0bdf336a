/*
 * Maps an algorithm name to one of two shared coder instances. Matching is exact and
 * case-sensitive, so only "AES" and "DES" succeed, and null or any other name returns null.
 * Sharing works because SymCoder keeps no state between calls.
 */
package com.mivaro.framework.security.symmetric;

import com.mivaro.framework.security.symmetric.impl.AESCoder;
import com.mivaro.framework.security.symmetric.impl.DESCoder;

/**
 * Symmetric算法算法Coder,根据参数algorithm算法名称返回SymmetricCoder实例<br/>
 * 目前支持DES,AES两种对称加密算法<br/>
 * 
 */
public class SymmetricCoderFactory {
	private static SymmetricCoder aesCoder = new AESCoder();
	private static SymmetricCoder desCoder = new DESCoder();
	public static SymmetricCoder getSymmetricCoder(String algorithm) {
		if (algorithm != null) {
			if (algorithm.equals("AES"))
				return aesCoder;
			if (algorithm.equals("DES"))
				return desCoder;
		}
		return null;
	}
}
