/*
 * Provides a ViewPager whose swiping can be switched off: while canScroll is false, both touch
 * handlers return false, so the pager neither intercepts nor consumes touches. An
 * IllegalArgumentException thrown during interception is caught and that event is treated as not
 * intercepted.
 */
package com.mivaro.mobile.lsy.pos_sales.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class SViewPager extends ViewPager {
	private boolean canScroll = true;

	public SViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SViewPager(Context context) {
		super(context);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (canScroll) {
			try {
				return super.onInterceptTouchEvent(ev);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
				return false;
			}
		} else
			return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (canScroll) {
			return super.onTouchEvent(event);
		} else
			return false;
	}

	public boolean isCanScroll() {
		return canScroll;
	}

	public void setCanScroll(boolean canScroll) {
		this.canScroll = canScroll;
	}

	public void toggleLock() {
		// Flips the current lock state rather than setting a fixed one.
		canScroll = !canScroll;
	}
}
