/*
 * Makes a bottom button that shows its state through focus. It is focusable in touch mode, so a
 * tap moves focus onto it, and onFocusChanged switches between an underline background with blue
 * text and a white background with grey text. With focusable-in-touch-mode set, Android uses the
 * first tap on an unfocused button to take focus rather than to click.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.View;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.Button;

import com.mivaro.mobile.goldshopkeeper.R;

/**
 * 获得焦点时切换样式的底部button
 */

public class PSCStaffCustomButton extends Button {
    private Context context;

    public PSCStaffCustomButton(Context context, AttributeSet attrs) {
        super(context,attrs);
        this.context = context;
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        if (gainFocus){
            setBackgroundResource(R.mipmap.selected_bottom_line);
            setTextColor(context.getResources().getColor(R.color.pub_color_3377FF));
        }else {
            setBackgroundResource(R.color.white);
            setTextColor(context.getResources().getColor(R.color.pub_color_999999));
        }
    }
}
