/*
 * Measures the grid with an AT_MOST height of Integer.MAX_VALUE >> 2, so it takes the full height
 * of all its rows instead of a limited height.
 */
package com.mivaro.mobile.study.common.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class MyGridView extends GridView {

	public MyGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public MyGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyGridView(Context context) {
		super(context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		// measure with the largest possible height so all items are shown
		    int expandSpec = MeasureSpec.makeMeasureSpec(
		      Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		// Shifting by 2 keeps the size out of the two high bits that MeasureSpec uses for the
		// mode.
		super.onMeasure(widthMeasureSpec, expandSpec);
	}

}
