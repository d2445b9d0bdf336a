/*
 * An edit text that shows a clear icon as its right compound drawable while it holds non-blank
 * text, and empties itself when that icon is tapped. It registers itself as its own focus and text
 * listener. Outside text callbacks therefore go through the single TextWatcher given to
 * setTextWatcher, and an outside setOnFocusChangeListener would replace the icon logic. Every
 * touch also notifies the optional ClearOtherFoucs listener. A static helper builds a horizontal
 * shake animation.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import com.mivaro.mobile.pscassistant.order.R;

/**
 * 带清除按钮的输入框
 */
public class ClearWithFocusEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {

    private Drawable clearIcon;
    private TextWatcher textWatcher;
    private ClearOtherFoucs clearOtherListener;

    public interface ClearOtherFoucs{
        void clearFocus(EditText editText);
    }

    public ClearWithFocusEditText(Context context) {
        this(context, null);
    }

    public ClearWithFocusEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearWithFocusEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 of getCompoundDrawables is the right drawable, so an icon set in XML is used;
        // otherwise the mipmap is loaded.
        if ((clearIcon = getCompoundDrawables()[2]) == null) {
            clearIcon = getResources().getDrawable(R.mipmap.pos_order_cancel_search);
        }
        // setCompoundDrawables draws using the drawable's own bounds, so they must be set here or
        // the icon would not show.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    /**
     * The view moves 0 to 10 px on x, and CycleInterpolator repeats that swing counts times within
     * 1000 ms; counts 5 gives five swings of 200 ms each.
     */
    public static Animation shakeAnimation(int counts) {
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
        if (hasFocus) {
            // On gaining focus, the icon shows only if there is text. Losing focus always hides
            // it.
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This runs whether or not the view has focus, so text set while unfocused can also show
        // the icon.
        setClearIconVisible(s.length() > 0);
        if (textWatcher != null) {
            textWatcher.onTextChanged(s, start, before, count);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A tap can clear only while the icon is showing, that is, while the right drawable is
        // set.
        if (getCompoundDrawables()[2] != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // The hit zone is the icon's width just inside the right padding. Example: width
                // 300, padding 10 and icon 40 give 250 < x < 290.
                boolean touchable = event.getX() > (getWidth() - getPaddingRight() - clearIcon.getIntrinsicWidth()) && (event.getX() < ((getWidth() - getPaddingRight())));
                if (touchable) {
                    // Setting empty text triggers onTextChanged, which hides the icon again.
                    this.setText("");
                }
            }
        }
        // This fires for every touch event, not only ACTION_UP.
        if (clearOtherListener != null) {
            clearOtherListener.clearFocus(ClearWithFocusEditText.this);
        }
        // The event is still passed to the superclass, so cursor placement and the keyboard keep
        // working after a clear.
        return super.onTouchEvent(event);
    }

    /**
     * 设置清除按钮是否显示,文本为空时不显示
     */
    public void setClearIconVisible(boolean visible) {
        // Trimming means text made only of spaces hides the icon.
        Drawable right = (visible && !TextUtils.isEmpty((getText().toString().trim()))) ? clearIcon : null;
        // The left, top and bottom drawables are passed back unchanged.
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    public void setListener(ClearOtherFoucs listener){
        this.clearOtherListener = listener;
    }

    /**
     * 设置Cursor在末尾
     */
    public void setSelection() {
        Editable ea = this.getText();
        if (ea != null && ea instanceof Spannable) {
            Spannable spanText = ea;
            // Moves the cursor to the end of the current text.
            Selection.setSelection(spanText, ea.length());
        }
    }


    public void setShakeAnimation() {
        this.setAnimation(shakeAnimation(5));
    }

    /**
     * Only one watcher is held; a later call replaces the earlier one.
     */
    public void setTextWatcher(TextWatcher textWatcher) {
        this.textWatcher = textWatcher;
    }


}
