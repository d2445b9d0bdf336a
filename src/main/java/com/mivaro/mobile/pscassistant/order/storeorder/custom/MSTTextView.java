/*
 * Text view for text with clickable links. Long presses are consumed without action, taps on links
 * go through LinkMovementMethod, and the highlight drawn on a tapped link is transparent.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.custom;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

public class MSTTextView extends AppCompatTextView {

    public MSTTextView(Context context) {
        this(context, null);
    }

    public MSTTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MSTTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true marks the long press as handled, so the text view's default
                // long-press behavior does not run.
                return true;
            }
        });
        this.setHighlightColor(ContextCompat.getColor(context, android.R.color.transparent));
        this.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
