/*
 * Logs at error level only while debug is true, splitting messages of 3072 characters or more into
 * 3072-character chunks plus the remainder.
 */
package com.mivaro.newpos.utils;

import android.util.Log;

/**
 * 自定义日志
 * @Description
 */

public class MyLogUtil {
	public static boolean debug = true;
	
	public static void e(String tag, String msg){
		if(debug){
			if(msg.length() < 3*1024){ //1024字节 = 1KB
				Log.e(tag,msg);
			}else{
				String info = msg;
				while(info.length() > 3*1024){
					String temp = info.substring(0, 3*1024);
					Log.e(tag,temp);
					info = info.substring(3*1024);
				}
				Log.e(tag,info);
			}
		}
	}
}
