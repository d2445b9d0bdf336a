/*
 * Adds a clear icon to an edit text and passes text changes on to one outside TextWatcher. The
 * icon is the right compound drawable from the layout, or a default image, and shows only while
 * the field has focus and holds text. Focus changes and text changes both update it. A tap
 * released over the icon empties the field and notifies the right-click listener. There is also a
 * horizontal shake animation and a helper that puts the cursor at the end.
 */
package com.mivaro.mobile.home.view;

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

import androidx.appcompat.widget.AppCompatEditText;

import com.mivaro.mobile.home.R;

public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {
    private Drawable clearDrawable;
    private OnRightClickListener clickListener;
    private TextWatcher textWatcher;

    public interface OnRightClickListener {
        void onCLickLister();
    }

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Index 2 of getCompoundDrawables is the right-hand drawable.
        this.clearDrawable = getCompoundDrawables()[2];
        if (this.clearDrawable == null) {
            this.clearDrawable = getResources().getDrawable(R.mipmap.lsy_home_search_delete_input);
        }
        Drawable drawable = this.clearDrawable;
        // setCompoundDrawables draws nothing without bounds, so the icon is sized once here to its
        // own intrinsic size.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), this.clearDrawable.getIntrinsicHeight());
        setClearIconVisible(false);
        // The view registers itself as its own focus listener; a listener set later with
        // setOnFocusChangeListener replaces it, and the icon then stops following focus.
        setOnFocusChangeListener(this);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                ClearEditText.this.beforeTextChanged(s, start, count, after);
            }

            // Left empty because the text view already calls the overriding onTextChanged below on
            // every change; forwarding it here as well would run it twice.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                ClearEditText.this.afterTextChanged(s);
            }
        });
    }

    public static Animation shakeAnimation(int CycleTimes) {
        // Moves up to 10 pixels right and back. The CycleInterpolator repeats this CycleTimes
        // times within the 1000 ms duration, so 5 cycles give one swing every 200 ms.
        Animation translateAnimation = new TranslateAnimation(0.0f, 10.0f, 0.0f, 0.0f);
        translateAnimation.setInterpolator(new CycleInterpolator((float) CycleTimes));
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }

    public boolean onTouchEvent(MotionEvent event) {
        // Acts only on a release while the icon is shown, at an x between the icon's left edge and
        // the right padding. With width 600, right padding 20 and a 40-wide icon, x must be above
        // 540 and below 580. The event still goes on to the base view afterwards.
        if (!(getCompoundDrawables()[2] == null || event.getAction() != MotionEvent.ACTION_UP || event.getX() <= ((float) (getWidth() - getPaddingRight())) - ((float) this.clearDrawable.getIntrinsicWidth()))) {
            if (event.getX() < ((float) (getWidth() - getPaddingRight()))) {
                setText("");
                OnRightClickListener onRightClickListener = this.clickListener;
                if (onRightClickListener != null) {
                    onRightClickListener.onCLickLister();
                }
            }
        }
        return super.onTouchEvent(event);
    }

    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    protected void setClearIconVisible(boolean visible) {
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], visible ? this.clearDrawable : null, getCompoundDrawables()[3]);
    }

    public void setShakeAnimation() {
        setAnimation(shakeAnimation(5));
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        TextWatcher watcher = this.textWatcher;
        if (watcher != null) {
            watcher.beforeTextChanged(s, start, count, after);
        }
    }

    /**
     * Overrides the text view's own change callback, so it runs on every text change, including
     * setText("") from a tap on the icon, which then hides the icon.
     */
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        setClearIconVisible(hasFocus() && s.length() > 0);
        TextWatcher watcher = this.textWatcher;
        if (watcher != null) {
            watcher.onTextChanged(s, start, count, after);
        }
    }

    public void afterTextChanged(Editable s) {
        TextWatcher watcher = this.textWatcher;
        if (watcher != null) {
            watcher.afterTextChanged(s);
        }
    }

    /**
     * Only one outside watcher is kept; setting a new one replaces the previous one.
     */
    public void setTextWatcher(TextWatcher watcher) {
        this.textWatcher = watcher;
    }

    public void setClickListener(OnRightClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Puts the cursor after the last character.
     */
    public void setSelection() {
        Editable text = getText();
        if (text != null && (text instanceof Spannable)) {
            Selection.setSelection(text, text.length());
        }
    }
}
