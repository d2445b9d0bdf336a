/*
 * Static window helpers that read the status bar height from the platform dimension, read the
 * screen width from an Activity's display, and make the status bar see-through according to API
 * level; they share no state.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.mivaro.mobile.goldshopkeeper.SuningApplication;

public class ThemeUtils {

	/**
	 * 获取状态栏高度
	 *
	 * @return 状态栏高度
	 */
	public static int getStatusBarHeight() {
		int result = 0;
		// getIdentifier returns 0 when the platform has no such dimension, so the height stays 0
		// instead of failing.
		int resourceId = SuningApplication.getInstance().getResources().getIdentifier("status_bar_height", "dimen",
				"android");
		if (resourceId > 0) {
			result = SuningApplication.getInstance().getResources().getDimensionPixelSize(resourceId);
		}
		return result;
	}

	public static int getScreenWidth(final Context context) {
		// The context must be an Activity; any other Context fails the cast with
		// ClassCastException.
		DisplayMetrics dm = new DisplayMetrics();
		((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
		return dm.widthPixels;
	}

	@SuppressWarnings("deprecation")
	public static void setThemeD(final Activity activity) {
		final int sdkInt = Build.VERSION.SDK_INT;
		if (sdkInt >= 19) {
			Window window = activity.getWindow();
			if (sdkInt >= 21) {
				window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
				// The translucent flag is cleared because the window ignores setStatusBarColor
				// while it is set; API 19 and 20 only get the translucent flag.
				window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
				window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
				window.setStatusBarColor(Color.TRANSPARENT);
				if (sdkInt >= 23) {
					View decorView = window.getDecorView();
					decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
				}
			} else {
				window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			}
		}
	}
}
