/*
 * Converts between bitmaps, views and JPEG or PNG bytes: it shrinks images by JPEG quality and by
 * pixel size, renders views into bitmaps, builds share thumbnails and writes a view snapshot to
 * storage. checkBitmap and compressByQuality both re-encode the same bitmap into a
 * ByteArrayOutputStream at falling quality until a size target is met. The first compares whole
 * megabytes, then decodes and scales the result; the second compares bytes and returns the encoded
 * array. The view-rendering methods differ in how they size the bitmap: measured natural size,
 * layout params, current size, or current size times a ratio, with createBitmapSafely retrying the
 * allocation. The cropping overload of createBitmapFromView builds on the plain one and recycles
 * its intermediate bitmap.
 */
package com.mivaro.mobile.lsy.pos_sales.common.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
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
import com.mivaro.mobile.lsy.pos_sales.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class MSTBitmapUtils {

    private static final String TAG = "MSTBitmapUtils";

    /**
     * One Canvas is reused by every createBitmapFromView call; it is locked while in use and
     * detached from its bitmap afterwards, so concurrent calls do not draw into each other's
     * bitmaps.
     */
    private static final Canvas drawCanvas = new Canvas();

    /**
     * The scale factors are outWidth/width and outHeight/height, applied independently with
     * filtering, e.g. 1600×1200 to 800×600 is 0.5 on both axes; callers must keep the aspect ratio
     * themselves.
     */
    private static Bitmap scaleBitmap(Bitmap bitmap, double outWidth, double outHeight) {
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(((float) outWidth) / width, ((float) outHeight) / height);
        return Bitmap.createBitmap(bitmap, 0, 0, (int) width, (int) height, matrix, true);
    }

    /**
     * Encodes at JPEG quality 100; JPEG has no alpha channel, so transparency does not survive.
     */
    public static byte[] bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * 检查Bitmap的大小，返回Bitmap；size为目标大小(MB)，bLimit为宽度|高度的最大值
     */
    public static Bitmap checkBitmap(Bitmap bitmap, double size, int bLimit) {

        // 不超过200KB时不再压缩
        boolean bProcessed = false;

        // This first encode at quality 100 is only there to measure the size in KB, which picks
        // the starting quality below.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int quality = 100;
        int llen = baos.toByteArray().length / 1024; // 以KB为单位
        // Larger encodes start at lower quality, e.g. 1500 KB falls in the >1400 band and starts
        // at 50, while 300 KB keeps 100; at 200 KB or less nothing is re-encoded and the
        // quality-100 bytes already in baos are decoded.
        if (llen > 4100) {
            quality = 6;
        } else if (llen > 3000) {
            quality = 10;
        } else if (llen > 2850) {
            quality = 20;
        } else if (llen > 2500) {
            quality = 30;
        } else if (llen > 1880) {
            quality = 40;
        } else if (llen > 1400) {
            quality = 50;
        } else if (llen > 1000) {
            quality = 60;
        } else if (llen > 850) {
            quality = 70;
        } else if (llen > 600) {
            quality = 80;
        } else if (llen > 400) {
            quality = 90;
        } else if (llen <= 200) {
            bProcessed = true;
        }
        // Each pass re-encodes the original bitmap, not the previous output, so losses do not
        // compound; quality steps down by 10 until it reaches 10, then by 2. The test divides KB
        // by 1024 with integer division, so it compares whole megabytes with size: an 1800 KB
        // result counts as 1 and stops when size is 1 or more.
        if (!bProcessed) {
            do {
                baos.reset();// 重置baos即清空baos
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                llen = baos.toByteArray().length / 1024;// 根据压缩比得到大小
                if (quality > 10) {
                    quality -= 10;
                } else {
                    quality -= 2;
                }

            } while (llen / 1024 > size);// 判断如果图片大于指定MB,继续压缩
        }
        // Decoding the final bytes gives a bitmap that carries the JPEG loss but keeps the input's
        // pixel dimensions.
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());// 把压缩后的数据baos存放到ByteArrayInputStream中
        bitmap = BitmapFactory.decodeStream(isBm, null, null);// 把ByteArrayInputStream数据生成图片

        // When bLimit is positive and either side exceeds it, the longer side becomes bLimit and
        // the other is scaled by the same factor, e.g. 1600×1200 with bLimit 800 gives scale 0.5
        // and 800×600; a square image takes the else branch and scales by height.
        if (bLimit > 0) {
            if (bitmap.getWidth() > bLimit || bitmap.getHeight() > bLimit) {
                double scale;
                if (bitmap.getWidth() > bitmap.getHeight()) {
                    scale = (double) bLimit / (double) bitmap
                            .getWidth();
                    bitmap = scaleBitmap(bitmap, bLimit,
                            scale * bitmap.getHeight());
                } else {
                    scale = (double) bLimit / (double) bitmap
                            .getHeight();
                    bitmap = scaleBitmap(bitmap, scale * bitmap.getWidth(),
                            bLimit);
                }
            }
        }
        return bitmap;
    }

    /**
     * 微信分享按压缩小于等于32kb的标准处理
     */
    public static byte[] checkWxShareThumbSize(Bitmap bitmap) {
        // 32 KB is 32768 bytes; the bitmap is recycled after encoding, so the caller must not draw
        // it again.
        return compressByQuality(bitmap, 1024 * 32L, true);
    }

    /**
     * 最终处理成不大于maxByteCount的缩略图压缩数组
     */
    public static byte[] compressByQuality(Bitmap bitmap, long maxByteCount, boolean needRecycle) {
        // Three outcomes: the quality-100 encode if it fits; the quality-0 encode if even that is
        // at or above the limit, which can exceed maxByteCount; otherwise a binary search over
        // quality 0 to 100.
        byte[] result = new byte[0];
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bo);
        if (bo.size() <= maxByteCount) {
            result = bo.toByteArray();
        } else {
            bo.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 0, bo);
            if (bo.size() >= maxByteCount) {
                result = bo.toByteArray();
            } else {
                int mid = 0;
                int left = 0;
                int right = 100;
                // Each probe halves the range: from 0–100 the first probe is 50; if that is too
                // large right becomes 49 and the next probe is 24; if that fits left becomes 25
                // and the next is 37. An exact size match stops early with that encode still in
                // bo.
                while (left < right) {
                    mid = (left + right) / 2;
                    bo.reset();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, mid, bo);
                    long curSize = bo.size();

                    if (curSize == maxByteCount) {
                        break;
                    }
                    if (curSize > maxByteCount) {
                        right = mid - 1;
                    } else {
                        left = mid + 1;
                    }
                }
                // When the last probe was too large, bo holds an oversize encode, so it is encoded
                // again at the highest quality known to fit.
                if (right == mid - 1) {//最后一次压缩偏大时按已知不超限的最高质量重新压缩
                    bo.reset();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, Math.max(left - 1, 0), bo);
                }
                // When the last probe fit, bo still holds that probe's encode and it is returned
                // as is.
                result = bo.toByteArray();
            }
        }

        // Recycling happens on every branch, including when the quality-100 encode already fit.
        if (needRecycle) {
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        return result;
    }

    /**
     * 从某个View来获得其展示的Bitmap,如果View本身是ImageView的话应该直接尝试去获取其bitmap。
     * 本方法的前提是View有效有宽高，不做无效宽高的处理。
     */

    public static Bitmap createBitmapFromView(View v, float ratio) {
        // If the view is an ImageView and contains an image, we can just return
        // the source bitmap.
        // This ensures that images will never lose quality.
        if (v instanceof ImageView) {
            // An ImageView showing a BitmapDrawable returns the displayed bitmap itself, at its
            // own size and ignoring ratio, so callers must not recycle it.
            final Drawable drawable = ((ImageView) v).getDrawable();
            if (drawable != null && drawable instanceof BitmapDrawable) {
                return ((BitmapDrawable) drawable).getBitmap();
            }
        }

        // make sure nothing is focused while we draw this view into the bitmap,
        // so that
        // there's no focus highlighting.
        v.clearFocus();

        // create the bitmap
        Bitmap b = createBitmapSafely((int) (v.getWidth() * ratio),
                (int) (v.getHeight() * ratio), Bitmap.Config.ARGB_8888, 1);
        // The bitmap is the view size times ratio, truncated, e.g. 300×200 at 0.5 gives 150×100;
        // allocation is tried up to twice, and a null after both attempts is returned to the
        // caller.
        if (b != null) {
            // blit the contents of the view into that bitmap
            synchronized (drawCanvas) {
                // The white fill comes first so transparent parts of the view come out white; save
                // and restore undo the ratio scale so the shared canvas starts unscaled next time,
                // and setting null detaches the bitmap from it.
                drawCanvas.setBitmap(b);
                drawCanvas.save();
                drawCanvas.drawColor(Color.WHITE);
                drawCanvas.scale(ratio, ratio);
                v.draw(drawCanvas);
                drawCanvas.restore();
                drawCanvas.setBitmap(null);
            }
        }
        return b;
    }

    /**
     * Creates a bitmap, retrying with the same size after a garbage collection
     * when the allocation fails.
     *
     * @param width    width
     * @param height   height
     * @param config   config
     * @param attempts count
     * @return bitmap, or null if every attempt failed
     */
    public static Bitmap createBitmapSafely(int width, int height, Bitmap.Config config, int attempts) {
        // attempts counts retries, so 1 means up to two allocations with a System.gc() request
        // between them; 0 tries once and returns null on OutOfMemoryError.
        try {
            return Bitmap.createBitmap(width, height, config);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            if (attempts > 0) {
                System.gc();
                return createBitmapSafely(width, height, config, attempts - 1);
            }
            return null;
        }
    }

    public static Bitmap drawable2Bitmap(Context context, int drawableID) {
        BitmapFactory.Options options;
        try {
            TypedValue value = new TypedValue();
            Resources res = context.getResources();

            // Opening the raw resource fills value with the density of the resource folder the
            // drawable was resolved from; the stream is closed at once because only that density
            // is needed.
            res.openRawResource(drawableID, value).close();

            // With inTargetDensity equal to the resource density, decodeResource does no density
            // scaling, so the bitmap keeps the file's pixel size. Any exception, such as an
            // unknown ID, is logged and gives null.
            options = new BitmapFactory.Options();
            // 这里首先对options.inTargetDensity进行赋值，
            options.inTargetDensity = value.density;
            // 这里传入资源id和options
            return BitmapFactory.decodeResource(res, drawableID, options);
        } catch (Exception e) {
            SuningLog.e(TAG, "drawable2Bitmap: " + e.getMessage());
        }
        return null;
    }

    public static Bitmap getBitmapByImageView(ImageView imageView) {
        Bitmap bm = null;
        // The drawing cache is enabled only while it is read and passed through
        // Bitmap.createBitmap, then switched off again.
        imageView.setDrawingCacheEnabled(true);
        bm = Bitmap.createBitmap(imageView.getDrawingCache());
        imageView.setDrawingCacheEnabled(false);
        return bm;
    }

    public static Bitmap getThumb(Bitmap origin, int width, int height) {
        // Width and height are set independently, so the thumbnail is stretched when the aspect
        // ratios differ.
        return scaleBitmap(origin, width, height);
    }

    /**
     * 生成微信分享缩略图，尺寸为83X120。
     */
    public static Bitmap getWxShareThumb(Bitmap origin) {
        // The result is always 83 wide and 120 high, whatever the original proportions.
        return getThumb(origin, 83, 120);
    }

    public static Bitmap loadBitmapFromView(View view) {
        // UNSPECIFIED lets the view take its natural size, and the layout at the origin gives it
        // that size to draw, so this works for a view that is not attached; a view that measures
        // to zero width or height makes Bitmap.createBitmap throw.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();

        view.layout(0, 0, width, height);

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.layout(0, 0, width, height);
        view.draw(canvas);
        return bitmap;
    }

    public static Bitmap loadBitmapFromViewWithExtraSize(View view) {
        // Without layout params this falls back to loadBitmapFromView and its white background;
        // otherwise the size comes straight from params.width and params.height, which must be
        // positive pixel sizes, and the background is transparent.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (null == params)
            return loadBitmapFromView(view);

        int width = params.width;
        int height = params.height;
        view.measure(0, 0);
        view.layout(0, 0, width, height);

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.TRANSPARENT);
        view.layout(0, 0, width, height);
        view.draw(canvas);
        return bitmap;
    }

    public static Bitmap loadBitmapFromViewWithExtraSizeWidth(View view) {
        // Uses the size from the view's last layout without measuring, so the view must already be
        // laid out; the background is transparent.
        int width = view.getWidth();
        int height = view.getHeight();

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.TRANSPARENT);
        view.draw(canvas);
        return bitmap;
    }

    public static Bitmap loadBitmapFromViewWithExtraSizeWidthV2(View view,int color) {
        // Same as the method above, with the background filled with color first.
        int width = view.getWidth();
        int height = view.getHeight();

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(color);
        view.draw(canvas);
        return bitmap;
    }

    public static void showZiyinIconBeforeTxt(final Context context, String text, TextView textView, int textSize) {
        // Delegates with the lsy_pos_sales_icon_zi_ying icon; a textSize of 0 or less leaves the
        // TextView's size unchanged.
        showTextWithImageHeader(context, textView, text, R.mipmap.lsy_pos_sales_icon_zi_ying, textSize);
    }

    public static void showTextWithImageHeader(final Context context, TextView textView, String text, int iconId, int textSize) {
        // iconId -1 means plain text, and then textSize is ignored.
        if (-1 != iconId) {
            Html.ImageGetter imageGetter = new Html.ImageGetter() {
                public Drawable getDrawable(String source) {
                    Drawable drawable = null;
                    // The img src carries the resource ID as a decimal string, so the getter
                    // parses it back into the ID and sizes the drawable to its intrinsic bounds.
                    int inDrawableId = GeneralUtils.parseInt(source);
                    drawable = context.getResources().getDrawable(inDrawableId);
                    if (null != drawable) {
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    }
                    return drawable;
                }
            };

            if (textSize > 0) {
                textView.setTextSize(textSize);
            }
            // text is concatenated into the HTML, so any markup or entities in it are interpreted
            // rather than shown literally.
            textView.setText(Html.fromHtml("<img src=\"" + iconId + "\">" + " " + text, imageGetter, null));
        } else {
            textView.setText(text);
        }
    }

    //保存截长图
    public static void viewSaveToImage(View view) {
        // The file is always shift.png in the external storage root, and each call overwrites it.
        File storage = Environment.getExternalStorageDirectory();
        File targetFile = new File(storage, "/shift.png");

        // The view is measured without constraints and laid out at its natural size, so content
        // longer than the screen ends up in the image.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();

        // Any exception while writing is printed and swallowed, so the caller gets no signal of
        // failure.
        try {
            FileOutputStream foutput = new FileOutputStream(targetFile);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, foutput);
            } finally {
                foutput.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static byte[] checkWxShareThumbSize(Bitmap bitmap, boolean needRecycle) {
        // Same 32 KB limit as the one-argument overload, with recycling left to needRecycle.
        return compressByQuality(bitmap, 1024 * 32L, needRecycle);
    }

    public static Bitmap createBitmapFromView(View v) {
        // A ratio of 1 renders at the view's own pixel size.
        return createBitmapFromView(v, 1.0f);
    }

    public static Bitmap createBitmapFromView(View v, int dl, int dt, int dr, int db) {

        Bitmap b = createBitmapFromView(v);
        if (b == null) {
            return null;
        }

        // dl, dt, dr and db are trimmed from the left, top, right and bottom edges, e.g. a 300×200
        // view with 10, 20, 30, 40 gives a 260×140 bitmap copied from the source rectangle
        // (10,20)-(270,160). If either allocation fails, the method returns null.
        Bitmap dtb = MSTBitmapUtils.createBitmapSafely(v.getWidth() - dr - dl,
                v.getHeight() - dt - db,
                Bitmap.Config.ARGB_8888,
                1);
        if (dtb == null) {
            return null;
        }

        Canvas canvas = new Canvas(dtb);
        Rect srcRect = new Rect(dl, dt, v.getWidth() - dr, v.getHeight() - db);
        Rect desRect = new Rect(0, 0, v.getWidth() - dr - dl, v.getHeight() - dt
                - db);

        // Filling white first makes areas the source leaves transparent come out white.
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(b, srcRect, desRect, null);
        // ImageView返回的是其自身正在显示的bitmap，不能回收
        boolean isViewBitmap = v instanceof ImageView
                && ((ImageView) v).getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) ((ImageView) v).getDrawable()).getBitmap() == b;
        if (!isViewBitmap) {
            b.recycle();
        }
        return dtb;
    }
}
