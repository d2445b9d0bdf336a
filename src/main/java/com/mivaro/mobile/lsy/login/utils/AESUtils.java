/*
 * Encrypts and decrypts strings with AES-128 in CBC mode with PKCS5 padding, carrying the
 * ciphertext as Base64 text. Every helper goes through aes128, and each call reads the key and IV
 * again from ProtectedKey as UTF-8 bytes. The URL-safe pair replaces the Base64 characters + / =
 * with ( ) * after encoding and puts them back before decoding. parseRdsyResponse uses the
 * URL-safe decode to unwrap an encrypted field of a JSON response.
 */
package com.mivaro.mobile.lsy.login.utils;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.org.Base64;
import com.mivaro.org.StringUtils;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

/**
 * AES加解密工具类
 * 
 */
public class AESUtils {

	private static final String ENCRYPT_ALGORITHM = "AES";
	private static final String CIPHER_MODE = "AES/CBC/PKCS5Padding";

	/**
	 * 使用128位密钥进行AES加解密
	 * 
	 * @param src_entry
	 * @param ciperBytes
	 *            AES密钥
	 * @param offsetBytes
	 *            AES加密初始向量
	 * @param cipherMode
	 *            AES加密模式
	 * @return 加解密后的结果
	 * @throws SecurityException
	 */
	public static byte[] aes128(byte[] src_entry, byte[] ciperBytes,
			byte[] offsetBytes, int cipherMode) throws SecurityException {
		// Every failure, including the two argument checks below, is rethrown as a
		// SecurityException wrapping the cause, so callers handle a single exception type.
		try {
			// 检查加解密秘钥
			if (ciperBytes == null || ciperBytes.length != 16) {
				throw new IllegalArgumentException(
						"AES key length must be 128 bit");
			}

			// 检查加解密模式
			if (cipherMode != Cipher.DECRYPT_MODE
					&& cipherMode != Cipher.ENCRYPT_MODE) {
				throw new IllegalArgumentException(
						"AES mode must be Cipher.DECRYPT_MODE or Cipher.ENCRYPT_MODE");
			}

			// 设置AES加解密密钥
			SecretKeySpec skcipher = new SecretKeySpec(ciperBytes,
					ENCRYPT_ALGORITHM);

			// 设置AES加解密初始向量，CBC模式需初始向量,并设置填充方式
			IvParameterSpec iv = new IvParameterSpec(offsetBytes);

			// AES进行加解密
			Cipher cipher = Cipher.getInstance(CIPHER_MODE);
			// CBC needs a 16-byte IV; any other length makes init throw, which reaches the caller
			// as a SecurityException.
			cipher.init(cipherMode, skcipher, iv);

			// 执行本次操作(加密或解密)
			byte[] finalBytes = cipher.doFinal(src_entry);

			return finalBytes;
		} catch (Exception e) {
			throw new SecurityException(e);
		}
	}

	/**
	 * AES的Base64位解密，并返回解密后的字符串
	 * 
	 * @param encodedSrc
	 * @return 解密后的字符串
	 */
	public static String decodeBase64AES(String encodedSrc)
			throws SecurityException {

		// 将字符串进行base64解码，得到AES加密后的数据串
		byte[] data = Base64.decodeBase64(encodedSrc);

		// 将AES加密数据串进行解密
		byte[] src = AESUtils.aes128(data, AESUtils.getCiperBytes(),
				AESUtils.getOffsetBytes(), Cipher.DECRYPT_MODE);

		// 将解密后的信息转换为String
		return StringUtils.newStringUtf8(src);
	}

	/**
	 * AES的Base64位加密
	 * 
	 * @param decodedSrc
	 * @return AES加密，并Base64编码后的字符串
	 */
	public static String encodeAESBase64(String decodedSrc)
			throws SecurityException {

		// 将字符串转换成byte[]
		byte[] data = StringUtils.getBytesUtf8(decodedSrc);

		// 将需要加密的数据进行AES加密
		byte[] src = aes128(data, getCiperBytes(), getOffsetBytes(),
				Cipher.ENCRYPT_MODE);

		// 将AES加密后的数据串进行Base64编码
		return Base64.encodeBase64String(src);

	}

	/**
	 * AES的Base64位URL安全加密
	 * 
	 * :生成base64的算法，和传统base64不一样，原来的 + 变为 (，/ 变为 ) ，= 变为*
	 * 
	 * @param decodedSrc
	 * @return AES加密，并Base64编码后的字符串
	 */
	public static String encodeAESBase64UrlSafe(String decodedSrc)
			throws SecurityException {

		// 将字符串转换成byte[]
		byte[] data = StringUtils.getBytesUtf8(decodedSrc);

		// 将需要加密的数据进行AES加密
		byte[] src = aes128(data, getCiperBytes(), getOffsetBytes(),
				Cipher.ENCRYPT_MODE);

		// 将AES加密后的数据串进行Base64编码
		return replaceSpecialChar(Base64.encodeBase64String(src));

	}

	/**
	 * Nothing is cached; the string is turned into UTF-8 bytes on each call, so a multibyte
	 * character would change the key length that aes128 checks.
	 */
	public static byte[] getCiperBytes() {
		String cipher = ProtectedKey.getIMEIEncryptCiper();
		byte[] ciperBytes = StringUtils.getBytesUtf8(cipher);
		return ciperBytes;
	}

	public static byte[] getOffsetBytes() {
		String offset = ProtectedKey.getIMEIEncryptOffset();
		byte[] offsetBytes = StringUtils.getBytesUtf8(offset);
		return offsetBytes;
	}

	/**
	 * If the object holds a non-empty "_x_rdsy_resp_" string, the decrypted and parsed JSON takes
	 * its place. A null response, a missing field, or any decode or parse error returns the object
	 * as it was passed.
	 */
	public static JSONObject parseRdsyResponse(JSONObject response) {
		if (response != null) {
			String responseText = response.optString("_x_rdsy_resp_");
			if (GeneralUtils.isNotNullOrZeroLenght(responseText)) {
				try {
					responseText = urlSafeDecodeBase64AES(responseText);
					response = new JSONObject(responseText);
				} catch (Exception e) {
				}
			}
		}
		return response;
	}

	/**
	 * E.g. "ab+/c==" becomes "ab()c**".
	 */
	private static String replaceSpecialChar(String base64String) {
		String temp = base64String.replace("+", "(");
		temp = temp.replace("/", ")");
		temp = temp.replace("=", "*");
		return temp;
	}

	/**
	 * This exactly reverses replaceSpecialChar, because standard Base64 output never contains ( )
	 * or *.
	 */
	private static String revertSpecialChar(String base64UrlString) {
		String temp = base64UrlString.replace("(", "+");
		temp = temp.replace(")", "/");
		temp = temp.replace("*", "=");
		return temp;
	}

	/**
	 * AES的Base64位URL安全解密，并返回解密后的字符串
	 * 
	 * @param encodedSrc
	 * @return 解密后的字符串
	 */
	public static String urlSafeDecodeBase64AES(String encodedSrc)
			throws SecurityException {

		// The characters must be put back before Base64 decoding, or the decoder would not read (
		// ) * as Base64.
		encodedSrc = revertSpecialChar(encodedSrc);

		// 将字符串进行base64解码，得到AES加密后的数据串
		byte[] data = Base64.decodeBase64(encodedSrc);

		// 将AES加密数据串进行解密
		byte[] src = AESUtils.aes128(data, AESUtils.getCiperBytes(),
				AESUtils.getOffsetBytes(), Cipher.DECRYPT_MODE);

		// 将解密后的信息转换为String
		return StringUtils.newStringUtf8(src);
	}
}
