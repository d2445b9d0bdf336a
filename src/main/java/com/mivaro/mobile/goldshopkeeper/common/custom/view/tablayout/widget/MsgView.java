package com.mivaro.mobile.goldshopkeeper.common.custom.view.tablayout.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The unread-count mark of a tab: white text on a red round background, with an optional white
 * stroke; UnreadMsgUtils sizes it (a dot, a circle, or a pill for longer counts).
 */
public class MsgView extends TextView {

    private final GradientDrawable background = new GradientDrawable();
    private final float density;

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        setSingleLine(true);
        background.setColor(0xFFF95355);
        background.setCornerRadius(100 * density);
        setBackground(background);
    }

    /**
     * The width of the white stroke around the mark, in dp.
     */
    public void setStrokeWidth(int strokeWidth) {
        background.setStroke((int) (strokeWidth * density), Color.WHITE);
        invalidate();
    }
}
