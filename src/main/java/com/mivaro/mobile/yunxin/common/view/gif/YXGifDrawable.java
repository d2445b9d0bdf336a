/*
 * Plays an animated GIF raw resource as a Drawable. The constructor decodes the stream once into a
 * Movie, closes it and caches the duration. Each draw picks the frame from the time elapsed since
 * the first draw, scales the canvas by the factor set in onBoundsChange, and invalidates itself so
 * the next frame follows. Alpha and color filter act through the one shared Paint.
 */
package com.mivaro.mobile.yunxin.common.view.gif;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Movie;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import java.io.IOException;
import java.io.InputStream;

public class YXGifDrawable extends Drawable {
    private Movie mMovieGif;
    /**
     * Stays -1 until getCurrentFrameTime first runs and records the clock, so the animation starts
     * at frame 0 on the first draw.
     */
    private long mStartTime = -1;
    private int mGifDuration;
    private float mGifScale = 1.0f;
    private Paint mPaint;

    YXGifDrawable(Context context, @RawRes int resource) {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        InputStream inputStream = context.getResources().openRawResource(resource);
        try {
            mMovieGif = Movie.decodeStream(inputStream);
        } finally {
            try {
                inputStream.close();
            } catch (IOException ignored) {
            }
        }
        mGifDuration = mMovieGif.duration();
    }

    private long getCurrentFrameTime() {
        // single-frame GIFs report a duration of 0
        if (mGifDuration <= 0) {
            return 0;
        }
        if (mStartTime <= 0) {
            mStartTime = System.currentTimeMillis();
        }
        // Loops the animation: with a 1000 ms GIF, 2500 ms after the start gives frame time 500.
        return (System.currentTimeMillis() - mStartTime) % mGifDuration;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (mMovieGif == null) {
            return;
        }

        mMovieGif.setTime((int) getCurrentFrameTime());
        // save and restore keep the scale from applying to anything drawn on this canvas
        // afterwards.
        canvas.save();
        canvas.scale(mGifScale, mGifScale);
        mMovieGif.draw(canvas, 0, 0, mPaint);
        canvas.restore();
        invalidateSelf();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

        // Uses the smaller ratio so the whole GIF fits inside the bounds with its aspect kept;
        // 200x100 bounds and a 100x100 GIF give min(2.0, 1.0) = 1.0.
        mGifScale = Math.min(getBounds().width() * 1.0f / mMovieGif.width(), getBounds().height() * 1.0f / mMovieGif.height());
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
