/*
 * An EditText that shows a clear icon at its right edge while it has focus and holds text, and
 * empties the field when that icon is tapped. Two triggers decide whether the icon shows: focus
 * changes, through the listener set in init, and each text change, through the overridden
 * TextView.onTextChanged. A single outside TextWatcher given to setTextWatcher receives the
 * before, on and after callbacks forwarded from here. The static shakeAnimation builds a
 * horizontal wobble, and setShakeAnimation attaches it to the view.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.custom;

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

import com.mivaro.mobile.pscassistant.order.R;

/**
 * 自定义EditText <br>
 * 在文本框的右侧显示一个小叉,输入内容时显示,点击清空文本框的内容
 */
public class ClearEditText extends EditText implements View.OnFocusChangeListener, TextWatcher {

    /**
     * Drawn as the right compound drawable only while visible, but kept while hidden so it can be
     * put back and so its width still defines the tap area.
     */
    private Drawable clearDrawable;
    /**
     * Caller-supplied watcher; while it is null no callbacks are forwarded.
     */
    private TextWatcher userWatcher;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        //取得EditText右侧的drawable
        clearDrawable = getCompoundDrawables()[2];
        // Index 2 is the right drawable declared in the layout; when none is declared, the default
        // icon resource is used instead.
        if (clearDrawable == null) {
            clearDrawable = getResources().getDrawable(R.mipmap.pos_order_cancel_search);
        }
        //设置图标的绘制区域大小
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        // setCompoundDrawables draws with the bounds set just above, so the bounds must be in
        // place before the icon is ever shown; the field starts with the icon hidden.
        setClearIconVisible(false);
        // A view keeps one focus listener, so a later setOnFocusChangeListener call on this view
        // replaces this one and the icon stops following focus.
        setOnFocusChangeListener(this);
        // The wrapper forwards only the before and after callbacks. TextView already calls the
        // overridden onTextChanged on each change, so forwarding it here as well would run it
        // twice.
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                ClearEditText.this.beforeTextChanged(s, start, count, after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                ClearEditText.this.afterTextChanged(s);
            }
        });
    }

    /**
     * 左右晃动的动画
     *
     * @param counts 动画效果循环的次数
     * @return 晃动动画
     */
    public static Animation shakeAnimation(int counts) {
        // Moves from 0 to 10 pixels on X; CycleInterpolator turns the progress into a sine wave,
        // so the view swings between -10 and +10 pixels.
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        // All cycles share the 1000 ms, so shakeAnimation(5) gives five swings of 200 ms each.
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (userWatcher != null) {
            userWatcher.afterTextChanged(s);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        if (userWatcher != null) {
            userWatcher.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            // The icon is shown only while the field is focused and non-empty; losing focus hides
            // it even when text remains.
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // TextView calls this on every change, including setText("") from onTouchEvent, which
        // hides the icon again.
        setClearIconVisible(s.length() > 0);
        if (userWatcher != null) {
            userWatcher.onTextChanged(s, start, before, count);
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 is non-null only while the icon is visible, so taps in that area do nothing when
        // the icon is hidden.
        if (getCompoundDrawables()[2] != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // The hit area is the icon's width just inside the right padding; for example,
                // with width 600, padding 20 and icon 40, x must fall strictly between 540 and
                // 580.
                boolean isInnerWidth = (event.getX() > (getWidth() - getPaddingRight() - clearDrawable.getIntrinsicWidth()))
                        && (event.getX() < ((getWidth() - getPaddingRight())));
                if (isInnerWidth) {
                    setText("");
                }
            }
        }
        // The event still goes to EditText, so the tap also moves focus and the cursor as usual.
        return super.onTouchEvent(event);
    }

    /**
     * 设置清除图标的显示与隐藏
     *
     * @param visible
     */
    protected void setClearIconVisible(boolean visible) {
        Drawable right = visible ? clearDrawable : null;
        // The left, top and bottom drawables are passed back unchanged, so only the right slot is
        // replaced.
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    /**
     * 设置焦点指针的位置，无论字符串多长都放在字符串结尾部
     */
    public void setSelection() {
         Editable digitsText = getText();
         if (digitsText != null && (digitsText instanceof Spannable)) {
              // Places an empty selection at the end, which puts the cursor after the last
              // character; for "1234" it goes to index 4.
              Selection.setSelection(digitsText, digitsText.length());
         }
    }

    /**
     * 设置晃动动画
     */
    public void setShakeAnimation() {
        // setAttaches the animation without forcing a redraw, unlike startAnimation.
        this.setAnimation(shakeAnimation(5));
    }

    public void setTextWatcher(TextWatcher userWatcher) {
        // Replaces any earlier watcher; passing null stops forwarding.
        this.userWatcher = userWatcher;
    }
}
