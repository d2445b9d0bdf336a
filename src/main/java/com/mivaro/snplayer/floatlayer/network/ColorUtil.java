/*
 * Builds a #AARRGGBB or #RRGGBB color string from a six-digit hex color and an optional alpha
 * fraction. Any color that is not exactly six hex digits yields an empty string.
 */
package com.mivaro.snplayer.floatlayer.network;

import android.text.TextUtils;

/**
 * 颜色工具类
 * 作用：构建颜色
 *
 */
public class ColorUtil {
	
	/**
	 * @desc 构建有特定透明度的16进制颜色
	 */
	public static String buildHexColor(String color, String alpha) {
		String alphaHex = "";
		if(TextUtils.isEmpty(color)||color.length()!=6||!isHexString(color)){
			return "";
		}
		if(!TextUtils.isEmpty(alpha)){
			// Alpha is taken as a fraction of 255: "0.5" gives 127, which is 7f, and "0.05" gives
			// 12, which is padded to 0c.
			int alpha1 = (int)(NumberParseUtil.parseDouble(alpha)*255);
			if(alpha1>15){
				alphaHex =  Integer.toHexString(alpha1);
			}else{
				alphaHex =  "0"+Integer.toHexString(alpha1);
			}
		}
		String value = "";
		if(!TextUtils.isEmpty(alphaHex)){
			value ="#"+alphaHex+color;
		}else if(TextUtils.isEmpty(alphaHex)){
			value ="#"+color;
		}
        return value;
    }

	public static boolean isHexString(String value){
	    if(TextUtils.isEmpty(value)){
	        return false;
        }
        String reg = "^[A-Fa-f0-9]+$";
	    return value.matches(reg);
    }
}
