/*
 * Builds path strings under the external storage root, using two separate top-level folders. These
 * are strings only; nothing here creates the directories.
 */
package com.mivaro.mobile.pscassistant.common.utils;

import android.os.Environment;

public class Paths {

	public static String networkDirectory(){
		String path = Environment.getExternalStorageDirectory() + "/suning.store";
		return path;
	}

	public static String cacheDirectory(){
		String path = networkDirectory() + "/image";
		return path;
	}

	public static String cacheDirectorye(){
		String path = Environment.getExternalStorageDirectory() + "/suninge.store/store_image";
		return path;
	}

	public static String networkCacheDirectory(){
		// This path nests under `cacheDirectory`, which nests under `networkDirectory`.
		String path = cacheDirectory() + "/cache";
		return path;
	}

	public static String exceptionDirectory(){
		String path = Environment.getExternalStorageDirectory() + "/suninge.store/exception";
		return path;
	}

}
