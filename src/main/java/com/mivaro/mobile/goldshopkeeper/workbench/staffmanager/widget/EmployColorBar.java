/*
 * Draws a ColorBar indicator whose width follows the measured text of the indicator's tab
 * TextViews. getWidth measures the current tab only while the cached width is still 0.
 * onPageScrolled recalculates that width on each scroll step by blending the current and next tab
 * by the scroll offset.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.widget;

import android.content.Context;
import android.graphics.Rect;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ColorBar;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.Indicator;
import com.mivaro.mobile.lsy.pos_sales.common.view.ScrollBar;

public class EmployColorBar extends ColorBar {

	private final Indicator indicator;
	private int textWidth = 0;

	public EmployColorBar(Context context, Indicator indicator, int offsetWidth, int viewHeight) {
		super(context,offsetWidth, viewHeight);
		this.indicator = indicator;
		view.setBackgroundResource(R.drawable.bg_btn_radius_12px_3377ff);
	}

	/**
	 * Returns the right edge of the text's ink bounds, left plus width, or 0 for a null view.
	 */
	private int getTextWidth(TextView textView) {
		if (textView == null) return 0;
		Rect rect = new Rect();
		String text = textView.getText().toString();
		textView.getPaint().getTextBounds(text, 0, text.length(), rect);
		return rect.left + rect.width();
	}

	/**
	 * Every item view of the indicator must be a TextView, or this cast fails.
	 */
	protected TextView getTextView(int position) {
		return (TextView) indicator.getItemView(position);
	}

	public EmployColorBar(Context context, Indicator indicator, int offsetWidth, int viewHeight, ScrollBar.Gravity gravity) {
		super(context, offsetWidth, viewHeight, gravity);
		this.indicator = indicator;
		view.setBackgroundResource(R.drawable.bg_btn_radius_12px_3377ff);
	}

	@Override
	public int getWidth(int position) {
		if (textWidth == 0 && indicator.getIndicatorAdapter() != null) {
			TextView textView = getTextView(indicator.getCurrentItem());
			if (textView != null) {
				textWidth = getTextWidth(textView);
			}
		}
		return textWidth;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		super.onPageScrolled(position, positionOffset, positionOffsetPixels);
		int currentWidth = getTextWidth(getTextView(position));
		int nextWidth = getTextWidth(getTextView(position + 1));
		// The offset weights the two widths before the cast to int and the halving. Example:
		// widths 100 and 60 at offset 0.25 give 75 + 15 = 90, which is then halved to 45.
		textWidth = (int) ((currentWidth * (1 - positionOffset) + nextWidth * positionOffset)) / 2;
	}
}
