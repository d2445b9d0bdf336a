/*
 * A Glide transformation that center-crops the source to the target aspect ratio and draws the
 * crop as a rounded rectangle. The radius is scaled so corners keep their look after Glide resizes
 * the image to the output size. Corners chosen through setExceptCorner are drawn square by
 * painting the same image into a radius-sized square at that corner. The output bitmap comes from
 * Glide's pool when one is available and is returned wrapped for that pool.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

public class CornerTransform implements Transformation<Bitmap> {
    /**
     * Taken from the Glide singleton once, in the constructor.
     */
    private BitmapPool bitmapPool;
    private float radius;

    /**
     * All four default to false, so every corner is rounded unless setExceptCorner is called
     * before transform runs.
     */
    private boolean exceptTopLeft;
    private boolean exceptTopRight;
    private boolean exceptBottomLeft;
    private boolean exceptBottomRight;

    public CornerTransform(Context context, float radius) {
        this.bitmapPool = Glide.get(context).getBitmapPool();
        this.radius = radius;
    }

    public void setExceptCorner(boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
        exceptTopLeft = topLeft;
        exceptTopRight = topRight;
        exceptBottomLeft = bottomLeft;
        exceptBottomRight = bottomRight;
    }

    @Override
    public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap srcBitmap = resource.get();

        int width = 0;
        int height = 0;

        // For a wide target the crop keeps the full source width and takes a height matching the
        // target ratio. Target 200x100 on a 400x300 source gives a 400x200 crop. If that height
        // exceeds the source, as with a 400x150 source, the height is capped at 150 and the width
        // becomes 300.
        if (outWidth > outHeight) {
            float realDisplayScale = outHeight * 1.0f / outWidth * 1.0f;
            width = srcBitmap.getWidth(); // 取原始图像的宽
            height = (int) (width * realDisplayScale);
            if (height > srcBitmap.getHeight()) {
                // 宽图
                height = srcBitmap.getHeight();
                width = (int) (height * (outWidth * 1.0f / outHeight * 1.0f));
            }
        } else if (outWidth < outHeight) {
            // For a tall target it is the other way round: full source height first, and the width
            // is capped if it would exceed the source.
            float realDisplayScale = outWidth * 1.0f / outHeight * 1.0f;
            height = srcBitmap.getHeight(); // 取原始图像的高
            width = (int) (height * realDisplayScale);

            if (width > srcBitmap.getWidth()) {
                // 长图
                width = srcBitmap.getWidth();// 取宽
                height = (int) (width * (outHeight * 1.0f / outWidth * 1.0f));
            }
        } else {
            // width & height ==。
            width = Math.min(srcBitmap.getWidth(), srcBitmap.getHeight());
            height = width;
        }
        // Converts the radius from output size to crop size. A radius of 10 for an outHeight of
        // 100 with a 200-pixel crop height becomes 20.
        float radius = this.radius * (float) height / outHeight;

        Bitmap result = bitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result == null){
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(srcBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // These offsets centre the crop. A 400x300 source cropped to 400x200 gives diffHeight 50,
        // so the shader is shifted up by 50.
        int diffWidth = (srcBitmap.getWidth() - width)/2;
        int diffHeight = (srcBitmap.getHeight() - height)/2;
        if (diffWidth != 0 || diffHeight != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-diffWidth, -diffHeight);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, canvas.getWidth(), canvas.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);

        // Each excepted corner is painted over with a square of image pixels from the same shader,
        // which hides the rounding there.
        if(exceptTopLeft) {
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if(exceptTopRight) {
            canvas.drawRect(canvas.getWidth() - radius, 0, canvas.getWidth(), radius, paint);
        }
        if(exceptBottomLeft) {
            canvas.drawRect(0, canvas.getHeight() - radius, radius, canvas.getHeight(), paint);
        }
        if(exceptBottomRight) {
            canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight()-radius, canvas.getWidth(), canvas.getHeight(), paint);
        }
        return BitmapResource.obtain(result, bitmapPool);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}
