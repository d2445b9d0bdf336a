package com.mivaro.oneplayer.control.control.own.view;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.TextView;

/** The program number shown over the video (white small text with a shadow, so it reads on any picture). */
public class PNoView extends TextView {

    public PNoView(Context context) {
        super(context);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        setShadowLayer(2f, 1f, 1f, Color.BLACK);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);
    }
}
