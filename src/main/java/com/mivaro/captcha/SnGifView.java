package com.mivaro.captcha;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

/**
 * Plays an animated GIF resource (the waiting animation of CaptchaDialog).
 */
public class SnGifView extends AppCompatImageView {

    public SnGifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void init() {
        setScaleType(ScaleType.CENTER_INSIDE);
    }

    void setGifResource(int resId) {
        Glide.with(this).asGif().load(resId).into(this);
    }
}
