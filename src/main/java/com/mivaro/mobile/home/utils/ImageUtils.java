/*
 * Scales bitmaps, stacks them vertically into one image, and renders a view or the content of a
 * scroll container into a new ARGB_8888 bitmap. mergeBitmap calls newBitmap twice, and newBitmap
 * uses resizeBitmap to stretch the lower image to the upper image's width before drawing both onto
 * one canvas. No state is kept between calls.
 */
package com.mivaro.mobile.home.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

import org.jetbrains.annotations.NotNull;

public class ImageUtils {
    /**
     * Treats null and zero-sized bitmaps alike, so scale can return null instead of failing inside
     * createScaledBitmap.
     */
    private static boolean isBitmapEmpty(Bitmap bitmap){
        return bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0;
    }

    /**
     * Stacks the three images from top to bottom, and the result is as wide as bitmap1: bitmap2 is
     * fitted to that width, then bitmap3 is fitted to the same width.
     */
    public static Bitmap mergeBitmap(@NotNull Bitmap bitmap1, @NotNull Bitmap bitmap2, @NotNull Bitmap bitmap3){
        return newBitmap(newBitmap(bitmap1, bitmap2), bitmap3);
    }


    /**
     * 图片缩放
     */
    public static Bitmap resizeBitmap(@NotNull Bitmap bitmap, int newWidth, int newHeight) {
        // The x and y factors are separate, so the aspect ratio is not kept; for 200x100 scaled to
        // 100x25 they are 0.5 and 0.25.
        float scaleWidth = ((float) newWidth) / bitmap.getWidth();
        float scaleHeight = ((float) newHeight) / bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // Filtering is on for smoother scaling, and the result is a new bitmap made from the whole
        // source area.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                matrix, true);
    }

    /**
     * 缩放Bitmap图像<br>
     * 注：当bitmap为null或宽高为0时，会返回null
     *
     * @param bitmap 原始图像
     * @param width  目标宽度
     * @param height 目标高度
     * @return 返回缩放后的图像
     */
    public static Bitmap scale(Bitmap bitmap, int width, int height) {
        return scale(bitmap, width, height, false);
    }


    /**
     * 缩放Bitmap图像<br>
     * 注：当bitmap为null或宽高为0时，会返回null
     *
     * @param bitmap 原始图像
     * @param width  目标宽度
     * @param height 目标高度
     * @param recycle true：释放原始图像；false：不处理原始图像（默认）
     * @return 返回缩放后的图像
     */
    public static Bitmap scale(Bitmap bitmap, int width, int height, boolean recycle) {
        if (isBitmapEmpty(bitmap)) {
            return null;
        }
        Bitmap result;
        result = Bitmap.createScaledBitmap(bitmap, width, height, true);
        if(recycle) {
            // The identity check keeps the method from recycling the bitmap it is about to return,
            // and the isRecycled check skips a bitmap that is already freed.
            if (!bitmap.isRecycled() && result != bitmap) {
                bitmap.recycle();
            }
        }
        return result;
    }

    /**
     * 两张图合并位图
     */
    public static Bitmap newBitmap(@NotNull Bitmap bm, @NotNull Bitmap bm2) {
        int bm1Width = bm.getWidth();
        Bitmap newBm = null;
        if (bm2.getWidth() != bm1Width) {
            //bm2拉伸后的高度
            int bm2ScaleHeight = bm2.getHeight() * bm1Width / bm2.getWidth();
            newBm = Bitmap.createBitmap(bm1Width, bm.getHeight() + bm2ScaleHeight, Bitmap.Config.ARGB_8888);
            Canvas cv = new Canvas(newBm);
            Bitmap bm2Scale = resizeBitmap(bm2, bm1Width, bm2ScaleHeight);
            //合并bitmap
            cv.drawBitmap(bm, 0, 0, null);
            // The lower image starts at y equal to bm's height, directly below bm.
            cv.drawBitmap(bm2Scale, 0, bm.getHeight(), null);
        } else {
            newBm = Bitmap.createBitmap(bm.getWidth(), bm.getHeight() + bm2.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas cv = new Canvas(newBm);
            cv.drawBitmap(bm, 0, 0, null);
            cv.drawBitmap(bm2, 0, bm.getHeight(), null);
        }
        return newBm;
    }

    /**
     * view 转Bitmap
     */
    public static Bitmap view2Bitmap(View view) {
        if (view == null) {
            return null;
        }
        // The view must already be laid out, because a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(),
                view.getHeight(), Bitmap.Config.ARGB_8888);
        // 使bitmap内容和view内容绑定
        Canvas canvas = new Canvas(bitmap);
        // 将view中的内容写入通过canvas写入bitmap
        Drawable bgDrawable = view.getBackground();
        // Paints the view's own background first, or white when it has none, so transparent parts
        // of the view are not left transparent.
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }

        canvas.drawColor(0);
        view.draw(canvas);// 核心代码
        return bitmap;

    }

    //ScrollView转Bitmap
    public static Bitmap view2Bitmap(ScrollView view) {
        if (view == null) {
            return null;
        }
        // The height is the sum of all child heights, which is the full scrollable content rather
        // than the visible area; each child's background is also set to white, and that change
        // stays after the call.
        int h = 0;
        for (int i = 0; i < view.getChildCount(); i++) {
            h += view.getChildAt(i).getHeight();
            view.getChildAt(i).setBackgroundColor(Color.parseColor("#ffffff"));
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        // Only the first child is drawn, so the container must have at least one child.
        view.getChildAt(0).draw(canvas);
        return bitmap;

    }

    //NestedScrollView转Bitmap
    public static Bitmap view2Bitmap(NestedScrollView view) {
        if (view == null) {
            return null;
        }
        // Same steps as the ScrollView overload, applied to a NestedScrollView.
        int h = 0;
        for (int i = 0; i < view.getChildCount(); i++) {
            h += view.getChildAt(i).getHeight();
            view.getChildAt(i).setBackgroundColor(Color.parseColor("#ffffff"));
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.getChildAt(0).draw(canvas);
        return bitmap;

    }


}
