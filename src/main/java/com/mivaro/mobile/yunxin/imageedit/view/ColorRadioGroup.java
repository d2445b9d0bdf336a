package com.mivaro.mobile.yunxin.imageedit.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * The pen colors of the image editor, one button each; the first is chosen at start.
 */
public class ColorRadioGroup extends RadioGroup {

    private static final int[] COLORS = {Color.WHITE, Color.BLACK, Color.RED, Color.YELLOW,
            Color.GREEN, Color.BLUE, Color.MAGENTA};

    public ColorRadioGroup(Context context) {
        this(context, null);
    }

    public ColorRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int color : COLORS) {
            RadioButton button = new RadioButton(context);
            button.setId(View.generateViewId());
            button.setTag(color);
            button.setButtonTintList(ColorStateList.valueOf(color));
            addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        check(getChildAt(0).getId());
    }

    /**
     * The chosen color, the first one when none is chosen.
     */
    public int getCheckColor() {
        View checked = findViewById(getCheckedRadioButtonId());
        return checked != null && checked.getTag() instanceof Integer ? (Integer) checked.getTag() : COLORS[0];
    }
}
