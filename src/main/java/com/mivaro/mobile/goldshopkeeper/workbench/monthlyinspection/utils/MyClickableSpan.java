package com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Clickable span without underline that hands its text (e.g. a phone number) to the listener.
 */
public class MyClickableSpan extends ClickableSpan {

    private final OnClickableListener listener;
    private final String text;

    public MyClickableSpan(OnClickableListener listener, String text) {
        this.listener = listener;
        this.text = text;
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (listener != null) {
            listener.onClick(text);
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
