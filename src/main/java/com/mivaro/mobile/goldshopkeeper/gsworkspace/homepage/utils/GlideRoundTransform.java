/*
 * Glide transformation that center-crops an image to the target size and then rounds its corners
 * with a fixed radius. transform runs CenterCrop first and hands the result to roundCrop, which
 * paints a rounded-rectangle mask and draws the bitmap through it. getId joins the class name and
 * the rounded radius. It feeds the disk cache key, equals and hashCode, so transforms with the
 * same radius share cache entries.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.security.MessageDigest;

/**
 * glide 圆角扩展类
 */

public class GlideRoundTransform extends CenterCrop {
    private float radius;

    public GlideRoundTransform(Context context) {
        this(context, 10);
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        // The output bitmap is taken from Glide's pool at the cropped size, so it matches outWidth
        // by outHeight; ARGB_8888 keeps the alpha needed for transparent corners.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);

        int width = source.getWidth();
        int height = source.getHeight();


        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, width, height);
        Canvas canvas = new Canvas(result);
        canvas.drawRoundRect(rectF, radius, radius, paint);
        // SRC_IN keeps source pixels only where the rounded rectangle was painted, leaving the
        // corners transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(source, 0f, 0f, paint);
        return result;

    }

    public GlideRoundTransform(Context context, int dp) {
        super();
        // The value is used directly as the corner radius in bitmap pixels.
        this.radius = dp;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(getId().getBytes(Key.CHARSET));
    }

    public String getId() {
        // Radius 10 gives the class name followed by "10".
        return getClass().getName() + Math.round(radius);
    }

    @Override
    public boolean equals(Object o) {
        // CenterCrop counts every CenterCrop as equal, so the memory cache key needs the id too.
        return o instanceof GlideRoundTransform
                && getId().equals(((GlideRoundTransform) o).getId());
    }

    @Override
    public int hashCode() {
        return getId().hashCode();
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        Bitmap bitmap = super.transform(pool, source, outWidth, outHeight);
        return roundCrop(pool, bitmap);
    }
}
