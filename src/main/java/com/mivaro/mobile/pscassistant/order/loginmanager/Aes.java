/*
 * A lazily created single instance offering AES in CBC mode with PKCS5 padding, keyed and
 * initialised from caller-supplied strings. decrypt Base64-decodes its input, decrypts it and
 * reads the bytes as UTF-8; encrypt runs the reverse path. Both catch every exception and log it,
 * so failures show as return values, not throws.
 */
package com.mivaro.mobile.pscassistant.order.loginmanager;

import android.util.Log;

import com.mivaro.mobile.lsy.login.suning.BASE64Decoder;
import com.mivaro.mobile.lsy.login.suning.BASE64Encoder;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Aes {
	private static Aes instance = null;

	private Aes() {
	}

	public static Aes getInstance() {
		if (instance == null) {
			instance = new Aes();
		}
		return instance;
	}

	public String decrypt(String data, String psd, String ivStr) {

		SecretKeySpec skeySpec;
		try {

			byte[] key;
			// The string's bytes become the key unchanged, so their count must be a valid AES key
			// length of 16, 24 or 32.
			key = psd.getBytes("ASCII");

			skeySpec = new SecretKeySpec(key, "AES");
			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			// CBC needs the IV string to give exactly 16 bytes, the AES block size.
			cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(ivStr.getBytes()));
			byte[] originalBytes;
			originalBytes = cipher.doFinal(new BASE64Decoder().decodeBuffer(data));
			return new String(originalBytes, "utf-8");

		} catch (Exception e) {
			Log.e("zbk", "decrypt error", e);
		}
		// Reached only after an exception, so any failure yields null.
		return null;
	}

	public String encrypt(String data, String psd, String ivStr) {
		String encrypedValue = "";
		try {

			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			byte[] key = psd.getBytes();

			SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
			cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(ivStr.getBytes()));
			byte[] encrypted = cipher.doFinal(data.getBytes("utf-8"));
			encrypedValue = new BASE64Encoder().encode(encrypted);

		} catch (Exception e) {
			Log.e("zbk", e.getMessage());
		}
		// On failure this is still the empty string set at the start, not null as in decrypt.
		return encrypedValue;
	}

}
