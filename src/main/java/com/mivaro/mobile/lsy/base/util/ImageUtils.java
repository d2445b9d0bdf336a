/*
 * Turns views into bitmaps and builds new bitmaps by scaling and stacking existing ones. One
 * snapshot path lays a view out at its natural size and reads its drawing cache. The others draw
 * an already laid-out view, or the first child of a scroll container, onto a fresh ARGB_8888
 * canvas. mergeBitmap chains newBitmap twice, and newBitmap uses resizeBitmap to match widths
 * before drawing one image under another.
 */
package com.mivaro.mobile.lsy.base.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

import org.jetbrains.annotations.NotNull;

/**
 * 将数据截成图片
 */

public class ImageUtils {
    /**
     * 将要截屏的View转成bitmap图像
     * @param view 视图层级关系中最顶层的view
     * @return
     */
    public static Bitmap convertViewToBitmap(View view){
        // UNSPECIFIED specs let the view report its natural size without parent limits. Laying it
        // out at (0,0) with that size lets the drawing cache be built for views not yet attached
        // or laid out.
        view.measure(View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED));
        view.layout(0,0,view.getMeasuredWidth(),view.getMeasuredHeight());
        view.buildDrawingCache();
        // The returned bitmap is the view's own drawing cache, not a fresh allocation.
        Bitmap bitmap = view.getDrawingCache();
        return bitmap;
    }
    private static boolean isEmptyBitmap(Bitmap src) {
        // Treats null and any zero-sized bitmap as empty, which makes scale return null instead of
        // calling createScaledBitmap.
        return  src == null || src.getWidth() == 0 || src.getHeight() == 0;
    }

    /**
     * 合并图片
     * @param bitmap1 上图
     * @param bitmap2 中间图
     * @param bitmap3 底部图
     * @return
     */
    public static Bitmap mergeBitmap(@NotNull Bitmap bitmap1, @NotNull Bitmap bitmap2, @NotNull Bitmap bitmap3) {
        // The result takes the width of bitmap1; bitmap2 and then bitmap3 are scaled to that width
        // in turn.
        Bitmap newBitmap12 = newBitmap(bitmap1, bitmap2);
        Bitmap newBitmap123 = newBitmap(newBitmap12, bitmap3);
        return newBitmap123;
    }

    /**
     * 像上下拼接图片
     * @param bitmap1
     * @param bitmap2
     * @return
     */
    public static Bitmap newBitmap(@NotNull Bitmap bitmap1, @NotNull Bitmap bitmap2) {
        Bitmap resultBitmap;
        int width = bitmap1.getWidth();
        // The top image sets the width. A bottom image of another width is scaled keeping its
        // aspect ratio, with integer division rounding its height down. A 1080-wide top over a
        // 540×200 bottom gives height 200*1080/540 = 400 and a result of 1080 × (top height +
        // 400).
        if (bitmap2.getWidth() != width) {
            //等比例拉伸
            int height = (bitmap2.getHeight() * width) / bitmap2.getWidth();
            resultBitmap = Bitmap.createBitmap(width, bitmap1.getHeight() + height, Bitmap.Config.ARGB_8888);
            Canvas cv = new Canvas(resultBitmap);
            Bitmap bitmap2New = resizeBitmap(bitmap2, width, height);
            cv.drawBitmap(bitmap1, 0,0, null);
            cv.drawBitmap(bitmap2New, 0, bitmap1.getHeight(), null);
        } else {
            resultBitmap = Bitmap.createBitmap(width, bitmap1.getHeight() + bitmap2.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas cv = new Canvas(resultBitmap);
            cv.drawBitmap(bitmap1, 0,0, null);
            cv.drawBitmap(bitmap2, 0, bitmap1.getHeight(), null);
        }
        return resultBitmap;
    }

    /**
     * scale：放大缩小图片
     * 当dstWidth, dstHeight都小于src的宽高时,缩小图片
     * 当dstWidth, dstHeight都大于src的宽高时,放大图片
     *
     * @param src       源图片
     * @param dstWidth  目标宽度
     * @param dstHeight 目标高度
     * @return 缩放后的图片
     */
    public static Bitmap scale(Bitmap src, int dstWidth, int dstHeight) {
        return scale(src, dstWidth, dstHeight, false);
    }

    /**
     * scale：放大缩小图片
     * 当dstWidth, dstHeight都小于src的宽高时,缩小图片
     *
     * @param src       源图片
     * @param dstWidth  目标宽度
     * @param dstHeight 目标高度
     * @param recycle   是否回收
     * @return 缩放后的图片
     */
    public static Bitmap scale(Bitmap src, int dstWidth, int dstHeight, boolean recycle) {
        if (isEmptyBitmap(src)) return null;
        // Filtering is on for smoother scaling. createScaledBitmap can return src itself when the
        // size already matches. The source is therefore recycled only when a distinct bitmap was
        // made and recycle was requested.
        Bitmap ret = Bitmap.createScaledBitmap(src, dstWidth, dstHeight, true);
        if (recycle && !src.isRecycled() && ret != src) src.recycle();
        return ret;
    }

    /**
     * 放大缩小图片
     * @param bitmap
     * @param newWidth
     * @return
     */
    public static Bitmap resizeBitmap(@NotNull Bitmap bitmap, int newWidth, int newHeight) {
        // 计算缩放比
        float scaleWidth = ((float) newWidth) / bitmap.getWidth();
        float scaleHeight = ((float) newHeight) / bitmap.getHeight();
        //取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        // The matrix scales the full source region by target over source on each axis. For 540×200
        // to 1080×400 both factors are 2.0, and createBitmap with filtering then yields a 1080×400
        // bitmap.
        matrix.postScale(scaleWidth, scaleHeight);
        //得到新的图片
        Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return newBitmap;
    }

    /**
     * 屏幕截图
     *
     * @param view 要截图的view
     */

    public static Bitmap view2Bitmap(View view) {

        if (view == null) return null;

        // Uses the view's current size, so the view must already be laid out; a zero width or
        // height makes createBitmap throw IllegalArgumentException.
        Bitmap ret = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(ret);

        Drawable bgDrawable = view.getBackground();

        // The background drawable is painted first, or white when there is none, so transparent
        // areas of the view come out opaque.
        if (bgDrawable != null) {

            bgDrawable.draw(canvas);

        } else {

            canvas.drawColor(Color.WHITE);

        }

        canvas.drawColor(0);

        view.draw(canvas);

        return ret;

    }


    /**
     *
     *
     * ScrollView截图

     * @param scrollView 要截图的ScrollView

     */

    public static Bitmap view2Bitmap(ScrollView scrollView) {

        if (scrollView == null) {

            return null;

        }
        int h = 0;
        // Sums the heights of all children to size the bitmap. It also sets each child's
        // background to white, a lasting change to the view itself, so the capture has an opaque
        // base.
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
            scrollView.getChildAt(i).setBackgroundColor(Color.parseColor("#ffffff"));
        }
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        canvas.drawColor(Color.WHITE);

        // Only the first child is drawn, at its own origin, so its full content is captured
        // regardless of scroll position. At least one child is needed, since getChildAt(0) is
        // dereferenced and a zero total height makes createBitmap throw.
        scrollView.getChildAt(0).draw(canvas);

        return bitmap;

    }

    /**
     *
     * NestedScrollView截图
     * @param nestedScrollView 要截图的NestedScrollView
     */
    public static Bitmap view2Bitmap(NestedScrollView nestedScrollView) {
        if (nestedScrollView == null) {
            return null;
        }
        int h = 0;
        // Same steps as the ScrollView version: the heights of all children size the bitmap, each
        // child gets a white background, and only child 0 is drawn.
        for (int i = 0; i < nestedScrollView.getChildCount(); i++) {
            h += nestedScrollView.getChildAt(i).getHeight();
            nestedScrollView.getChildAt(i).setBackgroundColor(Color.parseColor("#ffffff"));
        }
        Bitmap bitmap = Bitmap.createBitmap(nestedScrollView.getWidth(), h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        canvas.drawColor(Color.WHITE);

        nestedScrollView.getChildAt(0).draw(canvas);

        return bitmap;

    }
}
