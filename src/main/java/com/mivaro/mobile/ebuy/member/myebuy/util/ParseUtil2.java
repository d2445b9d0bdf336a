/*
 * Converts strings into numbers, display distances and a request signature. The parse helpers
 * share one rule: a null or empty input, or a parse error, yields the default value and the error
 * is only logged. formatDistance turns a whole-number distance into a meter or kilometer string
 * built from resources. signParams sorts the caller's list in place before hashing it.
 */
package com.mivaro.mobile.ebuy.member.myebuy.util;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.module.Module;
import com.mivaro.service.ebuy.utils.SNEncryptionUtil;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 转换型工具类
 */
public class ParseUtil2 {

	public ParseUtil2() {
	}

	/**
	 *
	 * @param distanceStr
	 * @param isShort true:不加距离前缀
	 * @return
	 */
	public static String formatDistance(String distanceStr,boolean isShort) {
		// Null, empty and non-integer input all give "".
		if(TextUtils.isEmpty(distanceStr)) {
			return "";
		}
		long distanceLong = 0;
		try{
			distanceLong = Long.parseLong(distanceStr);
		} catch (NumberFormatException e){
			return "";
		}
		// Values of 1000 or more are shown with one decimal after dividing by 1000, in the default
		// locale, so "1234" becomes 1.2. The non-short form adds the distance label resource in
		// front.
		if (distanceLong >= 1000) {
			if(isShort){
				return Module.getApplication().getString(R.string.myebuy_address_kilometer,
						String.format(Locale.getDefault(), "%.1f", (double) distanceLong / 1000 ));
			}else {
				return Module.getApplication().getString(R.string.myebuy_address_distance) + Module.getApplication().getString(R.string.myebuy_address_kilometer,
						String.format(Locale.getDefault(), "%.1f", (double) distanceLong / 1000));
			}
		} else if (distanceLong < 0) {
			return "";
		} else if (distanceLong >= 0 && distanceLong < 1000) {
			if(isShort){
				return Module.getApplication().getString(R.string.myebuy_address_meter,Long.toString(distanceLong));
			}else {
				return Module.getApplication().getString(R.string.myebuy_address_distance) + Module.getApplication().getString(R.string.myebuy_address_meter,Long.toString(distanceLong));
			}
		} else {
			return "";
		}
	}

	public static double parseDoubleOrZero(String data) {
		return parseDoubleOrDefault(data, 0);
	}

	public static int parseIntOrZero(String data) {
		int result = 0;
		if(!TextUtils.isEmpty(data)) {
			try {
				result = Integer.parseInt(data);
			} catch (Exception e) {
				SuningLog.i("" + e);
			}
		}
		return result;
	}

	/**
	 * The default is an int widened to long, so a default outside the int range cannot be passed.
	 */
	public static long parseLongOrDefault(String data,int defaultValue) {
		long result = defaultValue;
		if(!TextUtils.isEmpty(data)) {
			try {
				result = Long.parseLong(data);
			} catch (Exception e) {
				SuningLog.i("" + e);
			}
		}
		return result;
	}

	public static double parseDoubleOrDefault(String data, double defaultValue){
		double result = defaultValue;
		if(!TextUtils.isEmpty(data)) {
			try {
				result = Double.parseDouble(data);
			} catch (Exception e) {
				SuningLog.i("" + e);
			}
		}
		return result;
	}

	/**
	 * 接口签名方法
	 * 按参数名排序后拼接参数名和值，末尾拼接secretKey，取MD5
	 *
	 */
	public static String signParams(List<NameValuePair> paramsList, String secretKey){
		/*
		 *此处需要排序,按照ASCII由小至大排序
		 */
		Collections.sort(paramsList, new Comparator<NameValuePair>() {
			@Override
			public int compare(NameValuePair o1, NameValuePair o2) {
				// Names compare with String.compareTo, which is ASCII order for ASCII names. A
				// null name throws, and the sort reorders the caller's list itself.
				return o1.getName().compareTo(o2.getName());
			}
		});

		StringBuilder builder = new StringBuilder();
		// Each pair adds its name then its value with no separator, and the secret key goes last.
		// For example, pairs b=2 and a=1 with key k give "a1b2k" before the MD5 digest is taken.
		for (NameValuePair nameValuePair : paramsList) {
			builder.append(nameValuePair.getName());
			builder.append(nameValuePair.getValue());
		}
		builder.append(secretKey);
		return SNEncryptionUtil.getMD5Str(builder.toString());
	}

	/**
	 * Accepts an optional sign, digits, and an optional fraction that has at least one digit.
	 * "-12.5" and "+3" match; ".5", "1." and "1e3" do not.
	 */
	public static boolean isNumeric(String str){
		if (TextUtils.isEmpty(str)){
			return false;
		}

		Pattern pattern = Pattern.compile("^(\\-|\\+)?\\d+(\\.\\d+)?$");
		return pattern.matcher(str).matches();
	}

	public static int parseIntOrDefault(String data, int defaultValue) {
		int result = defaultValue;
		if(!TextUtils.isEmpty(data)) {
			try {
				result = Integer.parseInt(data);
			} catch (Exception e) {
				SuningLog.i("" + e);
			}
		}
		return result;
	}

}
