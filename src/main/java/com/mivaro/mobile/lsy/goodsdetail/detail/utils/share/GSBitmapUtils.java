/*
 * Turns bitmaps and views into images for sharing. checkBitmap re-encodes a bitmap as JPEG at a
 * quality chosen from its full-quality size, decodes the result and, if either side exceeds a
 * pixel limit, shrinks it through scaleBitmap while keeping the aspect ratio. The other helpers
 * render a View onto a white bitmap or into a PNG file, copy an ImageView's drawing cache, build
 * fixed-size thumbnails, and put an inline drawable in front of a TextView's text through
 * Html.fromHtml. No state is held; each method works only on its arguments.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.utils.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class GSBitmapUtils {

    /**
     * @param bitmap 要进行缩放的bitmap
     * @param x      要压缩的宽度
     * @param y      要压缩的高度
     */
    private static Bitmap scaleBitmap(Bitmap bitmap, double x, double y) {
        // Each axis gets its own factor, target over current size, so a 1000x500 bitmap with x=500
        // and y=250 gets 0.5 on both. x and y need not keep the aspect ratio, and createBitmap
        // applies the matrix with filtering on.
        float bitW = bitmap.getWidth();
        float bitH = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale((float) x / bitW, (float) y / bitH); // 长和宽放大缩小的比例
        return Bitmap.createBitmap(bitmap, 0, 0, (int) bitW, (int) bitH, matrix, true);
    }

    /**
     * 压缩图片
     *
     * @param bimap
     * @param limitKB  限制图片的最大kb数值
     * @param limitPxl 压缩图片的最大px限制值
     */
    public static Bitmap checkBitmap(Bitmap bimap, int limitKB, int limitPxl) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int q = 100;
        boolean flag = false;
        //图片质量压缩
        bimap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // The first encode at quality 100 only measures the size, and its KB value picks the
        // starting quality. For example, 2000 KB falls in the >1880 band and starts at 40, and
        // 4200 KB starts at 6. Between 201 and 400 KB no branch matches, so q stays 100.
        int len = baos.toByteArray().length / 1024;//kb
        if (len > 4100) {
            q = 6;
        } else if (len > 3000) {
            q = 10;
        } else if (len > 2850) {
            q = 20;
        } else if (len > 2500) {
            q = 30;
        } else if (len > 1880) {
            q = 40;
        } else if (len > 1400) {
            q = 50;
        } else if (len > 1000) {
            q = 60;
        } else if (len > 850) {
            q = 70;
        } else if (len > 600) {
            q = 80;
        } else if (len > 400) {
            q = 90;
        } else if (len <= 200) {
            // At 200 KB or less the loop is skipped, and the quality-100 bytes already in baos are
            // decoded unchanged.
            flag = true;
        }

        if (!flag) {
            int size;
            // Each pass resets the stream and re-encodes from the original bitmap. q then drops by
            // 10 while it is above 10 and by 2 after that, so compress never sees a negative
            // quality: from 6 the passes use 6, 4, 2 and 0. Whatever the last pass leaves in baos
            // is what gets decoded.
            do {
                baos.reset();
                bimap.compress(Bitmap.CompressFormat.JPEG, q, baos);
                size = baos.toByteArray().length / 1024;
                if (q > 10) {
                    q = q - 10;
                } else {
                    q = q - 2;
                }
            } while (size / 1024 > limitKB && q >= 0);
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        Bitmap mCompress = BitmapFactory.decodeStream(isBm, null, null);
        // The longer side sets the scale. A 2000x1000 decode with limitPxl 1290 gets a ratio of
        // 0.645 and becomes 1290x645. A square image takes the else branch.
        if (mCompress.getWidth() > limitPxl || mCompress.getHeight() > limitPxl) {
            // 按最长边等比例缩放到限制值
            if (mCompress.getWidth() > mCompress.getHeight()) {
                double ratio = (double) limitPxl / (double) mCompress.getWidth();
                mCompress = scaleBitmap(mCompress, limitPxl, mCompress.getHeight() * ratio);
            } else {
                double ratio = (double) limitPxl / (double) mCompress.getHeight();
                mCompress = scaleBitmap(mCompress, mCompress.getWidth() * ratio, limitPxl);
            }
        }
        return mCompress;

    }

    public static Bitmap getBitmapByImageView(ImageView view) {
        // The drawing cache is copied with createBitmap before the cache is switched off, so the
        // returned bitmap does not depend on the cache.
        view.setDrawingCacheEnabled(true);
        Bitmap bmp = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);

        return bmp;
    }

    public static Bitmap getThumb(Bitmap source, int w, int h) {
        return scaleBitmap(source, w, h);
    }

    public static Bitmap getWxShareThumb(Bitmap source) {
        // The 83x120 target is fixed whatever the source's aspect ratio, so wide or tall images
        // are distorted. WxShare uses this as the message thumbnail.
        return getThumb(source, 83, 120);
    }

    public static Bitmap loadBitmapFromView(View view) {
        int width, height;
        // UNSPECIFIED specs let the view take its natural content size before it is laid out at
        // the origin and drawn onto a white-filled ARGB_8888 canvas. A measured width or height of
        // 0 makes createBitmap throw.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        width = view.getMeasuredWidth();
        height = view.getMeasuredHeight();
        view.layout(0, 0, width, height);
        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        final Canvas c = new Canvas(bitmap);
        c.drawColor(Color.WHITE);
        view.layout(0, 0, width, height);
        view.draw(c);
        return bitmap;
    }

    /**
     * 用于TextView显示图文混排文本
     *
     * @param context
     * @param tv          文本控件
     * @param tv_replaced 修改后的文本
     * @param resId       图片资源id
     * @param textSize
     */
    public static void showTextWithImageHeader(final Context context, TextView tv, String tv_replaced, int resId, int textSize) {
        // A resId of -1 means no image: the plain text is set as is and textSize is ignored.
        if (-1 != resId) {
            //显示图片的代码
            Html.ImageGetter imageGetter = new Html.ImageGetter() {
                @Override
                public Drawable getDrawable(String source) {
                    // The img src carries the resource id as text, so it is parsed back to an int
                    // to load the drawable. Intrinsic bounds make it render at its natural size
                    // ahead of the text.
                    int id = GeneralUtils.getParseIntString(source);
                    //根据id从资源文件中获取图片对象
                    Drawable d = context.getResources().getDrawable(id);
                    if (null != d) {
                        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                    }
                    return d;
                }
            };

            if (textSize > 0) {
                tv.setTextSize(textSize);
            }
            //复杂文本 更改显示方式
            CharSequence charSequence = Html.fromHtml("<img src=\"" + resId + "\"> " + tv_replaced, imageGetter, null);
            tv.setText(charSequence);
        } else {
            tv.setText(tv_replaced);
        }
    }


    public static void viewSaveToImage(View view) {
        // The view is measured and laid out at its natural size, and its drawing cache is written
        // as a PNG to a fixed file name in the external storage root, replacing any earlier file.
        // Exceptions are only printed. A second close on an already closed FileOutputStream has no
        // effect.
        File appDir3 = Environment.getExternalStorageDirectory();
        File file = new File(appDir3, "/" + "shift" + ".png");
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap cachebmp = view.getDrawingCache();
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            cachebmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.close();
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
