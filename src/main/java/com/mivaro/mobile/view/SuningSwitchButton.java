/*
 * CheckBox restyled as a switch: the standard check mark is removed, a drawable background shows
 * the on and off states, and the size is fixed at 51x30 dp converted to pixels.
 */
package com.mivaro.mobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

import com.mivaro.mobile.R;

/**
 *开关按钮组件，支持选中与未选中状态
 */

public class SuningSwitchButton extends CheckBox {

    public SuningSwitchButton(Context context) {
        super(context);
        initStyle(context);
    }

    public SuningSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initStyle(context);
    }

    public SuningSwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initStyle(context);
    }

    private void initStyle(Context context) {
        setButtonDrawable(null);
        setBackgroundResource(R.drawable.switch_button_common);
        setWidth(dipToPx(context, 51));
        setHeight(dipToPx(context, 30));
    }

    /**
     * Rounds to the nearest pixel: 51dp at density 1.5 is 76.5, plus 0.5 truncates to 77.
     */
    int dipToPx(Context context, float dip) {
        float px;
        float scale = context.getResources().getDisplayMetrics().density;
        px = dip * scale;
        return (int) (px + 0.5f);
    }
}
