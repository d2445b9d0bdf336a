/*
 * ClickableSpan that forwards clicks to a View.OnClickListener and lets the caller choose whether
 * the span is underlined.
 */
package com.mivaro.payment.view;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

public class SpanClickable extends ClickableSpan {
    private boolean underlineText;
    private View.OnClickListener ocl;

    public SpanClickable(View.OnClickListener ocl, boolean underlineText) {
        this.ocl = ocl;
        this.underlineText = underlineText;
    }

    @Override
    public void onClick(@NonNull View widget) {
        ocl.onClick(widget);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // super applies the link colour and default underline; the flag set after it decides the
        // final underline.
        super.updateDrawState(ds);
        ds.setUnderlineText(underlineText);
    }
}
