/*
 * A ScrollView whose measured height is capped: onMeasure replaces the parent's height spec with
 * an AT_MOST spec of limitHeight pixels, so shorter content wraps and longer content scrolls
 * inside the cap. Only the three-argument constructor reads limitHeight from XML, with 512 px as
 * its default; the other constructors, and an XML value of 0, fall back to a third of the display
 * width.
 */
package com.mivaro.mobile.pscassistant.goods.list.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ScrollView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.pscassistant.goods.R;

public class ScrollViewLimitHeight extends ScrollView {
	/**
	 * Height cap in pixels; 0 means not yet resolved, and onMeasure resolves it once and keeps it.
	 */
	private int limitHeight;

	/**
	 * 限制scrollView的最大高度,默认512px,可通过xml中 custom:pss_search_limitHeight=100dp 指定大小
	 */
	public ScrollViewLimitHeight(Context context) {
		super(context, null, 0);
	}

	public ScrollViewLimitHeight(Context context, AttributeSet attrs,
                                 int defStyle) {
		super(context, attrs, defStyle);
		// 获取自定义参数
		TypedArray ta = context.obtainStyledAttributes(attrs,
				R.styleable.pss_search_ScrollViewLimitHeight);
		limitHeight = ta.getDimensionPixelSize(R.styleable.pss_search_ScrollViewLimitHeight_pss_search_limitHeight, 512);
		// An explicit 0 from XML is replaced by a third of the display width, e.g. a 1080 px wide
		// display gives 360.
		if (limitHeight == 0) {
			Display display = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
			limitHeight = display.getWidth() * 1 / 3;
		}
		ta.recycle();
	}

	public ScrollViewLimitHeight(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (limitHeight == 0) {
			Display display = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
			limitHeight = display.getWidth() * 1 / 3;
		}
		SuningLog.d("==limintHeight:" + limitHeight);
		if (limitHeight <= 0) {
			super.onMeasure(widthMeasureSpec,
					heightMeasureSpec);
		} else {
			int expandSpec = heightMeasureSpec;
			try {
				expandSpec = View.MeasureSpec.makeMeasureSpec(limitHeight,
						View.MeasureSpec.AT_MOST);
			} catch (Exception e) {
				e.printStackTrace();
			}
			super.onMeasure(widthMeasureSpec, expandSpec);
		}
	}
}
