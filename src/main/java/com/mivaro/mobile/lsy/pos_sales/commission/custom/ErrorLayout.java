package com.mivaro.mobile.lsy.pos_sales.commission.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Centred picture with a message under it, shown in place of a list that is empty or failed.
 */
public class ErrorLayout extends LinearLayout {

    private final ImageView image;
    private final TextView msg;

    public ErrorLayout(Context context) {
        this(context, null);
    }

    public ErrorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        image = new ImageView(context);
        msg = new TextView(context);
        msg.setGravity(Gravity.CENTER);
        addView(image, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(msg, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setImage(int resId) {
        image.setImageResource(resId);
    }

    public void setMsg(String text) {
        msg.setText(text);
    }
}
