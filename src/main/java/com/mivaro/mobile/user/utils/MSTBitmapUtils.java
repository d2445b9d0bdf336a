/*
 * Bitmap and text-view helpers: resizing, JPEG size-capping, view capture and saving, and span or
 * inline-image text. checkBitmap is the main path. It encodes the bitmap to measure it, lowers
 * JPEG quality step by step until the encoded size fits a KB limit, decodes the result, then
 * scales it down through scaleBitmap so neither side exceeds a pixel limit. getThumb and
 * getWxShareThumb also rely on scaleBitmap. The remaining methods are independent and share no
 * state.
 */
package com.mivaro.mobile.user.utils;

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
 * 图片处理工具<br>
 */
public class MSTBitmapUtils {

    /**
     * Scales to the exact target dimensions with a matrix over the whole source, so aspect ratio
     * is kept only if the caller passes proportional sizes. The true argument enables filtering.
     */
    private static Bitmap scaleBitmap(Bitmap image, double n_width, double n_height) {
        final float width = image.getWidth();
        final float height = image.getHeight();
        Matrix m = new Matrix();
        m.postScale((float) n_width / width, (float) n_height / height);
        return Bitmap.createBitmap(image, 0, 0,
                (int) width, (int) height, m, true);
    }

    /**
     * Replaces the view's text with a copy whose characters from start up to but not including
     * stop take the color. Any existing spans are lost because only the plain string is copied.
     */
    public static void changeTextColor(final int start, final int stop, TextView textView, @ColorInt int color) {
        String fontPercent = textView.getText().toString();
        SpannableStringBuilder builder = new SpannableStringBuilder(fontPercent);
        ForegroundColorSpan yellowSpan = new ForegroundColorSpan(color);
        builder.setSpan(yellowSpan, start, stop, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
    }

    /**
     * 限制图片大小 big是4.1MB small是200kb
     */
    public static Bitmap checkBitmap(Bitmap bit, int maxSizeKb, int maxSize) {
        // The first encode at quality 100 only measures size in KB. That size picks the starting
        // quality from the table below, e.g. 2600 KB starts at 30.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bit.compress(Bitmap.CompressFormat.JPEG, 100, baos);

        int options = 100;
        boolean isSmallPic;
        int i = baos.toByteArray().length / 1024;
        if (i > 4100) {
            isSmallPic = false;
            options = 6;
        } else if (i > 3000) {
            isSmallPic = false;
            options = 10;
        } else if (i > 2850) {
            isSmallPic = false;
            options = 20;
        } else if (i > 2500) {
            isSmallPic = false;
            options = 30;
        } else if (i > 1880) {
            isSmallPic = false;
            options = 40;
        } else if (i > 1400) {
            isSmallPic = false;
            options = 50;
        } else if (i > 1000) {
            isSmallPic = false;
            options = 60;
        } else if (i > 850) {
            isSmallPic = false;
            options = 70;
        } else if (i > 600) {
            isSmallPic = false;
            options = 80;
        } else if (i > 400) {
            isSmallPic = false;
            options = 90;
        } else if (i > 200) {
            isSmallPic = false;
            options = 100;
        } else {
            //小于200不压缩
            isSmallPic = true;
            options = 100;
        }
        // Each pass re-encodes the original bitmap, not the previous output, at the current
        // quality, then lowers quality by 10 while above 10 and by 2 after that. From a start of
        // 100 the sequence is 100, 90, …, 20, 10, 8, 6, 4, 2, 0. It stops once the size is at or
        // under maxSizeKb or quality 0 has been tried.
        while (!isSmallPic) {
            baos.reset();
            bit.compress(Bitmap.CompressFormat.JPEG, options, baos);
            // "length" and "len" are both in KB. For example, 3,500,000 bytes gives 3417.
            int length = baos.toByteArray().length / 1024;
            int len = length;
            if (options > 10) {
                options -= 10;
            } else {
                options -= 2;
            }
            if (len > maxSizeKb && options >= 0) {
                continue;
            }
            break;
        }
        // For images of 200 KB or less, baos still holds the quality-100 encoding from the first
        // measurement.
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray()); //把compress压缩后的数据baos存放到ByteArrayInputStream中
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);
        // The longer side is set to maxSize and the other is scaled in proportion, e.g. 2000x1000
        // with maxSize 1000 becomes 1000x500.
        if (bitmap.getWidth() > maxSize||bitmap.getHeight()>maxSize) {
            if (bitmap.getWidth() > bitmap.getHeight()) {
                bitmap = scaleBitmap(bitmap, maxSize, bitmap.getHeight() * ((double) maxSize / bitmap.getWidth()));
            } else {
                bitmap = scaleBitmap(bitmap, bitmap.getWidth() * ((double) maxSize / bitmap.getHeight()), maxSize);
            }
        }
        return bitmap;
    }

    public static Bitmap getThumb(Bitmap image, int width, int height) {
        return scaleBitmap(image, width, height);
    }

    public static Bitmap getWxShareThumb(Bitmap image) {
        // Fixed 83x120 output, so sources with another aspect ratio are stretched.
        return getThumb(image, 83, 120);
    }

    /**
     * 截屏--View
     */
    public static Bitmap loadBitmapFromView(View v) {                   //直接截图
        // Unspecified measure specs let the view report its natural size, independent of any
        // parent constraints.
        v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int w = v.getMeasuredWidth();
        int h = v.getMeasuredHeight();

        v.layout(0, 0, w, h);
        // A view that measures zero in either dimension makes createBitmap throw, because bitmaps
        // need positive sizes.
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        // The white fill gives transparent areas of the view an opaque background in the capture.
        c.drawColor(Color.WHITE);
        v.layout(0, 0, w, h);
        v.draw(c);
        return bmp;
    }

    /**
     * 截屏--View
     */
    public static void viewSaveToImage(View view) {           //先绘图，并将绘图存储到本地
        // Always writes the same file, shift.png, at the external storage root, overwriting
        // earlier captures.
        File sdcard = Environment.getExternalStorageDirectory();
        File f = new File(sdcard, "/shift.png");                 //图片命名

        view.measure(                                        //调用measure()绘图
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());//将绘图放置在规定大小的区域里
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap cacheBitmap = view.getDrawingCache();                         //调用getDrawingCache()将绘图保存在内存中
        // Try-with-resources closes the stream. Any write error is only printed, and the method
        // returns normally.
        try (FileOutputStream out = new FileOutputStream(f)) {
            cacheBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);//将内存中的绘图保存为本地文件
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showTextWithImageHeader(final Context context, TextView tv, String content, final int imageSrc, int textSize) {
        // -1 means no image. In that case content is shown as plain text, whereas the image branch
        // parses it as HTML.
        if (-1 != imageSrc) {
            //获取imageGetter对象
            Html.ImageGetter imageGetter = new Html.ImageGetter() {
                @Override
                public Drawable getDrawable(String source) {
                    //根据地址的不同，设置图像不同
                    int id = Integer.parseInt(source);
                    //根据id从资源文件中获取图片对象，获得Drawable对象
                    Drawable d = context.getResources().getDrawable(id);
                    if (d != null) {
                        // Bounds must be set explicitly, otherwise the drawable has zero size and
                        // does not appear in the text.
                        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                    }
                    return d;
                }
            };

            // Non-positive sizes leave the view's current text size unchanged.
            if (textSize > 0) {
                tv.setTextSize(textSize);
            }
            tv.setText(Html.fromHtml("<img src=\"" + imageSrc + "\"> " + content, imageGetter, null));
        } else {
            tv.setText(content);
        }
    }
}
