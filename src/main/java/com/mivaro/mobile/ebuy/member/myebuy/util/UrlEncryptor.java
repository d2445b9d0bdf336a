/*
 * Encrypts a URL with the framework's AES coder, Base64-encodes the result, and then URL-encodes
 * it one or more times.
 */
package com.mivaro.mobile.ebuy.member.myebuy.util;

import com.mivaro.framework.security.digest.impl.Base64Coder;
import com.mivaro.framework.security.symmetric.SymmetricCoder;
import com.mivaro.framework.security.symmetric.SymmetricCoderFactory;

import java.net.URLEncoder;

public class UrlEncryptor {

	public static String encryptUrl(String url, int count) {
		// 得到AES加密类
		SymmetricCoder coder = SymmetricCoderFactory
				.getSymmetricCoder("AES");
		byte[] byte_2;
		try {
			// 秘钥加密
			byte_2 = coder.encrypt(url.getBytes(), "YOUR_AES_KEY");
			// base64加密
			byte_2 = Base64Coder.encryptBase64(byte_2);
			// Url转码
			String retUrl = URLEncoder.encode(new String(byte_2), "UTF-8");

			// Url转码，count次
			if (count > 1) {
				// count is the total number of URL encodings, and 1 or less encodes once. With 3,
				// a Base64 '/' becomes %2F, then %252F, then %25252F.
				for (int i = 0; i < count - 1; i++) {
					retUrl = URLEncoder.encode(retUrl, "UTF-8");
				}
			}

			return retUrl;

		} catch (Exception e) {
		}
		// Any exception, including one caused by a null url, ends in the literal "error" rather
		// than being thrown.
		return "error";
	}
}
