/*
 * Static helpers over Commons Codec Base64 and StringUtils. The String overloads first turn text
 * into UTF-8 bytes, and the ...String methods turn the encoded bytes back into text through UTF-8,
 * which loses nothing because Base64 output is plain ASCII.
 */
package com.mivaro.framework.security.digest.impl;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.binary.StringUtils;

public class Base64Coder {
	public static byte[] decryptBase64(byte[] key) {
		return Base64.decodeBase64(key);
	}

	public static byte[] encryptBase64(byte[] key) {
		return Base64.encodeBase64(key);
	}

	public static String encryptBase64String(byte[] key) {
		return StringUtils.newStringUtf8(Base64.encodeBase64(key));
	}

	public static byte[] getBytesUtf8(String key) {
		return StringUtils.getBytesUtf8(key);
	}
	
	public static String newStringUtf8(byte[] key) {
		return StringUtils.newStringUtf8(key);
	}

	/**
	 * Decodes Base64 text directly, so unlike encryptBase64(String) the argument is read as Base64
	 * characters, not as UTF-8 plaintext.
	 */
	public static byte[] decryptBase64(String key) {
		return Base64.decodeBase64(key);
	}

	public static byte[] encryptBase64(String key) {
		return Base64.encodeBase64(getBytesUtf8(key));
	}
	
	public static String encryptBase64String(String key) {
		return StringUtils.newStringUtf8(Base64.encodeBase64(getBytesUtf8(key)));
	}
}
