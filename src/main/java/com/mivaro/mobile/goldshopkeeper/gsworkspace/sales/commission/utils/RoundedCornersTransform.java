/*
 * Glide bitmap transformation that cuts the largest centred region of the source with the aspect
 * ratio of outWidth by outHeight and paints it into a pooled bitmap with rounded corners. The
 * corner flags decide which corners stay rounded; each unflagged corner is squared off by painting
 * the image again over it. The result has the crop's pixel size, not necessarily outWidth by
 * outHeight, and is handed back wrapped so Glide can return it to the same pool.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

/**
 * 图片圆角
 */
public class RoundedCornersTransform implements Transformation<Bitmap> {

    private BitmapPool bitmapPool;

    private float radius;
    /**
     * 左上角
     **/
    private boolean needTopLeft;
    /**
     * 右上角
     **/
    private boolean needTopRight;
    /**
     * 左下角
     **/
    private boolean needBottomLeft;
    /**
     * 右下角
     **/
    private boolean needBottomRight;

    /**
     * The corner flags start false, so until setNeedCorner is called every corner is painted
     * square.
     */
    public RoundedCornersTransform(Context context, float radius) {
        this.bitmapPool = Glide.get(context).getBitmapPool();
        this.radius = radius;
    }


    /**
     * 设置需要圆角边
     *
     * @param topLeft
     * @param topRight
     * @param bottomLeft
     * @param bottomRight
     */
    public void setNeedCorner(boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
        this.needTopLeft = topLeft;
        this.needTopRight = topRight;
        this.needBottomLeft = bottomLeft;
        this.needBottomRight = bottomRight;
    }

    @Override
    @NonNull
    public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();

        int finalWidth, finalHeight;
        // Example for a 200x100 target: a 400x300 source gives a 400x200 crop, while a 400x150
        // source would need height 200, so its crop becomes 300x150 instead.
        if (outWidth > outHeight) {
            // 横向    将资源按照指定的比例进行缩放，然后裁剪获取中间部分
            float percentage = (float) outHeight / outWidth;
            finalWidth = source.getWidth();
            finalHeight = (int) (source.getWidth() * percentage);
            if (finalHeight > source.getHeight()) {
                finalHeight = source.getHeight();
                percentage = (float) outWidth / outHeight;
                finalWidth = (int) (source.getHeight() * percentage);
            }
        } else if (outWidth < outHeight) {
            // 纵向    将资源按照指定的比例进行缩放，然后裁剪获取中间部分
            float percentage = (float) outWidth / outHeight;
            finalWidth = (int) (source.getHeight() * percentage);
            finalHeight = source.getHeight();
            if (finalWidth > source.getWidth()) {
                finalWidth = source.getWidth();
                percentage = (float) outHeight / outWidth;
                finalHeight = (int) (source.getWidth() * percentage);
            }
        } else {
            // 相等    使用正方形进行裁剪
            finalWidth = finalHeight = Math.min(source.getWidth(), source.getHeight());
        }
        // The radius is scaled by crop height over outHeight, so radius 10 with a 150-pixel-high
        // crop and outHeight 100 becomes 15, keeping the same share of the height.
        float radius = this.radius * (float) finalHeight / outHeight;

        Bitmap bitmap = bitmapPool.get(finalWidth, finalHeight, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(finalWidth, finalHeight, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // These offsets are half the leftover width and height; shifting the shader by them puts
        // the centred region at the canvas origin.
        int left = (source.getWidth() - finalWidth) / 2;
        int top = (source.getHeight() - finalHeight) / 2;
        if (left != 0 || top != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-left, -top);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        //抗锯齿
        paint.setAntiAlias(true);
        //画四个圆角，指定位置直角
        RectF rect = new RectF(0f, 0f, canvas.getWidth(), canvas.getHeight());
        //画圆角，圆角半径
        canvas.drawRoundRect(rect, radius, radius, paint);

        // The paint still carries the image shader, so each radius-sized square repaints the image
        // into that corner and hides the rounded cutout.
        if (!needTopLeft) {
            //画左上直角
            canvas.drawRect(0f, 0f, radius, radius, paint);
        }
        if (!needTopRight) {
            //画右上直角
            canvas.drawRect(canvas.getWidth() - radius, 0f, canvas.getWidth(), radius, paint);
        }
        if (!needBottomLeft) {
            //画左下直角
            canvas.drawRect(0f, canvas.getHeight() - radius, radius, canvas.getHeight(), paint);
        }
        if (!needBottomRight) {
            //画右下直角
            canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius, canvas.getWidth(), canvas.getHeight(), paint);
        }
        // The wrapper ties the new bitmap to bitmapPool so it goes back there when Glide releases
        // it.
        return BitmapResource.obtain(bitmap, bitmapPool);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    }

}
