/*
 * Holds two string codes as public static fields that are not final, so any code can reassign them
 * at runtime.
 */
package com.mivaro.newpos.config;

public class OnLineConstant {
	//大促
	public static String BIG_SALE = "4-1"; //大促
	public static String PALM_SNATCH = "4-12";
}
