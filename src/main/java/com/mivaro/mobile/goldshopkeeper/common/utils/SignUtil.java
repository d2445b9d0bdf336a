/*
 * Produces a request signature. sortParameters joins a dynamic secret and the parameter values
 * into one sorted, comma-separated string that ends in a fixed salt, and encodeMd5 hashes that
 * string with MD5 into 32 uppercase hex characters. Parameter names are not part of the signed
 * text, only their values.
 */
package com.mivaro.mobile.goldshopkeeper.common.utils;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 签名util
 */
public class SignUtil {
	/**
	 * Algorithm name handed to MessageDigest.getInstance in encodeMd5.
	 */
	private static String ALGORITHM = "MD5";
	public static String APPKEY = "appkey";
	public static String VERSION = "version";
	public static String APPTYPE = "apptype";
	public static String SIGH = "sign";
	public static String TOKEN = "token";

	// 盐
	private static String salt = "SIGN_SALT_PLACEHOLDER";

	/**
	 * Returns null instead of throwing when the digest or UTF-8 encoding fails; only the exception
	 * message is logged.
	 */
	public static String encodeMd5(String dynamicSecret, List<NameValuePair> mPostParams) {

		String md5String = sortParameters(dynamicSecret, mPostParams);

		try {
			StringBuilder sb = new StringBuilder();
			MessageDigest md = MessageDigest.getInstance(ALGORITHM);
			byte[] bs = md.digest(md5String.getBytes("utf-8"));
			for (int i = 0; i < bs.length; i++) {
				// Adding 0x0100 always gives three hex digits, so substring(1, 3) keeps a leading
				// zero. For example, byte 0x0A gives "10a", then "10A", then "0A".
				sb.append((Integer.toHexString(0x0100 + (bs[i] & 0x00ff))).toUpperCase().substring(1, 3));
			}
			return sb.toString();
		} catch (Exception e) {
			SuningLog.e(e.getMessage());
		}
		return null;
	}

	/**
	 * Pairs are keyed by name in a HashMap, so a repeated name keeps only its last value. Pairs
	 * whose value fails GeneralUtils.isNotNullOrZeroLenght are dropped.
	 */
	private static Map<String, String> getMapRequestBody(List<NameValuePair> mPostParams) {
		Map<String, String> bodyMap = new HashMap();
		for (NameValuePair nameValuePair : mPostParams) {
			if (GeneralUtils.isNotNullOrZeroLenght(nameValuePair.getValue())) {
				bodyMap.put(nameValuePair.getName(), nameValuePair.getValue());
			}
		}
		return bodyMap;
	}

	private static String getRequestBody(List<NameValuePair> mPostParams) {
		StringBuilder stringBuilder = new StringBuilder();
		Map<String, String> bodyMap = new HashMap();
		for (NameValuePair nameValuePair : mPostParams) {
			if (GeneralUtils.isNotNullOrZeroLenght(nameValuePair.getValue())) {
				bodyMap.put(nameValuePair.getName(), nameValuePair.getValue());
			}
		}
		String jsonBody = GsonHelper.toJson(bodyMap);
		stringBuilder.append(jsonBody);

		return stringBuilder.toString();
	}

	public static String sortParameters(String dynamicSecret, List<NameValuePair> mPostParams) {
		List params = new ArrayList();
		params.add(dynamicSecret);

		StringBuffer query = new StringBuffer();
		if (GeneralUtils.isNotNullOrZeroSize(mPostParams)) {
			Map<String, String> requestBodyMap = getMapRequestBody(mPostParams);
			for (Map.Entry<String, String> en : requestBodyMap.entrySet()) {
				params.add(en.getValue().toString());
			}
		}

		Object[] paramsString = params.toArray();
		// Uses natural String ordering, so the secret is sorted in among the values. For example,
		// secret "b" with values "c" and "a" yields "a,b,c," and then the salt.
		Arrays.sort(paramsString);

		for (Object p : paramsString) {
			query.append(p);
			query.append(",");
		}
		query.append(salt);

		return query.toString();
	}
}
