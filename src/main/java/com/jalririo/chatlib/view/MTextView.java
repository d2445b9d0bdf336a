package com.jalririo.chatlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Text view of chat lines: text with image spans, line spacing given in dp. */
public class MTextView extends TextView {

    public MTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMText(CharSequence text) {
        setText(text);
    }

    public void setLineSpacingDP(int dp) {
        setLineSpacing(dip2px(getContext(), dp), 1f);
    }

    public static int dip2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
