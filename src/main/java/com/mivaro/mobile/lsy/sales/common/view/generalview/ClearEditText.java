/*
 * Edit field that shows a clear icon in the right compound-drawable slot while it has focus and
 * holds text, and empties itself when a touch ends over that icon. The icon is resolved in a
 * posted task after construction, from whatever sits in the right slot then, or else a default
 * mipmap. Text events reach one optional outer TextWatcher. An inner watcher forwards before and
 * after, while onTextChanged is the overridden TextView callback, which also updates the icon.
 */
package com.mivaro.mobile.lsy.sales.common.view.generalview;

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

import com.mivaro.mobile.lsy.sales.R;

/**
 * 描述:可清除内容编辑控件
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {
    /**
     * 删除按钮的引用
     */
    private Drawable mClearDrawable;
    private TextWatcher mWatcher;
    private OnRightClickListener clickListener;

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
        post(() -> {
            // 获取右侧的DrawableRight,若没有图片则说明没有设置该图片，则要用我们默认的图片
            initClearDrawable();
        });
        // 默认让删除图标不可见
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        // The inner watcher leaves onTextChanged empty because TextView already calls this class's
        // overridden onTextChanged on every change; forwarding it here would notify the outer
        // watcher twice.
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
     * 初始化编辑框右侧图片
     */
    private void initClearDrawable() {
        // Index 2 is the right slot in the left, top, right, bottom order returned by
        // getCompoundDrawables.
        mClearDrawable = this.getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = getResources().getDrawable(R.mipmap.lsy_sales_search_delete_input);
        }
        // setCompoundDrawables draws a drawable only within its bounds, so the bounds are set to
        // the intrinsic size before the icon is ever shown.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
    }

    /**
     * 和手指位置相关，防止误触的方法
     *
     * @param event MotionEvent对象
     * @return 是否被消耗
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit test runs only while the right slot holds a drawable, that is while the clear
        // icon is shown.
        if (getCompoundDrawables()[2] != null) {
            // A release counts as a clear tap when x lies in the icon's strip just inside the
            // right padding: with width 400, padding 20 and a 40 px icon, x must be between 340
            // and 380.
            boolean touchable = event.getAction() == MotionEvent.ACTION_UP && event.getX() > getWidth() - getPaddingRight() - mClearDrawable.getIntrinsicWidth()
                    && (event.getX() < ((getWidth() - getPaddingRight())));
            if (touchable) {
                this.setText("");
                if (clickListener != null)
                    clickListener.onCLickLister();
            }
        }
        // The event still goes to EditText, so cursor and focus handling happen as usual after the
        // text is cleared.
        return super.onTouchEvent(event);
    }

    /**
     * 当输入框里面内容发生变化的时候回调的方法
     *
     * @param s
     * @param start
     * @param count
     * @param after
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (mWatcher != null) {
            mWatcher.beforeTextChanged(s, start, count, after);
        }
    }

    /**
     * 当输入框里面内容发生变化的时候回调的方法
     *
     * @param s
     * @param start
     * @param before
     * @param count
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // TextView calls this for every edit, including setText, so clearing the text also hides
        // the icon here.
        setClearIconVisible(s.length() > 0);
        if (mWatcher != null) {
            mWatcher.onTextChanged(s, start, before, count);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (mWatcher != null) {
            mWatcher.afterTextChanged(s);
        }
    }

    /**
     * 设置清除图标的显示与隐藏，调用setCompoundDrawables为EditText绘制上去
     *
     * @param visible 是否可见
     */
    protected void setClearIconVisible(boolean visible) {
        // Until the posted initClearDrawable has run, mClearDrawable is null, so even a visible
        // request leaves the right slot empty.
        Drawable right = visible ? mClearDrawable : null;
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    /**
     * 当ClearEditText焦点发生变化的时候，判断里面字符串长度
     *
     * @param v        焦点的View 此处是ClearEditText
     * @param hasFocus 焦点值 true为选中，false为未选中
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            // Losing focus always hides the icon, whatever the text length.
            setClearIconVisible(false);
        }
    }

    /**
     * 设置晃动动画
     */
    public void setShakeAnimation() {
        this.setAnimation(shakeAnimation(5));
    }

    public void setClickListener(OnRightClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * 晃动动画
     *
     * @param counts 1秒钟内晃动多少次
     * @return
     */
    public static Animation shakeAnimation(int counts) {
        // Moves from 0 to 10 px on x; CycleInterpolator swings the value as a sine between -10 and
        // 10, so shakeAnimation(5) makes five full shakes within the 1000 ms duration.
        Animation transALate = new TranslateAnimation(0, 10, 0, 0);
        transALate.setInterpolator(new CycleInterpolator(counts));
        transALate.setDuration(1000);
        return transALate;
    }

    public void setTextWatcher(TextWatcher watcher) {
        mWatcher = watcher;
    }

    public void setSelection() {
        // Places the cursor after the last character, for example at index 5 for "hello".
        Editable etable = this.getText();
        if (etable != null && etable instanceof Spannable) {
            Selection.setSelection(etable, etable.length());
        }
    }
}
