/*
 * Sets a view's layout-param width and height either to MATCH_PARENT, to WRAP_CONTENT or to a
 * fraction of the activity's screen width.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.utils;

import android.view.View;
import android.widget.LinearLayout;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;

public final class SuningFunctionUtils {

	/**
	 * set default widget dimens
	 *
	 * @param activity
	 * @param widgetView
	 * @param widgetWidthFactor
	 * @param widgetHeightFactor
	 */
	private static void setWidgetSize(SuningLsyBaseActivity activity, View widgetView,
									 float widgetWidthFactor, float widgetHeightFactor) {
		// Factors between -1.1 and 0 mean MATCH_PARENT, and factors below -1.1 mean WRAP_CONTENT.
		// Any other factor is a fraction of the screen width rounded to the nearest pixel: 0.5 on
		// a 1080-pixel screen gives 540.
		if (widgetWidthFactor < 0f && widgetWidthFactor > -1.1f) {
			widgetView.getLayoutParams().width = LinearLayout.LayoutParams.MATCH_PARENT;
		} else if (widgetWidthFactor < -1.1f) {
			widgetView.getLayoutParams().width = LinearLayout.LayoutParams.WRAP_CONTENT;
		} else {
			widgetView.getLayoutParams().width = (int) (activity.getScreenWidth() * widgetWidthFactor + 0.5f);
		}

		if (widgetHeightFactor < 0f && widgetHeightFactor > -1.1f) {
			widgetView.getLayoutParams().height = LinearLayout.LayoutParams.MATCH_PARENT;
		} else if (widgetHeightFactor < -1.1f) {
			widgetView.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
		} else {
			// Height is also scaled by screen width, so the height-to-width ratio stays fixed;
			// factor 0.3 on a 1080-pixel screen gives 324 pixels.
			widgetView.getLayoutParams().height = (int) (activity.getScreenWidth() * widgetHeightFactor + 0.5f);
		}
		// Setting the params again requests a new layout so that the changed sizes take effect.
		widgetView.setLayoutParams(widgetView.getLayoutParams());
	}

	/**
	 * set default widget dimens
	 *
	 * @param activity
	 * @param widgetView
	 * @param widgetHeightFactor
	 */
	public static void initWidgetDimens(SuningLsyBaseActivity activity, View widgetView, float widgetHeightFactor) {
		// A width factor of 1.0 makes the view exactly one screen width wide.
		setWidgetSize(activity, widgetView, 1.0f, widgetHeightFactor);
	}

	public static boolean isGetHighQuality() {
		return true;
	}
}
