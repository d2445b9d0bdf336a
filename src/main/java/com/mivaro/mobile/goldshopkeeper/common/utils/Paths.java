/*
 * Builds directory path strings on external storage: three nest under "/suning.store" (itself,
 * then "/image", then "/image/cache"), and two sit under "/suninge.store". No method creates the
 * directories.
 */
package com.mivaro.mobile.goldshopkeeper.common.utils;

import android.os.Environment;

public class Paths {

	public static String networkDirectory() {
		return Environment.getExternalStorageDirectory() + "/suning.store";
	}

	public static String cacheDirectory() {
		return networkDirectory() + "/image";
	}

	public static String networkCacheDirectory() {
		return cacheDirectory() + "/cache";
	}
	public static String cacheDirectorye() {
		return Environment.getExternalStorageDirectory() + "/suninge.store/store_image" ;
	}
	public static String exceptionDirectory() {
		return Environment.getExternalStorageDirectory() + "/suninge.store/exception" ;
	}
}
