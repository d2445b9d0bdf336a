/*
 * Provides a TextView whose embedded link spans respond to taps without a visible highlight and
 * whose long presses are swallowed.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart4.custom;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

public class MSTTextView extends TextView {

    public MSTTextView(Context context) {
        this(context, null);
    }

    public MSTTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MSTTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Returning true consumes the long press, so no further long-click handling
                // follows.
                return true;
            }
        });
        // A transparent highlight hides the tint normally drawn behind a tapped link.
        setHighlightColor(ContextCompat.getColor(context, android.R.color.transparent));
        // LinkMovementMethod dispatches taps to ClickableSpans in the text; without it, the spans
        // stay inert.
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
