/*
 * Keeps one boolean preference under the key "lowside". It reads false until `setLowSide` stores a
 * value.
 */
package com.mivaro.mobile.manager.extremespeed;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;

public class ExtremeSpeedManager {
	
	/**
	 * This key is not `final`, so reassigning it moves both later reads and writes to another key.
	 */
	public static String LOWSIDE = "lowside";
	
	public static boolean isLowSide(){
		return SuningSP.getInstance().getPreferencesVal(LOWSIDE, false);
	}
	
	public static void setLowSide(boolean lowSide) {		
		SuningSP.getInstance().putPreferencesVal(LOWSIDE, lowSide);
	}
}
