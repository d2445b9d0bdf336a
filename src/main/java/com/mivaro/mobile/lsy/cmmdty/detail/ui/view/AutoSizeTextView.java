/*
 * A text view that turns on uniform auto-sizing whenever its size changes.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class AutoSizeTextView extends AppCompatTextView {
    public AutoSizeTextView(@NonNull Context context) {
        super(context);
    }

    /**
     * onSizeChanged does not call super. On each resize it applies uniform auto-sizing with the
     * default minimum, maximum and step, so text scales to the new bounds.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        setAutoSizeTextTypeWithDefaults(AUTO_SIZE_TEXT_TYPE_UNIFORM);
    }

    public AutoSizeTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoSizeTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
