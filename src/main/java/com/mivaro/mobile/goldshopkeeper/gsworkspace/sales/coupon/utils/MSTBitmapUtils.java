/*
 * Encodes bitmaps to JPEG bytes and shrinks them by quality and dimensions. It also renders views
 * and drawables into bitmaps. `checkBitmap` picks a starting quality from a fixed size table,
 * lowers it until the encoding fits a kilobyte limit, then decodes and proportionally scales the
 * result. `compressByQuality` instead binary-searches the quality against a byte limit and can
 * recycle its input; the share-thumbnail helpers call it with a 32×1024 byte limit. `scaleBitmap`
 * is the common resizing step. The view helpers measure, lay out and draw a view onto a new
 * canvas, or take a copy of its drawing cache.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.utils;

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
import java.io.InputStream;

/**
 * 图片处理工具
 *
 */
public class MSTBitmapUtils {

    /**
     * Tag passed to the log helper when decoding a drawable fails.
     */
    private static final String logTag = "MSTBitmapUtils";

    /**
     * 获取缩略图
     *
     * @param bitmap 原始图片
     * @param dstW   指定宽度
     * @param dstH   指定高度
     * @return 指定宽、高的缩略图
     */
    private static Bitmap scaleBitmap(Bitmap bitmap, double dstW,
                                      double dstH) {
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        // The two axes scale independently, so a target with a different aspect ratio stretches
        // the image. The filtered `createBitmap` yields roughly dstW×dstH pixels.
        float scaleWidth = (float) dstW / width;
        float scaleHeight = (float) dstH / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, (int) width,
                (int) height, matrix, true);
        return resizeBmp;
    }

    /**
     * 将bitmap以JPEG格式转为byte[]
     *
     * @param bitmap
     * @return
     */
    public static byte[] bitmap2Bytes(Bitmap bitmap) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 100 keeps the most detail, so the byte array can be large.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * 用于检查图片的大小，缩小，压缩
     *
     * @param bitmap             原始图片
     * @param maxStorageSizeInKB 保存到文件后，文件最大允许大小
     * @param maxWH              输出图片最大的宽、高，不大于0时不处理宽高
     * @return 处理后的图片
     */
    public static Bitmap checkBitmap(Bitmap bitmap, double maxStorageSizeInKB, int maxWH) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

        byte[] picSourceCache = baos.toByteArray();
        // Sizes here are whole kilobytes by integer division, so 1023 bytes counts as 0.
        int currSize = picSourceCache.length / 1024;

        // 按原始大小选取初始压缩质量，不超过200KB时不再压缩
        int quality = 0;
        // Larger sources start at lower quality; for example a 1500KB encoding falls in the >1400
        // tier and starts at 50. At 200KB or less, quality 0 marks "skip", so such images are
        // never recompressed whatever `maxStorageSizeInKB` is.
        if (currSize > 4100) {
            quality = 6;
        } else if (currSize > 3000) {
            quality = 10;
        } else if (currSize > 2850) {
            quality = 20;
        } else if (currSize > 2500) {
            quality = 30;
        } else if (currSize > 1880) {
            quality = 40;
        } else if (currSize > 1400) {
            quality = 50;
        } else if (currSize > 1000) {
            quality = 60;
        } else if (currSize > 850) {
            quality = 70;
        } else if (currSize > 600) {
            quality = 80;
        } else if (currSize > 400) {
            quality = 90;
        } else if (currSize > 200) {
            quality = 100;
        } else {
            quality = 0;
        }

        if (quality != 0) {
            //先试一次
            baos.reset();
            // For the 100 tier this first attempt matches the original encoding, so the reduction
            // really starts in the loop.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            byte[] cacheBuffer = baos.toByteArray();
            currSize = cacheBuffer.length / 1024;

            // 第一次的compress的可能因为机器不同，效果也不同，如果第一次不行，就再进行，直到符合大小为止
            while (currSize > maxStorageSizeInKB && quality > 0) {
                // 重置stream
                baos.reset();
                // 每次递减10，质量不高于10后每次递减2
                if (quality > 10) {
                    // From 50 the steps run 40, 30, 20, 10, 8, 6, 4, 2, 0. The loop stops at 0
                    // even if the result is still over the limit.
                    quality = quality - 10;
                } else {
                    quality = quality - 2;
                }
                // 执行压缩
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                cacheBuffer = baos.toByteArray();
                currSize = cacheBuffer.length / 1024;
            }

        }
        // When quality stayed 0, the stream still holds the quality-100 encoding, so the decode
        // below sees the original.
        byte[] cacheBuffer = baos.toByteArray();
        InputStream isBm = new ByteArrayInputStream(cacheBuffer);
        bitmap = BitmapFactory.decodeStream(isBm, null, null);
        //maxWH不大于0时，代表不处理宽高
        if (maxWH > 0) {
            // 宽高都不大于maxWH，不处理
            if (bitmap.getWidth() > maxWH || bitmap.getHeight() > maxWH) {
                // 等比例缩小
                if (bitmap.getWidth() > bitmap.getHeight()) {
                    // The longer side becomes `maxWH` and the other keeps the ratio; for example
                    // 2000×1000 with maxWH 1000 gives rate 0.5 and 1000×500. Square images take
                    // the else branch, with the same result.
                    int dstW = maxWH;
                    double rate = (double) dstW / (double) bitmap.getWidth();
                    double dstH = rate * (double) bitmap.getHeight();
                    bitmap = MSTBitmapUtils.scaleBitmap(bitmap, dstW, dstH);
                } else {
                    int dstH = maxWH;
                    double rate = (double) dstH / (double) bitmap.getHeight();
                    double dstW = rate * (double) bitmap.getWidth();
                    bitmap = MSTBitmapUtils.scaleBitmap(bitmap, dstW, dstH);
                }
            }
        }
        return bitmap;
    }

    /**
     * 检查分享给微信的小图片尺寸，将图片缩小到32kb以内
     *
     * @param source
     * @return
     */
    public static byte[] checkWxShareThumbSize(Bitmap source) {

        // The limit is compared with byte counts, so this allows 32768 bytes, and the source
        // bitmap is always recycled.
        return MSTBitmapUtils.compressByQuality(source, 32 * 1024, true);
    }

    /**
     * 用于检查图片的大小，缩小，压缩
     *
     * @param image      被检查的图片
     * @param maxMbCount 最大文件大小
     * @param recycle    是否释放传入的bitmap内存（调用recycle方法）
     * @return
     */
    public static byte[] compressByQuality(Bitmap image, long maxMbCount, boolean recycle) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        //质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] cacheBuffer = null;
        // check file storage size
        if (baos.size() <= maxMbCount) {
            cacheBuffer = baos.toByteArray();
        } else {
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, 0, baos);
            // If even quality 0 is not under the limit, the quality-0 bytes are returned as the
            // smallest possible result.
            if (baos.size() < maxMbCount) {
                int baseSize = 0;
                int exSize = 100;
                int centerSize = 0;
                long maxRealSize;
                // 二分查找压缩质量
                while (baseSize < exSize) {
                    // Search over qualities 0–100. An exact hit stops early; too large moves the
                    // upper bound below the probe; too small moves the lower bound above it.
                    centerSize = (baseSize + exSize) / 2;
                    baos.reset();
                    image.compress(Bitmap.CompressFormat.JPEG, centerSize, baos);
                    maxRealSize = baos.size();
                    if (maxRealSize == maxMbCount) {
                        break;
                    } else if (maxRealSize > maxMbCount) {
                        exSize = centerSize - 1;
                    } else {
                        baseSize = centerSize + 1;
                    }
                }
                // When the last probe was too large, the stream holds an oversized encoding, so it
                // re-encodes at `baseSize` and falls back one step, never below 0, if that still
                // exceeds the limit.
                if (exSize == centerSize - 1) {
                    baos.reset();
                    image.compress(Bitmap.CompressFormat.JPEG, baseSize, baos);
                    if (baos.size() > maxMbCount) {
                        baos.reset();
                        image.compress(Bitmap.CompressFormat.JPEG, Math.max(baseSize - 1, 0), baos);
                    }
                }
                cacheBuffer = baos.toByteArray();
            } else {
                cacheBuffer = baos.toByteArray();
            }
        }
        // Recycling happens after encoding, so the caller must not use the bitmap afterwards when
        // `recycle` is true.
        if (recycle && (!image.isRecycled())) {
            image.recycle();
        }
        return cacheBuffer;
    }

    /**
     * Decodes a drawable resource at its own density: `openRawResource` fills `value` with the
     * resource's density, and using it as the target density stops the framework rescaling to the
     * screen density. Any exception is logged and null is returned.
     */
    public static Bitmap drawable2Bitmap(Context context, int drawableId) {
        Bitmap returnBitmap = null;
        try {
            TypedValue value = new TypedValue();
            Resources r = context.getResources();
            r.openRawResource(drawableId, value).close();

            BitmapFactory.Options options = new BitmapFactory.Options();

            options.inTargetDensity = value.density;
            returnBitmap = BitmapFactory.decodeResource(r, drawableId, options);
        } catch (Exception e) {
            SuningLog.e(logTag, "drawable2Bitmap: " + e.getMessage());
        }
        return returnBitmap;
    }

    public static Bitmap getBitmapByImageView(ImageView imageView) {
        imageView.setDrawingCacheEnabled(true);
        // The cache is copied because disabling the drawing cache on the next line discards the
        // cached bitmap.
        Bitmap bitmap = Bitmap.createBitmap(imageView.getDrawingCache());
        imageView.setDrawingCacheEnabled(false);
        return bitmap;
    }

    public static Bitmap getThumb(Bitmap source, int w, int h) {
        return MSTBitmapUtils.scaleBitmap(source, w, h);
    }

    /**
     * 获取微信分享的小图的比例，未处理数据长度
     *
     * @param source
     * @return
     */
    public static Bitmap getWxShareThumb(Bitmap source) {
        // The source is stretched to exactly 83×120 whatever its aspect ratio. Byte size is not
        // limited here, so `checkWxShareThumbSize` is still needed afterwards.
        int w = 83;
        int h = 120;
        return MSTBitmapUtils.getThumb(source, w, h);
    }

    /**
     * 将View转为Bitmap
     *
     * @param v 应当是一个关闭硬件加速的View
     * @return 生成的Bitmap
     */
    public static Bitmap loadBitmapFromView(View v) {
        int w = ViewGroup.LayoutParams.WRAP_CONTENT;
        int h = ViewGroup.LayoutParams.WRAP_CONTENT;

        // Determine the desired size of the view
        v.measure(w, h);

        // Determine the size of the view given its containing view, Activity or Fragment
        int width = v.getMeasuredWidth();
        int height = v.getMeasuredHeight();

        // Lay the view out at the rect width and height
        // Determine the Bitmap size on the same basis as the View
        v.layout(0, 0, width, height);

        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        Canvas c = new Canvas(b);
        // The white fill makes transparent parts of the view come out white in the ARGB bitmap.
        c.drawColor(Color.WHITE);
        v.layout(0, 0, width, height);

        // Draw the view onto the Canvas.
        v.draw(c);
        return b;
    }

    /**
     * 获取已经设定好参数大小的View的bitmap对象。注意，在传入参数，必须指定确定的layout宽高
     *
     * @return
     */
    public static Bitmap loadBitmapFromViewWithExtraSize(View view) {
        ViewGroup.LayoutParams viewlp = view.getLayoutParams();
        if (null == viewlp) {
            return loadBitmapFromView(view);
        }

        // The layout params must hold positive pixel sizes: `MATCH_PARENT` or `WRAP_CONTENT` are
        // negative and would make `createBitmap` fail.
        int width = viewlp.width;
        int height = viewlp.height;

        // Measuring with unspecified specs lets the view and its children compute sizes before the
        // forced layout to the given width and height.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec
                (0, View.MeasureSpec.UNSPECIFIED));

        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.TRANSPARENT);
        view.layout(0, 0, width, height);
        view.draw(canvas);

        return bitmap;
    }

    /**
     * 在TextView的String前添加图片。
     *
     * @param context
     * @param textView
     * @param text
     * @param icon     图片资源ID
     */
    public static void showTextWithImageHeader(final Context context, TextView textView, String text, int icon, int textSize) {
        // An icon of -1 means plain text with no image and no text-size change.
        if (-1 != icon) {

            Html.ImageGetter imgGetter = new Html.ImageGetter() {

                @Override
                public Drawable getDrawable(String source) {
                    // The `img` source is the resource id written into the HTML below, so it is
                    // parsed back to an int here.
                    int id = GeneralUtils.parseInt(source);
                    Drawable drawable = context.getResources()
                            .getDrawable(id);

                    if (drawable != null) {
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                                drawable.getIntrinsicHeight());
                    }
                    return drawable;
                }
            };
            if (textSize > 0) {
                // The size goes through `setTextSize(float)`, which reads it as scaled pixels.
                textView.setTextSize(textSize);
            }
            // `text` is parsed as HTML too, so any markup in it is rendered rather than shown
            // literally.
            textView.setText(Html.fromHtml("<img src=\"" + icon + "\"> " + text, imgGetter, null));
        } else {
            textView.setText(text);
        }
    }

    /**
     * 将view保存到SDCard根目录下，文件为shift.png
     *
     * @param view
     */
    public static void viewSaveToImage(View view) {
        String bitmapName = "shift.png";
        File sdCard = Environment.getExternalStorageDirectory();
        File file = new File(sdCard, "/" + bitmapName);
        // Unspecified specs let the view take its natural size before it is laid out and cached
        // for drawing.
        view.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();

        Bitmap bitmap = view.getDrawingCache();
        try {
            FileOutputStream fos = new FileOutputStream(file);
            try {
                // The cache is written as PNG to the root of external storage. Any failure,
                // including a missing cache, is only printed, and the drawing cache stays enabled
                // afterwards.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            } finally {
                fos.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查分享给微信的小图片尺寸，将图片缩小到32kb以内. 图片地方复用的场景下，将不归还给用户复用的bitmap对象
     *
     * @param source
     * @param recycle 是否释放传入的bitmap内存（调用recycle方法）
     * @return
     */
    public static byte[] checkWxShareThumbSize(Bitmap source,
                                               boolean recycle) {
        // Uses the same 32768-byte limit as the one-argument form, but lets the caller keep the
        // source bitmap for reuse.
        return MSTBitmapUtils.compressByQuality(source, 32 * 1024, recycle);
    }
}
