/*
 * Prepares bitmaps for sharing. It renders views into bitmaps, lowers JPEG size by stepping or
 * binary-searching the quality, scales to bounds or fixed thumbnail sizes, and puts an inline icon
 * before TextView text. The methods are static and share no state apart from a log tag. Several
 * return new bitmaps, and compressByQuality can recycle its input, so callers must track which
 * bitmap they still own.
 */
package com.mivaro.mobile.pscassistant.share.util;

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
import com.mivaro.mobile.pscassistant.goods.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/**
 * 类的功能描述：图片属性处理工具类
 **/
public class MSTBitmapUtils {

    private static final String logTag = MSTBitmapUtils.class.getSimpleName();

    /**
     * 缩放图片
     *
     * @param originBitmap
     * @param newWidth
     * @param newHeight
     * @return
     */
    private static Bitmap scaleBitmap(Bitmap originBitmap, double newWidth, double newHeight) {
        // Scales each axis on its own to the requested size, so the aspect ratio changes unless
        // the sizes are proportional. Example: 400x300 to 200x200 gives scales of 0.5 and about
        // 0.667.
        float width = originBitmap.getWidth();
        float height = originBitmap.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidht = ((float) newWidth / width);
        float scaleHeight = ((float) newHeight / height);
        matrix.postScale(scaleWidht, scaleHeight);
        Bitmap newbm = Bitmap.createBitmap(originBitmap, 0, 0, (int) width,
                (int) height, matrix, true);
        return newbm;
    }

    /**
     * bitmap转byte[]
     *
     * @param bitmap
     * @return
     */
    public static byte[] bitmap2Bytes(Bitmap bitmap) {
        // 字节流输出
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // 将bitmap 放入字节输出流中
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // 将字节输出流转化成字节数组
        byte[] bytes = baos.toByteArray();
        // 最终bitmap变成了bytes
        return bytes;
    }

    /**
     * 检查图片
     *
     * @param bitmap    位图
     * @param maxLenght (单位 M)
     * @param maxCoord  (最大的宽或者高)
     * @return
     */
    public static Bitmap checkBitmap(Bitmap bitmap, double maxLenght, int maxCoord) {
        // Measures the full-quality JPEG in KB and picks a starting quality from the table below,
        // lower for larger images. At 200 KB or less nothing is re-encoded. From 201 to 400 KB the
        // quality stays 100 and the loop still runs. Example: 3500 KB starts at quality 10.
        int options = 100;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos); // 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        int baosLenght = baos.toByteArray().length / 1024;
        // 不超过200K时不再压缩
        boolean skipCompress = false;

        if (baosLenght > 4100) {
            options = 6;
        } else if (baosLenght > 3000) {
            options = 10;
        } else if (baosLenght > 2850) {
            options = 20;
        } else if (baosLenght > 2500) {
            options = 30;
        } else if (baosLenght > 1880) {
            options = 40;
        } else if (baosLenght > 1400) {
            options = 50;
        } else if (baosLenght > 1000) {
            options = 60;
        } else if (baosLenght > 850) {
            options = 70;
        } else if (baosLenght > 600) {
            options = 80;
        } else if (baosLenght > 400) {
            options = 90;
        } else if (baosLenght <= 200) {
            skipCompress = true;
        }

        if (!skipCompress) {
            // Each pass encodes at the current quality, then lowers it by 10 while it is above 10
            // and by 2 from 10 down. The loop stops when the size in MB (KB / 1024.0) fits
            // maxLenght or the quality drops below 0. From 10 the passes run 10, 8, 6, 4, 2, 0.
            do { // 循环判断压缩后图片是否超过限制大小
                baos.reset(); // 清空baos
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos); // 这里压缩options%，把压缩后的数据存放到baos中
                baosLenght = baos.toByteArray().length / 1024;
                if (options > 10) {
                    options -= 10;// 每次都减少10
                } else {
                    options -= 2;
                }
            } while (baosLenght / 1024.0 > maxLenght && options >= 0);
        }
        // Decodes whatever baos last holds. That is the first full-quality encoding when
        // compression was skipped, and otherwise the last loop pass.
        ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());// 把压缩后的数据baos存放到ByteArrayInputStream中
        Bitmap bp = BitmapFactory.decodeStream(bais, null, null);// 把ByteArrayInputStream数据生成图片

        // Scales only when a side exceeds maxCoord, fitting the longer side to maxCoord and
        // keeping the proportion. A maxCoord of 0 or less turns this off. Example: 1600x1200 with
        // maxCoord 800 becomes 800x600.
        if (maxCoord > 0 && (bp.getWidth() > maxCoord || bp.getHeight() > maxCoord)) {
            if (bp.getWidth() > bp.getHeight()) {
                double newBit = maxCoord;
                double newheight = newBit / bp.getWidth() * bp.getHeight();
                bp = scaleBitmap(bp, newBit, newheight);
            } else {
                double newBit = maxCoord;
                double newWidth = newBit / bp.getHeight() * bp.getWidth();
                bp = scaleBitmap(bp, newWidth, newBit);
            }
        }

        return bp;
    }

    /**
     * 检查微信分享缩略图的大小
     *
     * @param bitmap (原图)
     * @return 微信分享缩略图的大小
     */
    public static byte[] checkWxShareThumbSize(Bitmap bitmap) {
        // Caps the thumbnail at 32 * 1024 = 32768 bytes and always recycles the input, so the
        // caller must not use that bitmap afterwards.
        return compressByQuality(bitmap, 32 * 1024L, true);
    }

    /**
     * 按质量压缩
     *
     * @param image          Bitmap 对象
     * @param maxSize        最大容量
     * @param isNeedRecycled 是否回收
     * @return
     */
    public static byte[] compressByQuality(Bitmap image, long maxSize, boolean isNeedRecycled) {
        // Returns the full-quality JPEG when it already fits maxSize in bytes. Otherwise it tries
        // quality 0, and if even that is too big, the quality-0 bytes are returned anyway. If
        // quality 0 fits, a binary search over 0 to 100 narrows down to the highest quality that
        // fits, and it stops early on an exact size match.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);

        byte[] bytes;
        if (baos.size() <= maxSize) {
            bytes = baos.toByteArray();
        } else {
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, 0, baos);
            if (baos.size() < maxSize) {
                int min = 0;
                int max = 100;
                int comp = 0;
                while (min < max) {
                    comp = (min + max) / 2;
                    baos.reset();
                    image.compress(Bitmap.CompressFormat.JPEG, comp, baos);
                    long encodeSize = baos.size();
                    if (encodeSize == maxSize) {
                        break;
                    } else if (encodeSize > maxSize) {
                        max = comp - 1;
                    } else {
                        min = comp + 1;
                    }
                }
                // If the last probe was too large, baos holds oversized data, so it re-encodes at
                // the highest quality known to fit. If the last probe fitted, baos already holds
                // that result.
                if (max == --comp) {
                    baos.reset();
                    image.compress(Bitmap.CompressFormat.JPEG, Math.max(min - 1, 0), baos);
                }
                bytes = baos.toByteArray();
            } else {
                bytes = baos.toByteArray();
            }
        }
        // Runs after every path has copied its bytes out, so the returned array stays valid even
        // when the bitmap is recycled.
        if (isNeedRecycled && !image.isRecycled()) {
            image.recycle();
        }
        return bytes;
    }

    /**
     * Returns null, after logging the message, if the resource cannot be read or decoded.
     * openRawResource fills value with the density of the resource folder the id resolves to.
     * Passing that as inTargetDensity stops decodeResource from scaling the bitmap to the screen
     * density. The stream is opened only to get that density.
     */
    public static Bitmap drawable2Bitmap(Context context, int drawableId) {
        Bitmap bitmap = null;
        try {
            TypedValue value = new TypedValue();
            Resources res = context.getResources();

            res.openRawResource(drawableId, value).close();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inTargetDensity = value.density;
            bitmap = BitmapFactory.decodeResource(res, drawableId, options);
        } catch (Exception e) {
            SuningLog.e(logTag, "drawable2Bitmap: " + e.getMessage());
        }
        return bitmap;
    }

    /**
     * Copies the drawing cache into a new bitmap before turning the cache off. The view must
     * already be laid out with a non-zero size, because this method reads the cache without
     * measuring.
     */
    public static Bitmap getBitmapByImageView(ImageView imageView) {
        /**获取imageview中的bitmap**/
        imageView.setDrawingCacheEnabled(true);
        Bitmap bmp = Bitmap.createBitmap(imageView.getDrawingCache());
        imageView.setDrawingCacheEnabled(false);
        return bmp;
    }

    public static Bitmap getThumb(Bitmap originBitmap, int targetWidth, int targetHeight) {
        return scaleBitmap(originBitmap, targetWidth, targetHeight);
    }

    /**
     * The fixed 83x120 size is stretched per axis, so sources with another aspect ratio change
     * shape.
     */
    public static Bitmap getWxShareThumb(Bitmap originBitmap) {
        return getThumb(originBitmap, 83, 120);
    }

    /**
     * 将一个控件转换为bitmap用以分享
     *
     * @param view
     * @return
     */
    public static Bitmap loadBitmapFromView(View view) {
        // UNSPECIFIED specs let the view report its own desired size, which then becomes the
        // bitmap size. A size of 0 makes createBitmap throw.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int w = view.getMeasuredWidth();
        int h = view.getMeasuredHeight();
        view.layout(0, 0, w, h);
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);
        //如果不设置canvas画布为白色，则生成透明
        view.layout(0, 0, w, h);
        view.draw(c);
        return bmp;
    }

    public static Bitmap loadBitmapFromViewWithExtraSize(View view) {
        // Uses the layout params' width and height directly, so they must be positive pixel
        // values. MATCH_PARENT and WRAP_CONTENT are negative and would make createBitmap throw.
        // With no params it falls back to loadBitmapFromView. Here the background stays
        // transparent.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (null == params) {
            return loadBitmapFromView(view);
        }
        int width = params.width;
        int height = params.height;
        view.measure(0, 0);
        view.layout(0, 0, width, height);
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.TRANSPARENT);
        view.layout(0, 0, width, height);
        view.draw(c);
        return bmp;
    }
    public static void showTextWithImageHeader(final Context context, TextView targetTextView, String txtContent, int imgSrc, int textSize) {

        // An imgSrc of -1 means no icon. Otherwise the resource id is written into an img tag as a
        // decimal, and the ImageGetter parses it back to load the drawable. The text is
        // HTML-escaped so markup in it shows literally, and null text shows as "null".
        if (-1 != imgSrc) {
            Html.ImageGetter imgGetter = new Html.ImageGetter() {

                @Override
                public Drawable getDrawable(final String source) {
                    int rid = GeneralUtils.parseInt(source);
                    final Drawable drawable = context.getResources().getDrawable(rid);
                    if (drawable != null) {
                        // Gives the drawable its intrinsic size; without bounds the image span
                        // would draw with no size.
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    }
                    return drawable;
                }
            };
            // A textSize of 0 or less keeps the current size. Otherwise setTextSize takes the
            // value in sp.
            if (textSize > 0) {
                targetTextView.setTextSize(textSize);
            }
            targetTextView.setText(Html.fromHtml("<img src=\"" + imgSrc + "\"> " + Html.escapeHtml(String.valueOf(txtContent)), imgGetter, null));
        } else {
            targetTextView.setText(txtContent);
        }
    }

    public static void showZiyinIconBeforeTxt(Context context, String title, TextView targetTextView, int textSize) {
        showTextWithImageHeader(context, targetTextView, title, R.mipmap.pos_icon_zi_ying, textSize);
    }

    /***
     * 将一个view转换为图片保存
     *
     * @param viewSource
     */
    public static void viewSaveToImage(View viewSource) {

        File sdCardDir = Environment.getExternalStorageDirectory();
        // Writes shift.png at the external storage root, and FileOutputStream replaces any earlier
        // file of that name.
        File sdFile = new File(sdCardDir, "/shift.png");

        viewSource.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        viewSource.layout(0, 0, viewSource.getMeasuredWidth(), viewSource.getMeasuredHeight());
        viewSource.setDrawingCacheEnabled(true);
        viewSource.buildDrawingCache();

        Bitmap b = viewSource.getDrawingCache();

        FileOutputStream fos = null;

        // Open or write failures are only printed, so the caller gets no sign of them. The stream
        // is closed in finally either way.
        try {
            fos = new FileOutputStream(sdFile);
            b.compress(Bitmap.CompressFormat.PNG, 100, fos);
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

    /**
     * Same 32768-byte limit as the one-argument version, but the caller decides whether the input
     * is recycled.
     */
    public static byte[] checkWxShareThumbSize(Bitmap bitmap, boolean isNeedRecycled) {
        return compressByQuality(bitmap, 32 * 1024L, isNeedRecycled);
    }
}
