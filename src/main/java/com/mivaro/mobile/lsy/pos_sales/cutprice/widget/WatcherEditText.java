package com.mivaro.mobile.lsy.pos_sales.cutprice.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Edit field that reports each change of its text, with its own view id, to one listener; the
 * listener can be swapped (or cleared with null) while a recycled row is rebound.
 */
public class WatcherEditText extends AppCompatEditText {

    private OnWatchValueListener onWatchValueListener;

    public WatcherEditText(Context context) {
        this(context, null);
    }

    public WatcherEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public WatcherEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onWatchValueListener != null) {
                    onWatchValueListener.onWatchValue(getId(), s);
                }
            }
        });
    }

    public void setOnWatchValueListener(OnWatchValueListener onWatchValueListener) {
        this.onWatchValueListener = onWatchValueListener;
    }

    public interface OnWatchValueListener {
        void onWatchValue(int id, CharSequence text);
    }
}
