/*
 * An EditText that shows a clear icon on its right edge while it has focus, is enabled and holds
 * text, and empties the field when that icon is tapped. Focus changes and text changes both drive
 * the icon through setClearIconVisible, and the focused flag links the two. One outside
 * TextWatcher can be set with setTextWatcher. An internal listener forwards beforeTextChanged and
 * afterTextChanged to it, while onTextChanged reaches it through the view's own hook.
 */
package com.mivaro.mobile.lsy.sales.pickup.widget;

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
import androidx.core.content.ContextCompat;

import com.mivaro.mobile.lsy.sales.R;

/**
 * 文件说明：带一键清除文本内容的EditText
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {

    /**
     * Taken from the right compound drawable given in the layout, or from a default icon; it is
     * kept here because the right slot is emptied whenever the icon is hidden.
     */
    private Drawable clearIcon;
    /**
     * Mirrors the last focus change, so onTextChanged toggles the icon only while the field has
     * focus; text set without focus leaves the icon hidden.
     */
    private boolean focused;
    private TextWatcher textWatcher;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        // Passing editTextStyle as the default style keeps the normal EditText look when no style
        // is given.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null) {
            clearIcon = ContextCompat.getDrawable(getContext(), R.mipmap.lsy_sales_cancel_search);
        }
        // setCompoundDrawables draws with the drawable's own bounds, so they are set here to the
        // intrinsic size; otherwise the icon would have empty bounds.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        setClearIconVisible(false);
        // The view registers itself as its focus listener; a later outside call to
        // setOnFocusChangeListener would replace it and stop the icon from following focus.
        setOnFocusChangeListener(this);
        // Outside watchers are added with setTextWatcher and forwarded from here. onTextChanged
        // already runs as the view hook, so this listener forwards only the other two callbacks.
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
     * 抖动动画
     * @param counts
     * @return
     */
    public static Animation shakeAnimation(int counts){
        // Moves 0 to 10 pixels along X; CycleInterpolator turns this into counts back-and-forth
        // swings within the 1000 ms, so 5 cycles give one swing every 200 ms.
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
        focused = hasFocus;
        if (hasFocus && isEnabled()) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int lengthBefore, int lengthAfter) {
        // Also runs for setText calls, including the clear tap, which hides the icon because the
        // length drops to zero.
        if (focused) {
            setClearIconVisible(s.length() > 0);
        }
        if (textWatcher != null) {
            textWatcher.onTextChanged(s, start, lengthBefore, lengthAfter);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Within this class the right slot is filled only while the icon is shown, so taps are
        // ignored while it is hidden.
        if (getCompoundDrawables()[2] != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // The hit area is the icon's width just inside the right padding: with width 600,
                // right padding 20 and a 40 px icon, an up event with x between 540 and 580 clears
                // the text.
                boolean touchable =
                        event.getX() > (getWidth() - getPaddingRight() - clearIcon.getIntrinsicWidth())
                                && event.getX() < (getWidth() - getPaddingRight());
                if (touchable) {
                    this.setText("");
                }
            }
        }
        // The event is still passed on after clearing, so the normal focus and cursor handling
        // also takes place.
        return super.onTouchEvent(event);
    }

    /**
     * 设置清空按钮是否可见
     * @param visible ：可见/不可见
     */
    protected void setClearIconVisible(boolean visible) {
        // Only the right slot changes; the left, top and bottom drawables are kept as they are.
        Drawable right = visible ? clearIcon : null;
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1],
                right, getCompoundDrawables()[3]);
    }


    ////////////////////////////  api be used pubic ///////////////////////////////////////////////////////////

    /**
     * 控制EditText的光标位置
     */
    public void setSelection() {
        // Puts the cursor after the last character; nothing happens when the text is null.
        Editable editable = getText();
        if (editable != null && editable instanceof Spannable) {
            Selection.setSelection(editable, editable.length());
        }
    }

    /**
     * 设置抖动动画
     */
    public void setShakeAnimation(){
        this.setAnimation(shakeAnimation(5));
    }

    /**
     * 设置TextWatcher
     */
    public void setTextWatcher(TextWatcher wrap) {
        this.textWatcher = wrap;
    }
}
