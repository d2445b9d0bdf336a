/*
 * Starts login-related screens from any context, optionally closing the calling activity
 * afterwards.
 */
package com.mivaro.mobile.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.mivaro.mobile.BasePageNavigator;

public class LoginNavigator {
	private boolean finishAfterStart;
	private Context context;

	public LoginNavigator(Context context) {
		this(context, false);
	}

	public LoginNavigator(Context context, boolean finishAfterStart) {
		this.context = context;
		this.finishAfterStart = finishAfterStart;
	}

	/**
	 * Android requires FLAG_ACTIVITY_NEW_TASK when starting from a context that is not an
	 * activity. The caller is finished only when the flag was requested and the context really is
	 * an activity.
	 */
	private void launchIntent(Intent intent) {
		boolean isContextActivity = (context instanceof Activity);
		if (!isContextActivity) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
		if (finishAfterStart && isContextActivity) {
			((Activity) context).finish();
		}
	}

	/**
	 * When the config holds a token, that string is used as the target activity class name and
	 * receives the background URL. Otherwise the URL opens through the base page navigator.
	 */
	public void launchWithBackground(String backgroundUrl) {
		Intent intent = null;
		String token = LoginAppConfig.getInstance().getToken();
		if (token != null) {
			intent = new Intent();
			intent.setClassName(context, LoginAppConfig.getInstance().getToken());
			intent.putExtra("background", backgroundUrl);
			launchIntent(intent);
		} else {
			BasePageNavigator pageNavigator = new BasePageNavigator(context);
			pageNavigator.openHomeUrl(backgroundUrl);
		}
	}
}
