/*
 * EditText that shows a clear icon as its right compound drawable while it has text and empties
 * itself when that icon is tapped. It also relays text changes to one optional external
 * TextWatcher. Focus, text and touch handling all go through setClearIconVisible, which swaps only
 * the right drawable. The icon starts hidden. A horizontal shake animation is also offered.
 */
package com.mivaro.mobile.lsy.order.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;

import com.mivaro.mobile.lsy.order.R;

public class ClearEditText extends EditText implements View.OnFocusChangeListener, TextWatcher {
	/**
	 * Index of the right drawable in getCompoundDrawables, whose order is left, top, right,
	 * bottom.
	 */
	private static final int TOUCH_CLEAR_FLAG = 2;// 2表示DrawableRight
	private Drawable clearIcon;
	private OnRightClickListener clickListener;
	private TextWatcher textWatcher;

	public ClearEditText(Context context) {
		this(context, null);
	}

	public ClearEditText(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.editTextStyle);
	}

	public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView();
	}

	/**
	 * 创建动画
	 */
	public static Animation shakeAnimation(int counts) {
		// Moves 0 to 10 px along x; CycleInterpolator turns this into counts back-and-forth swings
		// over one second.
		Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
		translateAnimation.setInterpolator(new CycleInterpolator(counts));
		translateAnimation.setDuration(1000);
		return translateAnimation;
	}

	@Override
	public void afterTextChanged(Editable s) {
		if (textWatcher != null) {
			textWatcher.afterTextChanged(s);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		if (textWatcher != null) {
			textWatcher.beforeTextChanged(s, start, count, after);
		}
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// The icon shows only while focused and not empty; losing focus hides it even when there
		// is text.
		if (hasFocus && getText().length() > 0) {
			setClearIconVisible(true);
		} else {
			setClearIconVisible(false);
		}
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		setClearIconVisible(s.length() > 0);
		if (textWatcher != null) {
			textWatcher.onTextChanged(s, start, before, count);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// A non-null right drawable means the icon is showing. The tap must end with ACTION_UP
		// inside the icon-wide band just left of the right padding. The event still goes to super
		// so normal editing keeps working.
		if (getCompoundDrawables()[TOUCH_CLEAR_FLAG] != null) {
			boolean isClearTouched = (event.getAction() == MotionEvent.ACTION_UP)
					&& (event.getX() > (getWidth() - getPaddingRight() - clearIcon.getIntrinsicWidth()))
					&& (event.getX() < (getWidth() - getPaddingRight()));
			if (isClearTouched) {
				setText("");
				if (clickListener != null) {
					clickListener.onCLickLister();
				}
			}
		}
		return super.onTouchEvent(event);
	}

	private void initView() {
		// Keeps a right drawable set in XML as the icon, otherwise falls back to the bundled one.
		// Bounds are set because setCompoundDrawables draws with the drawable's own bounds.
		clearIcon = getCompoundDrawables()[TOUCH_CLEAR_FLAG];
		if (clearIcon == null) {
			clearIcon = getResources().getDrawable(R.drawable.lsy_order_icon_clear);
		}
		clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
		setClearIconVisible(false);
		setOnFocusChangeListener(this);
		addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				ClearEditText.this.beforeTextChanged(s, start, count, after);
			}

			// Left empty because onTextChanged below already overrides TextView's own change hook;
			// forwarding here as well would hand each change to textWatcher twice.
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				ClearEditText.this.afterTextChanged(s);
			}
		});
	}

	protected void setClearIconVisible(boolean visible) {
		Drawable rightIcon = visible ? clearIcon : null;
		setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], rightIcon,
				getCompoundDrawables()[3]);
	}

	public void setClickListener(OnRightClickListener clickListener) {
		this.clickListener = clickListener;
	}

	/**
	 * Moves the cursor to the end of the text.
	 */
	public void setSelection() {
		Editable editable = getText(); // 获取EditText的文字
		if (editable != null && editable instanceof Spannable) {
			Selection.setSelection(editable, editable.length());
		}
	}

	/**
	 * 设置抖动动画
	 */
	public void setShakeAnimation() {
		this.setAnimation(shakeAnimation(5));
	}

	public void setTextWatcher(TextWatcher textWatcher) {
		this.textWatcher = textWatcher;
	}

	public interface OnRightClickListener {
		void onCLickLister();
	}
}
