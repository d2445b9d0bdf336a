/*
 * EditText that clears its text when a touch lands on the right-hand compound drawable, and that
 * can shake itself. The constructors save the compound drawables set at inflation into fields. The
 * visibility helpers then swap those saved drawables in and out of the left, top and right slots,
 * always keeping the current bottom drawable. onTouchEvent works from the live padding, so
 * clearing only reacts while a right drawable is actually shown.
 */
package com.mivaro.mobile.goldshopkeeper.common.custom.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;

public class DeletableEditText extends EditText {

	private Drawable rightDrawable, leftDrawable, topDrawable;
	private Context context;

	public DeletableEditText(Context context) {
		super(context);
		this.context = context;
		initDrawables();
	}

	public DeletableEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		this.context = context;
		initDrawables();
	}

	public DeletableEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		initDrawables();
	}

	private void initDrawables() {
		// Array order is left, top, right, bottom; the copies are saved before
		// setClearDrawableVisible(false) strips the right one from the view.
		Drawable[] drawables = getCompoundDrawables();
		rightDrawable = drawables[2];
		leftDrawable = drawables[0];
		topDrawable = drawables[1];
		setClearDrawableVisible(false);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// The band between the total right padding and the plain right padding is the right
			// drawable plus its padding; with width 400, total right padding 60 and padding 10, an
			// x from 341 to 389 clears the text.
			boolean isInnerWidth = (event.getX() > (getWidth() - getTotalPaddingRight()))
					&& (event.getX() < (getWidth() - getPaddingRight()));
			if (isInnerWidth) {
				this.setText("");
			}
		}
		// The event still reaches the superclass, so cursor placement and focus happen as usual
		// after clearing.
		return super.onTouchEvent(event);
	}

	protected void setClearDrawableVisible(boolean clearVisible) {
		if (clearVisible) {
			setCompoundDrawables(topDrawable, null, rightDrawable,
					getCompoundDrawables()[3]);
		} else {
			setCompoundDrawables(leftDrawable, null, null,
					getCompoundDrawables()[3]);
		}
	}

	/**
	 * Only the left slot changes; top, right and bottom keep what is shown now.
	 */
	protected void setLeftDrawableVisible(boolean leftVisible) {
		setCompoundDrawables(leftVisible ? leftDrawable : null,
				getCompoundDrawables()[1], getCompoundDrawables()[2],
				getCompoundDrawables()[3]);
	}

	protected void setmLeftDrawable(boolean leftVisible) {
		if (leftVisible) {
			setCompoundDrawables(topDrawable, getCompoundDrawables()[1],
					rightDrawable, getCompoundDrawables()[3]);
		} else {
			setCompoundDrawables(getCompoundDrawables()[0],
					getCompoundDrawables()[1], rightDrawable,
					getCompoundDrawables()[3]);
		}
	}

	public void setSelection() {
		Editable content = getText();
		if (content != null && content instanceof Spannable) {
			// Puts the cursor after the last character.
			Selection.setSelection((Spannable) content, content.length());
		}
	}

	/**
	 * 晃动
	 */
	public void setShakeAnimation() {
		this.startAnimation(shakeAnimation(3));
	}

	public Animation shakeAnimation(int counts) {
		Animation translateAnimation = new TranslateAnimation(0, 10, 0, 10);
		// CycleInterpolator runs counts full sine cycles, so the view swings between -10 and +10
		// pixels on both axes; with 3, each cycle lasts about 667 ms of the 2000 ms.
		translateAnimation.setInterpolator(new CycleInterpolator(counts));
		translateAnimation.setDuration(2000);
		return translateAnimation;
	}

}
