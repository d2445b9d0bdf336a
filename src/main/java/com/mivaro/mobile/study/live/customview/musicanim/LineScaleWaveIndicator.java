package com.mivaro.mobile.study.live.customview.musicanim;

import android.animation.Animator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import java.util.List;

/**
 * Four vertical bars (the "live now" sign) whose heights follow scaleYFloats; subclasses animate
 * them (createAnimation). The bars take the colours given, one per bar (repeated when fewer).
 */
public abstract class LineScaleWaveIndicator {
    private static final int BARS = 4;

    protected final float[] scaleYFloats = {1f, 1f, 1f, 1f};
    private final int[] colors;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private View host;

    public LineScaleWaveIndicator(int[] colors) {
        this.colors = colors;
    }

    public abstract List<Animator> createAnimation();

    void setHost(View host) {
        this.host = host;
    }

    protected void postInvalidate() {
        if (host != null) {
            host.postInvalidate();
        }
    }

    void draw(Canvas canvas, int width, int height) {
        float barWidth = width / (BARS * 2f - 1);
        for (int i = 0; i < BARS; i++) {
            paint.setColor(colors[i % colors.length]);
            float barHeight = height * scaleYFloats[i];
            float left = i * barWidth * 2;
            bar.set(left, height - barHeight, left + barWidth, height);
            canvas.drawRoundRect(bar, barWidth / 2, barWidth / 2, paint);
        }
    }
}
