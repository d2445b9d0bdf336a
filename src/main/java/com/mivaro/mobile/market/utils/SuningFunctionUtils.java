package com.mivaro.mobile.market.utils;

import android.view.View;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;

/**
 * 通用函数调用
 *
 */
public final class SuningFunctionUtils {

	/**
	 * 
	 * 修改控件尺寸
	 * 
	 * @param baseActivity
	 *            activity基类
	 * @param v
	 *            V容器
	 * @param ratio_x
	 *            横向宽度比率
	 * @param ratio_y
	 *            纵向高度比率
	 */
	private static void setScaledLayoutParams(SuningLsyBaseActivity baseActivity, View v, float ratio_x, float ratio_y) {

		// A ratio between -1.1 and 0 gives -1 (match parent), below -1.1 gives -2 (wrap content),
		// and otherwise the ratio times screen width in pixels, e.g. 0.5 × 1080 = 540.
		if (ratio_x < 0 && ratio_x > -1.1f)
			v.getLayoutParams().width = -1;
		else if (ratio_x < -1.1f)
			v.getLayoutParams().width = -2;
		else
			v.getLayoutParams().width = (int) (ratio_x * baseActivity.getScreenWidth() + 0.5f);
		// Height is also scaled by screen width, so ratio_y is a fraction of the width and not of
		// the height.
		if (ratio_y < 0 && ratio_y > -1.1f)
			v.getLayoutParams().height = -1;
		else if (ratio_y < -1.1f)
			v.getLayoutParams().height = -2;
		else
			v.getLayoutParams().height = (int) (ratio_y * baseActivity.getScreenWidth() + 0.5f);
		// The params are set again so the view lays out anew; changing their fields alone does
		// not.
		v.setLayoutParams(v.getLayoutParams());
	}


	/**
	 * 
	 * 初始化控件尺寸
	 * 
	 * @param baseActivity
	 *            activity基类
	 * @param v
	 *            V容器
	 * @param ratio_y
	 *            纵向高度比率
	 */
	public static void initWidgetDimens(SuningLsyBaseActivity baseActivity, View v, float ratio_y) {
		// Width ratio 1 makes the view exactly the screen width.
		setScaledLayoutParams(baseActivity, v, 1, ratio_y);
	}


	/**
	 * 启动楼层跳转页面
	 * 
	 * @param baseActivity
	 *            activity基类
	 * @param isFirstAdver
	 *            是否启动广告页面
	 * @param floorLink
	 *            楼层跳转地址
	 */
	public static void startFloorForward(SuningLsyBaseActivity baseActivity, int isFirstAdver, String floorLink,
			String title) {
		// Shares its click timestamp with the other double-click checks in TimesUtils.
		if (TimesUtils.isFastDoubleClick()) {
			return;
		}
		GeneralUtils.isNotNullOrZeroLenght(floorLink);
	}


	public static boolean isGetHighQuality( ) {
			return true;
	}


}
