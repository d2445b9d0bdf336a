/*
 * Bitmap helpers for sharing: scaling, shrinking a bitmap to a byte and pixel limit, capturing an
 * ImageView or any View as a bitmap, saving a View as a PNG file, and putting an inline icon in
 * front of TextView text. scaleBitmap is the common resize step, used by getThumb, getWxShareThumb
 * and the final resize in checkBitmap. The View capture helpers measure the view with unspecified
 * size and lay it out at its measured size before drawing, so they work on views that are not yet
 * on screen.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.share.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/**
 * Bitmap 工具类
 */
public class GSBitmapUtils {

    /**
     * 放大缩小图片
     *
     * @param bitmap
     * @param w
     * @param h
     * @return
     */
    private static Bitmap scaleBitmap(Bitmap bitmap, double w, double h) {
        // Scales each axis on its own, so the aspect ratio changes whenever w/width differs from
        // h/height; a filtered transform is used.
        Bitmap newbmp = null;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        Matrix matrix = new Matrix();
        float scaleWidht = ((float) w / width);
        float scaleHeight = ((float) h / height);
        matrix.postScale(scaleWidht, scaleHeight);

        newbmp = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        return newbmp;
    }

    /**
     * Encodes the bitmap as JPEG, picks a starting quality from the size at quality 100, lowers
     * the quality in a loop, then decodes the last encoding and caps its longer side at maxWH.
     */
    public static Bitmap checkBitmap(Bitmap bitmap, int maxSize, int maxWH) {
        ByteArrayOutputStream baos;
        Bitmap bitmap1;
        int t = 0, options = 100;

        baos = new ByteArrayOutputStream();
        // A first pass at quality 100 measures the size in kilobytes, which picks the starting
        // quality below.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

        t = baos.toByteArray().length / 1024;
        // Set only for 200 KB or less; the loop is then skipped and the quality-100 encoding
        // already in baos is decoded.
        boolean tag = false;
        // Larger images start at lower quality; for example 3500 KB starts at 10 and 700 KB starts
        // at 80. Sizes from 201 to 400 KB keep quality 100 and still enter the loop.
        if (t > 4100) {
            options = 6;
        } else if (t > 3000) {
            options = 10;
        } else if (t > 2850) {
            options = 20;
        } else if (t > 2500) {
            options = 30;
        } else if (t > 1880) {
            options = 40;
        } else if (t > 1400) {
            options = 50;
        } else if (t > 1000) {
            options = 60;
        } else if (t > 850) {
            options = 70;
        } else if (t > 600) {
            options = 80;
        } else if (t > 400) {
            options = 90;
        } else if (t > 200) {
        } else
            tag = true;
        if (!tag) {
            // The loop always runs at least once. Quality drops 10 per pass, or 2 per pass at 10
            // and below, until size/1024 ≤ maxSize. If the limit is never reached, the loop stops
            // after the lowest quality has been tried.
            do {
                baos.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
                t = baos.toByteArray().length / 1024;
                if (options > 10)
                    options -= 10;
                else
                    options -= 2;
            } while (t / 1024 > maxSize && options >= 0);
        }
        // Decodes whatever the last compress call wrote, so the result carries the JPEG quality
        // loss.
        bitmap1 = BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()), null, null);
        // The longer side is scaled to maxWH and the other side follows the ratio: 2000×1000 with
        // maxWH 1000 becomes 1000×500.
        if (bitmap1.getWidth() > maxWH || bitmap1.getHeight() > maxWH) {
            if (bitmap1.getWidth() > bitmap1.getHeight())
                bitmap1 = scaleBitmap(bitmap1, maxWH, maxWH * ((double) bitmap1.getHeight() / bitmap1.getWidth()));
            else
                bitmap1 = scaleBitmap(bitmap1, maxWH * ((double) bitmap1.getWidth() / bitmap1.getHeight()), maxWH);
        }
        return bitmap1;
    }

    /**
     * 获取ImageView 中Bitmap
     *
     * @param iv_photo
     * @return
     */
    public static Bitmap getBitmapByImageView(ImageView iv_photo) {
        Bitmap bmp = null;
        // 获取 bitmap
        iv_photo.setDrawingCacheEnabled(true);
        // The bitmap is made from the drawing cache while it is still enabled; the cache is turned
        // off again right after.
        bmp = Bitmap.createBitmap(iv_photo.getDrawingCache());
        iv_photo.setDrawingCacheEnabled(false);
        return bmp;
    }

    /**
     * 获取缩略图
     *
     * @param bitmap
     * @return
     */
    public static Bitmap getThumb(Bitmap bitmap, int width, int height) {
        return scaleBitmap(bitmap, width, height);
    }

    public static Bitmap getWxShareThumb(Bitmap bitmap) {
        // Always scaled to exactly 83×120 pixels, whatever the source's aspect ratio.
        return getThumb(bitmap, 83, 120);
    }

    /**
     * 转化View到Bitmap
     *
     * @param v
     * @return
     */
    public static Bitmap loadBitmapFromView(View v) {
        // Unspecified measure specs let the view take its own preferred size, which becomes the
        // bitmap size.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        v.measure(w, h);
        int width = v.getMeasuredWidth();
        int height = v.getMeasuredHeight();
        v.layout(0, 0, width, height);
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);
        /** 如果不设置canvas画布为白色，则生成透明 */
        v.layout(0, 0, width, height);
        v.draw(c);
        return bmp;
    }


    //设置图文并茂时图片的id
    public static void showTextWithImageHeader(final Context context, TextView textView, String str, int imgRes, int textSize) {
        // An imgRes of -1 means no icon, so the text is set as plain text and not parsed as HTML.
        if (-1 != imgRes) {
            Html.ImageGetter imageGetter = new Html.ImageGetter() {
                @Override
                public Drawable getDrawable(String source) {
                    // The img src holds the resource id as a decimal string, so it is parsed back
                    // into the id to load the drawable.
                    int id = GeneralUtils.getParseIntString(source);
                    Drawable d = context.getResources().getDrawable(id);
                    if (d != null) {
                        // 此处setBounds非常重要，对要显示的图片进行宽高的定制。
                        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                    }
                    return d;
                }
            };
            // A textSize of 0 or less keeps the TextView's current size.
            if (textSize > 0) {
                textView.setTextSize(textSize);
            }
            // str is joined into HTML, so any markup in it is interpreted; with resource id 42 and
            // "Milk" the source is <img src="42"> Milk.
            Spanned spanned = Html.fromHtml("<img src=\"" + imgRes + "\"> " + str, imageGetter, null);
            textView.setText(spanned);
        } else {
            textView.setText(str);
        }

    }

    //字符串前加自营图标
    public static void showZiyinIconBeforeTxt(Context context, String str, TextView view, int textSize) {
        GSBitmapUtils.showTextWithImageHeader(context, view, str, R.mipmap.icon_gs_shop_ziying, textSize);
    }

    public static void viewSaveToImage(View view) {
        File file;
        FileOutputStream fos = null;
        // The image is always written to shift.png at the root of external storage, replacing any
        // earlier file of that name.
        File root = Environment.getExternalStorageDirectory();
        file = new File(root, "/shift" + ".png");
        // Measured with unspecified specs and laid out at the measured size so the drawing cache
        // has the view's own dimensions.
        view.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bmp = view.getDrawingCache();
        try {
            // Write errors are only printed; the stream is closed in finally whether or not
            // compress succeeds.
            fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
