/*
 * Bitmap and TextView helpers that recolour part of a label, shrink a bitmap by JPEG
 * re-compression and cap its longest side, and scale thumbnails. Other helpers capture a view into
 * a bitmap or a PNG file, or prefix text with a drawable resource. checkBitmap, getThumb and
 * getWxShareThumb all end in zoomImage, which stretches a bitmap to exact pixel sizes without
 * keeping its aspect ratio. No state is kept between calls.
 */
package com.mivaro.mobile.lsy.sales.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/**
 * Bitmap utils
 */
public class MSTBitmapUtils {

    public static void changeTextColor(int start, int end, TextView tv, @ColorInt int color) {
        // Only the plain text is copied, so spans already on the label are dropped. start and end
        // are character offsets, with end exclusive, and must lie within the text or setSpan
        // throws.
        SpannableStringBuilder builder = new SpannableStringBuilder(tv.getText().toString());
        ForegroundColorSpan redSpan = new ForegroundColorSpan(color);
        builder.setSpan(redSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(builder);
    }

    /**
     * will return a new Bitmap
     *
     * @param img           Bitmap
     * @param sizeKB        compression stops once the JPEG size in MB is no longer above this
     * @param floatDistance max side length in px
     */
    public static Bitmap checkBitmap(Bitmap img, int sizeKB, int floatDistance) {
        // A quality-100 JPEG measures the starting size in KB, which picks the first quality step:
        // for example, 3500 KB is above 3000, so compression starts at quality 10.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        img.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int bytes = baos.toByteArray().length / 1024;
        int numkb = 100;
        boolean flag = false;
        if (bytes > 4100) {
            numkb = 6;
        } else if (bytes > 3000) {
            numkb = 10;
        } else if (bytes > 2850) {
            numkb = 20;
        } else if (bytes > 2500) {
            numkb = 30;
        } else if (bytes > 1880) {
            numkb = 40;
        } else if (bytes > 1400) {
            numkb = 50;
        } else if (bytes > 1000) {
            numkb = 60;
        } else if (bytes > 850) {
            numkb = 70;
        } else if (bytes > 600) {
            numkb = 80;
        } else if (bytes > 400) {
            numkb = 90;
        } else if (bytes <= 200) {
            flag = true;
        }
        // 开始压缩图片
        if (!flag) {
            // Each pass lowers quality by 10 while it is above 10, then by 2. Tracing 3500 KB:
            // compress at 10, and the next quality is 8. The loop stops once bytes / 1024 is no
            // more than sizeKB, or once quality drops below zero after a pass at 0.
            do {
                baos.reset();
                img.compress(Bitmap.CompressFormat.JPEG, numkb, baos);
                bytes = baos.toByteArray().length / 1024;
                if (numkb > 10) {
                    numkb -= 10;
                } else {
                    numkb -= 2;
                }
            } while (bytes / 1024 > sizeKB && numkb >= 0);
        }

        // 控制边长
        ByteArrayInputStream bits = new ByteArrayInputStream(baos.toByteArray());
        // The returned bitmap is decoded from the last compressed bytes, not the input object.
        img = BitmapFactory.decodeStream(bits, null, null);

        // The longer side is scaled to floatDistance and the other side by the same factor:
        // 2000×1000 with floatDistance 1000 gives f = 0.5 and a 1000×500 result. Square images
        // take the else branch.
        if (img.getWidth() > floatDistance || img.getHeight() > floatDistance) {
            if (img.getWidth() > img.getHeight()) {
                double f = (double) floatDistance / (double) img.getWidth();
                img = zoomImage(img, floatDistance, img.getHeight() * f);
            } else {
                double f = (double) floatDistance / (double) img.getHeight();
                img = zoomImage(img, img.getWidth() * f, floatDistance);
            }
        }
        return img;
    }

    /**
     * scales the bitmap to the given width and height
     */
    public static Bitmap getThumb(Bitmap srcThumb, int width, int height) {

        return zoomImage(srcThumb, width, height);
    }

    /**
     * wx share bitmap thumb, scaled to 83*120
     */
    public static Bitmap getWxShareThumb(Bitmap srcThumb) {

        return getThumb(srcThumb, 83, 120);
    }

    /**
     * 根据给定的宽和高进行拉伸
     *
     * @param origin    原图
     * @param newWidth  新图的宽
     * @param newHeight 新图的高
     * @return new Bitmap
     */
    private static Bitmap zoomImage(Bitmap origin, double newWidth, double newHeight) {
        float width = origin.getWidth();
        float height = origin.getHeight();
        Matrix matrix = new Matrix();
        // Separate x and y factors make the output exactly newWidth×newHeight, even if that
        // distorts the shape: 1000×500 to 83×120 scales x by 0.083 and y by 0.24. Filtering is on
        // for smoother scaling.
        float scaleWidht = (float) newWidth / width;
        float scaleHeight = (float) newHeight / height;
        matrix.postScale(scaleWidht, scaleHeight);
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, (int) width, (int) height, matrix,
                true);
        return newBM;
    }

    /**
     * 获取指定控件View的截图
     */
    public static Bitmap loadBitmapFromView(View v) {

        // Unspecified measure specs let the view take its preferred size regardless of any parent.
        // A view that measures zero in either direction makes createBitmap throw.
        v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = v.getMeasuredWidth();
        int height = v.getMeasuredHeight();
        v.layout(0, 0, width, height);
        // 创建一个空的Bitmap，传入需要截图的控件的宽高
        Bitmap bm = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bm);
        // 绘制白色背景
        c.drawColor(Color.WHITE);
        v.layout(0, 0, width, height);
        // 将需要截图的控件绘制到空的Bitmap上
        v.draw(c);
        return bm;
    }

    /**
     * text view image header
     *
     * @param context   context
     * @param textView  text view
     * @param content   text content
     * @param imgResId  image resource id
     * @param txtcolor  text size
     */
    public static void showTextWithImageHeader(final Context context,
                                               TextView textView, String content, int imgResId, int txtcolor) {
        // -1 means no image, and the content is shown as plain text. Otherwise the resource id
        // travels as the img src string, and the ImageGetter parses it back to an int.
        if (-1 != imgResId) {
            Html.ImageGetter imgGetter = new Html.ImageGetter() {
                @Override
                public Drawable getDrawable(String source) {
                    Drawable drawable;
                    int resId = Integer.parseInt(source);
                    drawable = context.getResources().getDrawable(resId);
                    if (null != drawable) {
                        // Html image spans draw within the drawable's bounds, so they are set to
                        // its intrinsic size.
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                                drawable.getIntrinsicHeight());
                    }

                    return drawable;
                }
            };
            // txtcolor is passed to setTextSize only when it is positive; zero or less keeps the
            // current size.
            if (txtcolor > 0) {
                textView.setTextSize(txtcolor);
            }
            // A space separates the image from the content, and the content is parsed as HTML too.
            textView.setText(Html.fromHtml("<img src=\"" + imgResId + "\"> "
                    + content, imgGetter, null));
        } else {
            textView.setText(content);
        }
    }
    public static void viewSaveToImage(View view) {
    	// Saves to shift.png at the external storage root, replacing any earlier file with that
    	// name.
    	File sdRoot = Environment.getExternalStorageDirectory();  
        File file = new File(sdRoot, "/shift.png");
        view.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(
                0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // After the same measure and layout as loadBitmapFromView, the bitmap comes from the
        // view's drawing cache rather than a fresh canvas.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        try {   
            FileOutputStream out = new FileOutputStream(file);  
            // The stream is closed even if compress fails. Any error, including failure to open
            // the file, is printed and swallowed.
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);  
            } finally {
                out.close();  
            }
        } catch (Exception e) {  
            e.printStackTrace();  
        }   
    }

}
