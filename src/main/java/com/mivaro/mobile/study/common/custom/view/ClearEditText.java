/*
 * Text field that shows a clear icon on its right only while it has focus and holds text; a tap on
 * the icon empties the field. The field watches its own text and forwards every change event to
 * one optional external watcher. Focus changes and text changes both recompute the icon's
 * visibility through setClearIconVisible.
 */
package com.mivaro.mobile.study.common.custom.view;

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

import com.mivaro.mobile.study.R;

public class ClearEditText extends EditText implements View.OnFocusChangeListener, TextWatcher {

    /**
     * 删除按钮的引用
     */
    private Drawable mClearDrawable;
    /**
     * 输入框里面内容发生改变的监听器
     */
    private TextWatcher mWatcher;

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

    /**
     * 初始化EditText
     */
    private void init() {
        // 获取EditText的DrawableRight
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = getResources().getDrawable(R.mipmap.lsystudy_cancel_search);
        }

        // Bounds are required because setCompoundDrawables, unlike the IntrinsicBounds variant,
        // draws the drawable at its own bounds.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        // 默认设置隐藏图标
        setClearIconVisible(false);
        // 设置焦点改变的监听
        setOnFocusChangeListener(this);
        // 设置输入框里面内容发生改变的监听
        addTextChangedListener(new TextWatcher() {
            // onTextChanged is left empty here because this class's onTextChanged overrides
            // TextView's own hook, which the framework already calls on each change; forwarding it
            // here too would run it twice.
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
     * 添加晃动动画
     */
    public static Animation shakeAnimation(int count) {
        // The view moves between 0 and 10 px horizontally, repeated count times by the cycle
        // interpolator over one second, e.g. 5 gives five shakes.
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(count));
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (mWatcher != null) {
            mWatcher.afterTextChanged(s);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (mWatcher != null) {
            mWatcher.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // On gaining focus the icon appears only if text is already present; on losing focus
            // it is always hidden.
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        setClearIconVisible(hasFocus() && s.length() > 0);
        if (mWatcher != null) {
            mWatcher.onTextChanged(s, start, before, count);
        }
    }

    /**
     * 因为我们不能直接给EditText设置点击事件，所以我们用记住我们按下的位置来模拟点击事件
     * 当我们按下的位置 在  EditText的宽度 - 图标到控件右边的间距 - 图标的宽度  和
     * EditText的宽度 - 图标到控件右边的间距之间我们就算点击了图标，竖直方向就没有考虑
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The current right drawable is non-null only while the icon is shown, so taps on a hidden
        // icon do nothing. Only the horizontal position on ACTION_UP is tested, e.g. width 300,
        // right padding 10 and icon 40 accept x between 250 and 290.
        if (getCompoundDrawables()[2] != null) {

            boolean touchable = event.getAction() == MotionEvent.ACTION_UP && event.getX() > (getWidth()
                    - getPaddingRight() - mClearDrawable.getIntrinsicWidth()) && event.getX() < (
                    getWidth() - getPaddingRight());

            if (touchable) {
                // Clearing the text triggers onTextChanged, which hides the icon because the
                // length becomes 0; super.onTouchEvent still runs afterwards.
                this.setText("");
            }
        }

        return super.onTouchEvent(event);
    }

    /**
     * 设置清除图标的显示与隐藏
     */
    protected void setClearIconVisible(boolean visible) {
        Drawable right = visible ? mClearDrawable : null;
        // The left, top and bottom drawables are passed back unchanged so only the right slot is
        // swapped.
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    /***
     * 设置焦点到最后
     */
    public void setSelection() {
        Editable etable = getText();
        // Moves the cursor to the end of the current text.
        if ((etable != null) && (etable instanceof Spannable)) {
            Selection.setSelection(etable, etable.length());
        }
    }

    /**
     * 设置晃动动画
     */
    public void setShakeAnimation() {
        this.setAnimation(shakeAnimation(5));
    }

    /**
     * 设置输入框里面内容发生改变的监听
     */
    public void setTextWatcher(TextWatcher watcher) {
        // Holds a single watcher: a new one replaces the old, and null stops forwarding.
        this.mWatcher = watcher;
    }
}
