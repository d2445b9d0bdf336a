/*
 * A Glide bitmap transformation that draws the source at its own size with rounded corners of a
 * fixed radius, ignoring the requested output size. equals and hashCode depend only on the radius,
 * so instances with equal radii count as the same transformation. The disk cache key is a constant
 * id followed by the radius bytes.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class GlideRoundTransform extends BitmapTransformation {

    /**
     * Used directly as pixels in drawRoundRect; the constructor's value gets no density
     * conversion.
     */
    private final float radius;

    private final byte[] idBytes;

    public GlideRoundTransform(int dp) {
        super();
        this.idBytes = "com. bumptech.glide.transformations.FillSpace".getBytes(Key.CHARSET);
        this.radius = dp;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return roundCrop(pool, toTransform);
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source)  {
        if (null == source) {
            return null;
        }
        // The result matches the source dimensions, and outWidth and outHeight play no part.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (null == result) {
            return Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());

        canvas.drawRoundRect(rectF, radius, radius, paint);

        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof GlideRoundTransform) {
            GlideRoundTransform other = (GlideRoundTransform) o;
            // Must stay consistent with hashCode, which also depends only on the radius.
            return radius == other.radius;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the radius hash with a fixed seed.
        return Util.hashCode(-853012345, Util.hashCode(radius));
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(idBytes);
        // The radius is written as a 4-byte int. It is always a whole number because the
        // constructor takes an int.
        byte[] radiusData = ByteBuffer.allocate(4).putInt((int) radius).array();
        messageDigest.update(radiusData);
        messageDigest.update(radiusData);
    }
}
