/*
 * Keeps the shared SNBaseApplication in a static field so user-service code can reach the Android
 * Application; getApplication returns null until setSNBaseAplication has stored a non-null
 * instance.
 */
package com.mivaro.service.ebuy.service.user;

import android.app.Application;

import com.mivaro.service.ebuy.SNBaseApplication;

public class UserServiceApplication {
	private static SNBaseApplication snBaseApplication;

	public static Application getApplication() {
		return snBaseApplication != null ? snBaseApplication.getApplication() : null;
	}

	public static SNBaseApplication getSNBaseAplication() {
		return snBaseApplication;
	}

	public static void setSNBaseAplication(SNBaseApplication snBaseApplication) {
		UserServiceApplication.snBaseApplication = snBaseApplication;
	}
}
