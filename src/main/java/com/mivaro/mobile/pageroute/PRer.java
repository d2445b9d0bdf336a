/*
 * Base for a module's route handlers: PRManager calls the route overload matching the target and
 * stops at the first true, and the split helpers break delimited parameter strings into trimmed
 * fields.
 */
package com.mivaro.mobile.pageroute;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

public abstract class PRer {
	/**
	 * PRManager.routeInner stores the caller's from value under this key in every routed Bundle.
	 */
	public final static String KEY_SOURCE = "source";
	/**
	 * Read by PRManager's fallback path and written by PRUtils with the ad url.
	 */
	public final static String KEY_ADID = "adId";

	public PRer() {
		super();
	}

	public abstract boolean route(Context context, int from, int adTypeCode, Bundle param);

	/**
	 * Default false lets PRManager try the next PRer for the module.
	 */
	public boolean route(Fragment fragment, int from, int adTypeCode, Bundle param) {
		return false;
	}

	public boolean route(androidx.fragment.app.Fragment fragment, int from, int adTypeCode, Bundle param) {
		return false;
	}

	protected String[] splitParam(String strParams) {
		String[] params = null;
		if (!TextUtils.isEmpty(strParams)) {
			// Two passes split up any run of underscores: "a___b" becomes "a_ __b" after one pass and
			// "a_ _ _b" after two.
			strParams = strParams.replace("__", "_ _");
			strParams = strParams.replace("__", "_ _");
			// A trailing underscore gets a blank field after it, since String.split drops trailing
			// empty strings: "a_" ends as "a" and "". Null or empty input returns null.
			if (strParams.endsWith("_"))
				strParams += " _";
			params = strParams.split("_");
			int count = params.length;
			for (int i = 0; i < count; i++) {
				params[i] = params[i].trim();
			}
		}
		return params;
	}
	
	protected String[] splitParam2(String strParams) {
		String[] params = null;
		if (!TextUtils.isEmpty(strParams)) {
			// One pass, with '*' escaped for the regex split: "a**b" becomes "a* *b" and then "a",
			// "", "b".
			strParams = strParams.replace("**", "* *");
			if (strParams.endsWith("*"))
				strParams += " *";
			params = strParams.split("\\*");
			int count = params.length;
			for (int i = 0; i < count; i++) {
				params[i] = params[i].trim();
			}
		}
		return params;
	}
}
