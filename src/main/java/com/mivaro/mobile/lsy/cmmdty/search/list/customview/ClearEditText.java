/*
 * Edit text with a clear icon on its right edge. The icon shows only while the field has focus and
 * holds text, and a finger lifted over it empties the field and then calls OnRightClickListener.
 * Text events reach one outside TextWatcher set by setTextWatcher: onTextChanged comes from the
 * view's own override, and the before and after callbacks come from a watcher registered in
 * initView. The class also offers a sideways shake animation.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.customview;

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

import com.mivaro.mobile.lsy.cmmdty.search.R;

/**
 * 自定义一个带有清除功能的EditText
 */
public class ClearEditText extends EditText implements View.OnFocusChangeListener, TextWatcher {

    /**
     * 定义清除按钮的图片
     */
    private Drawable clearIcon;
    /**
     * Called after the text has been cleared, so the listener sees an empty field.
     */
    private OnRightClickListener clickListener;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        // 这里构造方法中需要把attrs即AttributeSet传进去
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {

        // 获得图片
        clearIcon = getCompoundDrawables()[2];
        // Index 2 is the right compound drawable, so a drawableRight from XML becomes the clear
        // icon, and the default mipmap is used only when none is set.
        if (clearIcon == null) {
            clearIcon = getResources().getDrawable(R.mipmap.lsy_search_search_delete_input);
        }
        // 设置宽和高
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        // setCompoundDrawables draws with the drawable's existing bounds, which is why they are
        // set just above; starting hidden keeps the icon off until focus or text arrives.
        setClearIconVisible(false);
        // 给本身添加焦点改变监听事件
        setOnFocusChangeListener(this);
        // 给本身添加文字改变监听事件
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
     * CycleInterpolator runs a sine wave counts times over the 1000 ms, so the view swings between
     * -10 and +10 px on X; setShakeAnimation passes 5 for five full swings.
     */
    public static Animation shakeAnimation(int counts) {
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }

    public void setShakeAnimation() {
        this.setAnimation(shakeAnimation(5));
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reached through the watcher registered in initView, not as a framework hook; it does
        // nothing until setTextWatcher supplies a listener.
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

    /**
     * 当ClearEditText焦点发生变化的时候，判断里面字符串长度设置清除按钮的可见或不可见
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The listener is this view itself, so a later outside call to setOnFocusChangeListener
        // replaces it and the icon stops following focus.
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    /**
     * 当输入框里面内容发生变化的时候回调的方法
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        // A clear through the icon lands here with an empty sequence, which hides the icon.
        setClearIconVisible(s.length() > 0);
        // This runs as the view hook; the registered watcher forwards only the other two
        // callbacks. Outside code listens through setTextWatcher, which holds only one watcher
        // at a time.
        if (textWatcher != null) {
            textWatcher.onTextChanged(s, start, count, after);
        }
    }

    /**
     * 设置删除图片是否可见
     */
    protected void setClearIconVisible(boolean visible) {
        // Only the right slot changes; the other three compound drawables are read back and kept.
        Drawable right = visible ? clearIcon : null;
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    /**
     * 当手指抬起的位置在清除图标的区域内，视为进行清除操作：
     * getWidth() - getPaddingRight() - 图标宽度 到 getWidth() - getPaddingRight() 之间的区域即为清除图标的区域
     *
     * @param event
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (getCompoundDrawables()[2] != null) {
            // Only ACTION_UP counts, and y is not checked. For example, width 600, right padding
            // 20 and icon width 40 make any release with 540 < x < 580 clear the field.
            boolean touchable = event.getAction() == MotionEvent.ACTION_UP && (event.getX() > (getWidth() - getPaddingRight() - clearIcon.getIntrinsicWidth())
                    && (event.getX() < ((getWidth() - getPaddingRight()))));

            if (touchable) {
                this.setText("");
                if (clickListener != null) {
                    clickListener.onCLickLister();
                }
            }
        }
        // The event still goes to EditText, so normal cursor and focus handling runs even after a
        // clear.
        return super.onTouchEvent(event);
    }

    /**
     * 设置输入框里面内容发生改变的监听
     */
    private TextWatcher textWatcher;

    /**
     * 右侧清除图标点击回调监听
     */
    public interface OnRightClickListener {
        void onCLickLister();
    }

    public void setTextWatcher(TextWatcher textWatcher) {
        this.textWatcher = textWatcher;
    }

    public void setClickListener(OnRightClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * 设置光标在文字后面
     */
    public void setSelection() {
        Editable editable = getText();
        if (editable != null && editable instanceof Spannable) {
            Selection.setSelection(editable, editable.length());
        }
    }

}
