/*
 * Static bitmap helpers for sharing: they render Views to bitmaps, re-encode images as JPEG to
 * meet size limits, scale bitmaps, and put an inline icon before TextView text. checkBitmap and
 * compressByQuality re-encode the source bitmap into a ByteArrayOutputStream several times at
 * varying quality. The View capture methods measure with UNSPECIFIED specs, lay the view out at
 * that size and draw it onto a Canvas. Apart from the log TAG, the methods share no state.
 */
package com.mivaro.mobile.lsy.goodsdetail.share.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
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
import com.mivaro.mobile.lsy.goodsdetail.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class MSTBitmapUtils {

    private static final String TAG = MSTBitmapUtils.class.getSimpleName();

    /**
     * bitmap转byte[]
     */
    public static byte[] bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Output is always JPEG at quality 100, so any alpha channel is dropped.
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * Picks a starting JPEG quality from the encoded size, lowers it step by step, and decodes the
     * last encoding. It then shrinks the result so its longer side is at most maxW. A maxW of 0 or
     * less turns off scaling.
     */
    public static Bitmap checkBitmap(Bitmap initBitmap, double maxSize, int maxW) {
        // 判断图片，如果大于maxW就按比例缩小
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        initBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        // Get the size
        int options = 100;
        boolean skipCompress = false;
        // The length is in whole KB. For example, a 1500 KB encoding matches the "> 1400" branch,
        // so quality starts at 50.
        int length = bos.toByteArray().length / 1024;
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
            skipCompress = true;
        }
        if (!skipCompress) {
            // Each pass encodes the original bitmap, so losses do not stack. Starting at 50, the
            // qualities tried are 50, 40, 30, 20, 10, 8, 6, 4, 2, 0. The loop stops once the size
            // test passes or the quality falls below 0.
            do {
                // 重置指针位置
                bos.reset();
                // 压缩输出流
                initBitmap.compress(Bitmap.CompressFormat.JPEG, options, bos);
                length = bos.toByteArray().length / 1024;
                // 逐步降低压缩质量
                if (options > 10) {
                    options -= 10;
                } else {
                    options -= 2;
                }
            } while (length / 1024 > maxSize && options >= 0);
        }

        // The decoded bitmap is the last encoding written to bos, so it is a new Bitmap that
        // carries the JPEG loss.
        Bitmap bm = BitmapFactory.decodeStream(new ByteArrayInputStream(bos.toByteArray()), null, null);
        // 如果比例不合适就按比例缩放
        if (maxW > 0 && (bm.getWidth() > maxW || bm.getHeight() > maxW)) {
            // The longer side is scaled to maxW and the aspect ratio is kept. For example,
            // 2000x1000 with maxW 1000 gives a scale of 0.5 and a result of 1000x500.
            if (bm.getWidth() > bm.getHeight()) {
                double scale = (double) maxW / bm.getWidth();
                bm = scaleBitmap(bm, maxW, bm.getHeight() * scale);
            } else {
                double scale = (double) maxW / bm.getHeight();
                bm = scaleBitmap(bm, bm.getWidth() * scale, maxW);
            }
        }
        return bm;
    }

    public static byte[] checkWxShareThumbSize(Bitmap rawBitmap) {
        // 32768 bytes is 32 KB, and this overload always recycles the source bitmap.
        return compressByQuality(rawBitmap, 32768L, true);
    }

    public static byte[] checkWxShareThumbSize(Bitmap rawBitmap, boolean needRecycle) {
        return compressByQuality(rawBitmap, 32768L, needRecycle);
    }

    /**
     * Returns JPEG bytes. If quality 100 fits within maxByteSize, those bytes are returned. If
     * quality 0 is still not under the limit, the quality-0 bytes are returned as they are.
     * Otherwise a binary search over quality 0 to 100 looks for the highest quality that fits.
     */
    public static byte[] compressByQuality(Bitmap bitmap, long maxByteSize, boolean needRecycle) {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();

        // Let's compress the bitmap at full quality first
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outStream);

        byte[] data;
        if (outStream.size() <= maxByteSize) {
            data = outStream.toByteArray();
        } else {
            // Restart the ByteArrayOutputStream
            outStream.reset();

            // Let's compress this thumbnail at 0 quality. If it is still
            // bigger than the maximum thumbnail size, we will do nothing.
            // Otherwise, we will do a binary search to find a good parameter.
            quality = 0;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outStream);

            if (outStream.size() < maxByteSize) {
                // Do a binary search to find the maximal quality parameter.
                int start = 0;
                int end = 100;
                int middle = 0;
                // For example, the first probe is 50. If it is too large, end becomes 49 and the
                // next probe is 24. If that fits, start becomes 25, and so on. An exact size match
                // ends the search early.
                while (start < end) {
                    middle = (start + end) / 2;

                    outStream.reset();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, middle, outStream);
                    long size = outStream.size();

                    if (size == maxByteSize) {
                        // no need search more
                        break;
                    } else if (size > maxByteSize) {
                        end = middle - 1;
                    } else {
                        start = middle + 1;
                    }
                }
                // middle is decremented before the comparison. When end equals it, the stream is
                // re-encoded at quality start, and again at start-1 (never below 0) if that
                // exceeds the limit. Otherwise the stream keeps the last probe's bytes.
                if (end == --middle) {
                    // Regenerate the bitmap with the specified size since the cache
                    // may have been deleted by the previous compress.
                    outStream.reset();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, start, outStream);
                    if (outStream.size() > maxByteSize) {
                        outStream.reset();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, Math.max(start - 1, 0),
                                outStream);
                    }
                }
            }

            data = outStream.toByteArray();
        }
        // Recycling happens after the bytes are copied out, so the returned array is unaffected.
        // The caller must not draw the bitmap after this.
        if (needRecycle && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return data;
    }

    public static Bitmap createBitmapFromView(View view) {
        return createBitmapFromView(view, 1.0f);
    }

    /**
     * For an ImageView holding a BitmapDrawable, the drawable's own Bitmap is returned, and scale
     * is not applied. Any other view is drawn scaled onto a new bitmap, and null is returned if
     * allocation fails.
     */
    public static Bitmap createBitmapFromView(View view, float scale) {
        if (view == null)
            return null;
        // UNSPECIFIED lets the view report the size it wants. Calling layout at that size before
        // drawing gives even a detached view a non-zero frame.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int w = view.getMeasuredWidth();
        int h = view.getMeasuredHeight();

        view.layout(0, 0, w, h);

        if (view instanceof ImageView) {
            Drawable drawable = ((ImageView) view).getDrawable();
            if (drawable != null && drawable instanceof BitmapDrawable) {
                return ((BitmapDrawable) drawable).getBitmap();
            }
        }

        view.clearFocus();
        // The product is cut to an int, so a width of 301 at scale 0.5 becomes 150.
        w *= scale;
        h *= scale;
        Bitmap bitmap = createBitmapSafely(w, h, Bitmap.Config.ARGB_8888, 1);
        if (bitmap != null) {
            Canvas canvas = new Canvas();
            canvas.setBitmap(bitmap);
            canvas.save();
            // The white fill replaces the transparent start of an ARGB_8888 bitmap. canvas.scale
            // lets the view draw in its own coordinates and still fill the smaller or larger
            // bitmap.
            canvas.drawColor(Color.WHITE);
            canvas.scale(scale, scale);
            view.draw(canvas);
            canvas.restore();
            canvas.setBitmap(null);
        }
        return bitmap;
    }

    /**
     * @param width  图片宽度
     * @param height 图片高度
     * @param config 创建图片的类型
     * @param retryCount  创建失败后重试次数
     * @Description: 创建指定类型、宽度、高度的Bitmap对象。如果创建失败（如内存不足）会按 retryCount 重试。
     */
    public static Bitmap createBitmapSafely(int width, int height, Bitmap.Config config, int retryCount) {
        try {
            return Bitmap.createBitmap(width, height, config);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            // Each retry first asks for garbage collection, so the call recurses retryCount + 1
            // times at most.
            if (retryCount > 0) {
                System.gc();
                return createBitmapSafely(width, height, config, retryCount - 1);
            }
            return null;
        }
    }

    public static Bitmap drawable2Bitmap(Context context, int svg) {
        try {
            TypedValue value = new TypedValue();
            Resources res = context.getResources();
            // Opening the raw resource only fills the TypedValue with its density. The stream is
            // closed at once.
            res.openRawResource(svg, value).close();

            BitmapFactory.Options opts = new BitmapFactory.Options();
            // Setting the target density equal to the resource density means decodeResource does
            // not rescale the image for the screen density.
            opts.inTargetDensity = value.density;
            return BitmapFactory.decodeResource(res, svg, opts);
        } catch (Exception e) {
            SuningLog.e(TAG, "drawable2Bitmap: " + e.getMessage());
        }
        return null;
    }

    public static Bitmap getBitmapByImageView(ImageView imageView) {
        imageView.setDrawingCacheEnabled(true);
        // The copy is made while the drawing cache still exists, because disabling the cache on
        // the next line destroys it.
        Bitmap bitmap = Bitmap.createBitmap(imageView.getDrawingCache());
        imageView.setDrawingCacheEnabled(false);
        return bitmap;
    }

    public static Bitmap getThumb(Bitmap bitmap, int width, int height) {
        // The image is stretched to exactly width by height, and the aspect ratio is not kept.
        return scaleBitmap(bitmap, width, height);
    }

    public static Bitmap getWxShareThumb(Bitmap bitmap) {
        // The result is always 83 wide and 120 tall, whatever the source proportions.
        return getThumb(bitmap, 83, 120);
    }

    /**
     * Unlike createBitmapFromView, this has no null check, no ImageView shortcut, no scale and no
     * out-of-memory retry.
     */
    public static Bitmap loadBitmapFromView(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int w = view.getMeasuredWidth();
        int h = view.getMeasuredHeight();

        view.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.layout(0, 0, w, h);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * 以 LayoutParams 指定的尺寸（包含 padding 空间）载图，
     * 没有 LayoutParams 时使用 loadBitmapFromView
     *
     * @param view
     * @return Bitmap
     */
    public static Bitmap loadBitmapFromViewWithExtraSize(View view) {
        Bitmap b;
        if (view.getLayoutParams() == null) {
            return loadBitmapFromView(view);
        } else {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // The LayoutParams width and height must be positive pixel sizes. MATCH_PARENT (-1) or
            // WRAP_CONTENT (-2) would make Bitmap.createBitmap throw.
            int width = layoutParams.width;
            int height = layoutParams.height;
            view.measure(0, 0);
            view.layout(0, 0, width, height);

            b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(b);
            // The background stays transparent here, where loadBitmapFromView fills with white.
            canvas.drawColor(Color.TRANSPARENT);
            view.layout(0, 0, width, height);
            view.draw(canvas);
            return b;
        }
    }

    /**
     * The x and y factors are computed separately and applied with filtering. For example, 200x100
     * scaled to 100x100 uses factors 0.5 and 1.0.
     */
    private static Bitmap scaleBitmap(Bitmap bitmap, double newWidth, double newHeight) {
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(bitmap, 0, 0, (int) width, (int) height, matrix, true);
    }

    /**
     * Appends to the TextView's existing text and never replaces it. An imageId of -1 means no
     * icon, and textSize is applied only when an icon is shown.
     */
    public static void showTextWithImageHeader(final Context context, TextView textView, String strInsert, int imageId, int textSize) {
        if (-1 != imageId) {
            Html.ImageGetter imgGetter = new Html.ImageGetter() {
                @Override
                public Drawable getDrawable(String source) {
                    // The ImageGetter reads the resource id back out of the img src that was
                    // written as a number.
                    int imgId = GeneralUtils.parseInt(source);
                    Drawable drawable = context.getResources().getDrawable(imgId);
                    if (null != drawable) {
                        // The bounds must be set, or Html renders the drawable with zero size.
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    }
                    return drawable;
                }
            };
            if (textSize > 0) {
                textView.setTextSize(textSize);
            }
            // Escaping keeps markup in strInsert from being interpreted. A null strInsert shows as
            // the text "null".
            textView.append(Html.fromHtml("<img src=\"" + imageId + "\"> " + Html.escapeHtml(String.valueOf(strInsert)), imgGetter, null));
        } else {
            textView.append(strInsert);
        }
    }

    public static void showZiyinIconBeforeTxt(Context context, String title, TextView tvTitle, int txtSize) {
        showTextWithImageHeader(context, tvTitle, title, R.mipmap.pos_icon_zi_ying, txtSize);
    }

    public static void viewSaveToImage(View view) {
        // Writes shift.png at the root of external storage and overwrites any earlier file. Errors
        // are only printed, and the caller gets no result.
        File sdCardDir = Environment.getExternalStorageDirectory();
        File file = new File(sdCardDir, "/shift.png");
        int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(width, height);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        try {
            FileOutputStream outStream = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);
            } finally {
                // The stream is closed in finally, so it is released even if compress throws.
                outStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
