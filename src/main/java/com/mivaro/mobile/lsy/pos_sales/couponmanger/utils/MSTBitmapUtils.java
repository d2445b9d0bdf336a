/*
 * Converts, compresses and resizes Android bitmaps, and renders views into bitmaps or a PNG file.
 * There are two compression paths. checkBitmap picks a starting JPEG quality from the size at
 * quality 100, steps the quality down, then decodes the result and shrinks its longest side.
 * compressByQuality binary-searches for a JPEG quality that fits a byte limit and returns the
 * bytes. The thumbnail helpers go through the private scaleBitmap, and both share-thumbnail checks
 * call compressByQuality with a 32 KB limit.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class MSTBitmapUtils {

    private static final String logTag = "MSTBitmapUtils";


    /**
     * Stretches the whole source to the requested size with separate horizontal and vertical
     * factors, so aspect ratio is kept only if the caller passes matching sizes. For example,
     * 400x200 scaled to 83x120 uses factors 0.2075 and 0.6.
     */
    private static Bitmap scaleBitmap(Bitmap origin, double newWidth, double newHeight) {
        float mWidth = origin.getWidth();
        float mHeight = origin.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidth = ((float) newWidth / mWidth);
        float scaleHeight = ((float) newHeight / mHeight);
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, (int) mWidth, (int) mHeight, matrix, true);
        return newBM;
    }

    // bitmap 转 byte[]
    public static byte[] bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // JPEG has no alpha channel, so any transparency in the bitmap is not kept in these bytes.
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * 压缩图片
     *
     * @param bitmap
     * @param size
     * @param maxLength
     * @return
     */
    public static Bitmap checkBitmap(Bitmap bitmap, double size, int maxLength) {
        // The first pass measures the KB size at quality 100 to pick a starting quality from the
        // bands below; for example, 1500 KB falls in the over-1400 band and starts at 50.
        int options = 100;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        int length = baos.toByteArray().length / 1024;
        boolean isLittle = false;
        if (length > 4100) {
            options = 6;
        } else if (length > 3000) {
            options = 10;
        } else if (length > 2850) {
            options = 20;
        } else if (length > 2500) {
            options = 30;
        } else if (length > 1880) {
            options = 40;
        } else if (length > 1400) {
            options = 50;
        } else if (length > 1000) {
            options = 60;
        } else if (length > 850) {
            options = 70;
        } else if (length > 600) {
            options = 80;
        } else if (length > 400) {
            options = 90;
        } else if (length <= 200) {
            isLittle = true;
        } // 是否过小
        if (!isLittle) {
            do {
                baos.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
                length = baos.toByteArray().length / 1024;
                // Quality drops by 10 per pass down to 10, then by 2 for finer last steps, and the
                // loop also stops once quality goes below zero.
                if (options > 10) {
                    options -= 10;
                } else { // 压缩的太小了
                    options -= 2;
                }
            } while (length / 1024 > size && options >= 0);
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        Bitmap bitmap2 = BitmapFactory.decodeStream(isBm, null, null);
        // A maxLength of zero or less skips resizing. Otherwise the longer side is cut to
        // maxLength and the other side keeps the ratio, so 2000x1000 with maxLength 1000 becomes
        // 1000x500.
        if (maxLength > 0) {
            if (bitmap2.getWidth() > maxLength || bitmap2.getHeight() > maxLength) {
                if (bitmap2.getWidth() > bitmap2.getHeight()) {
                    bitmap2 = scaleBitmap(bitmap2, maxLength, (maxLength / (double) bitmap2.getWidth()) * bitmap2.getHeight());
                } else {
                    bitmap2 = scaleBitmap(bitmap2, (maxLength / (double) bitmap2.getHeight()) * bitmap2.getWidth(), maxLength);
                }
            }
        }
        return bitmap2;
    }

    /**
     * 压缩图片
     *
     * @param bitmap
     * @param maxSize
     * @param recycle
     * @return
     */
    public static byte[] compressByQuality(Bitmap bitmap, long maxSize, boolean recycle) {
        // Quality 100 is used when it already fits maxSize bytes. Quality 0 output is returned
        // even when it is still at least maxSize. Otherwise a binary search looks for the highest
        // quality that fits.
        byte[] result;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

        if (baos.size() <= maxSize) {
            result = baos.toByteArray();
        } else {
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 0, baos);
            if (baos.size() >= maxSize) {
                result = baos.toByteArray();
            } else {
                // 二分法寻找最佳质量
                int st = 0;
                int end = 100;
                int mid = 0;
                // Each pass probes mid: a result that is too large moves end below mid, a small
                // enough one moves st above it, and an exact match stops the search. If qualities
                // up to 62 fit, mid runs 50, 75, 62, 68, 65, 63 and the loop ends with st 63 and
                // end 62.
                while (st < end) {
                    mid = (st + end) / 2;
                    baos.reset();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, mid, baos);
                    long len = baos.size();
                    if (len == maxSize) {
                        break;
                    } else if (len > maxSize) {
                        end = mid - 1;
                    } else {
                        st = mid + 1;
                    }
                }
                // A too-large last probe leaves over-limit bytes in the stream, so st is retried
                // and, if still too big, st - 1 (not below 0); in the example, quality 62 is
                // returned.
                if (end == mid - 1) {
                    baos.reset();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, st, baos);
                    if (baos.size() > maxSize) {
                        baos.reset();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, Math.max(st - 1, 0), baos);
                    }
                }
                result = baos.toByteArray();
            }
        }

        // Recycling happens only on request and after every compress call, so the caller must not
        // use the bitmap afterwards.
        if (recycle && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return result;
    }


    public static Bitmap drawable2Bitmap(Context context, int resId) {
        Bitmap bitmap = null;
        try {
            TypedValue value = new TypedValue();
            Resources resources = context.getResources();
            // Opening the raw resource fills value with the density of the resource's folder;
            // using that as the target density makes decodeResource skip scaling to the screen
            // density.
            resources.openRawResource(resId, value).close();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inTargetDensity = value.density;
            bitmap = BitmapFactory.decodeResource(resources, resId, options);
        } catch (Exception e) {
            SuningLog.e(logTag, "drawable2Bitmap: " + e.getMessage());
        }
        return bitmap;
    }

    /**
     * 通过ImageView 获取bitmap
     *
     * @param imageView
     * @return
     */
    public static Bitmap getBitmapByImageView(ImageView imageView) {
        imageView.setDrawingCacheEnabled(true);
        // The cache bitmap is read while caching is still on, before it is switched off again.
        Bitmap bitmap = Bitmap.createBitmap(imageView.getDrawingCache());
        imageView.setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * 获取缩略图
     *
     * @param bitmap
     * @param newWidth
     * @param newHeight
     * @return
     */
    public static Bitmap getThumb(Bitmap bitmap, int newWidth, int newHeight) {
        return scaleBitmap(bitmap, newWidth, newHeight);
    }

    /**
     * 获取微信分享的缩略图
     *
     * @param source
     * @return
     */
    public static Bitmap getWxShareThumb(Bitmap source) {
        // Width 83 and height 120 are applied independently, so sources with another aspect ratio
        // are stretched.
        return getThumb(source, 83, 120);
    }

    /**
     * 将View 转换成 Bitmap
     *
     * @param view
     * @return
     */
    public static Bitmap loadBitmapFromView(View view) {
        // UNSPECIFIED lets the view report its own wanted size with no parent limit; a zero width
        // or height makes createBitmap throw.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int w = view.getMeasuredWidth();
        int h = view.getMeasuredHeight();

        view.layout(0, 0, w, h);

        Bitmap viewBmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(viewBmp);
        // 清理画布内容
        canvas.drawColor(Color.WHITE);

        view.layout(0, 0, w, h);
        view.draw(canvas);
        return viewBmp;
    }

    /**
     * 将View 转换成 Bitmap
     *
     * @param view
     * @return
     */
    public static Bitmap loadBitmapFromViewWithExtraSize(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (null == layoutParams) {
            return loadBitmapFromView(view);
        }
        // Width and height must be positive pixel sizes; the match-parent and wrap-content
        // constants are negative, and createBitmap rejects them.
        int w = layoutParams.width;
        int h = layoutParams.height;
        view.measure(0, 0);
        view.layout(0, 0, w, h);

        Bitmap viewBmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(viewBmp);
        // 清理画布内容
        canvas.drawColor(Color.TRANSPARENT);
        view.layout(0, 0, w, h);
        view.draw(canvas);
        return viewBmp;
    }

    /**
     * 文字和图片显示在一行
     *
     * @param context   所在的activity
     * @param textView  显示文字的控件
     * @param textSize  显示文字的控件的文字大小,单位sp  不大于0表示使用已经设置好的文字大小
     * @param imgId     图片的ResourceId
     * @param showName  要显示的文字
     */

    public static void showTextWithImageHeader(final Context context, TextView textView, String showName, int imgId, int textSize) {
        // An imgId of -1 shows plain text and ignores textSize.
        if (-1 != imgId) {
            Html.ImageGetter imgGetter = new Html.ImageGetter() {
                @Override
                public Drawable getDrawable(String source) {
                    Drawable drawable = null;
                    int sourceId = GeneralUtils.parseInt(source);
                    drawable = context.getResources().getDrawable(sourceId);
                    if (drawable != null) {
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    }
                    return drawable;
                }
            };
            if (textSize > 0) {
                textView.setTextSize(textSize);
            }
            // The resource id is written into src as text, so id 42 gives src="42", and the
            // ImageGetter parses it back and draws the image at its intrinsic size.
            textView.setText(Html.fromHtml("<img src=\"" + imgId + "\"> " + showName, imgGetter, null));
        } else {
            textView.setText(showName);
        }
    }


    /**
     * 保存view生成的bitmap为图片
     *
     * @param view
     */
    public static void viewSaveToImage(View view) {
        File dir = Environment.getExternalStorageDirectory();
        // Each call overwrites shift.png at the root of external storage.
        File file = new File(dir, "/shift.png");
        view.measure(
                View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED));

        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();

        Bitmap viewBitmap = view.getDrawingCache();
        try {
            FileOutputStream fos = null;
            fos = new FileOutputStream(file);
            try {
                viewBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            } finally {
                fos.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Always recycles the source; use the two-argument overload to keep it. The limit is 32768
     * bytes.
     */
    public static byte[] checkWxShareThumbSize(Bitmap bitmap) {
        return compressByQuality(bitmap, 1024 * 32L, true);
    }


    /**
     * 检验微信分享缩略图的尺寸是否在32k以内。
     *
     * @param bitmapToCompress 缩略图
     * @param recycle          是否自动回收原图
     * @return byteArray
     */
    public static byte[] checkWxShareThumbSize(Bitmap bitmapToCompress, boolean recycle) {
        return compressByQuality(bitmapToCompress, 1024 * 32L, recycle);
    }

}
