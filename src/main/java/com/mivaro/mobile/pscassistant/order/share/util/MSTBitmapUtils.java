/*
 * Image helpers for the share flow: scaling bitmaps, shrinking JPEG output to a size budget,
 * rendering views into bitmaps or a PNG file, loading drawable resources unscaled, and prefixing
 * TextView text with an inline icon. checkBitmap lowers JPEG quality in fixed steps until a
 * kilobyte limit is met, then caps the longer side. compressByQuality binary-searches the quality
 * for a byte limit and can recycle the source. The thumbnail helpers pair a fixed 83 by 120 scale
 * with a 32768-byte budget. All members are static and share no state.
 */
package com.mivaro.mobile.pscassistant.order.share.util;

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
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.miningsales.utils.GeneralUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class MSTBitmapUtils {


    private final static String TAG = MSTBitmapUtils.class.getSimpleName();

    /**
     * Scales to the exact target size with independent x and y factors, so aspect ratio is kept
     * only if the caller passes a matching pair. Example: 400x300 to 200x150 gives factors 0.5 and
     * 0.5. Filtering is on.
     */
    private static Bitmap scaleBitmap(Bitmap bitmap, double newWidth,
                                         double newHeight) {
        // 获得图片的宽高
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        return Bitmap.createBitmap(bitmap, 0, 0, (int)width, (int)height, matrix, true);
    }

    /**
     * Encodes at JPEG quality 100, so any alpha channel is lost.
     */
    public static byte[] bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        return baos.toByteArray();
    }

    public static Bitmap checkBitmap(Bitmap bitmap , double kb , int maxWight) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        // Size is counted in whole kilobytes by integer division, so 1023 bytes count as 0.
        int length = baos.toByteArray().length / 1024;
        boolean isFinish = false;

        // The starting quality comes from the full-quality size: 2000 KB starts at 40 and 500 KB
        // at 90. Between 201 and 400 KB the quality stays 100. At 200 KB or less the quality-100
        // bytes are kept without checking kb.
        if(length > 4100){
            options = 6;
        }else if (length > 3000) {
            options = 10;
        }
        else if (length > 2850) {
            options = 20;
        }
        else if (length > 2500) {
            options = 30;
        }
        else if (length > 1880) {
            options = 40;
        }
        else if (length > 1400) {
            options = 50;
        }
        else if (length > 1000) {
            options = 60;
        }
        else if (length > 850) {
            options = 70;
        }
        else if (length > 600) {
            options = 80;
        }
        else if (length > 400) {
            options = 90;
        }
        else if(length <= 200){
            isFinish = true;
        }
        if(!isFinish) {
            int size;
            do {
                baos.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
                // Each pass encodes at the current quality, then lowers it by 10 while it is above
                // 10 and by 2 after that. From 40 the tried qualities are 40, 30, 20, 10, 8, 6, 4,
                // 2, 0. The loop ends once a pass fits kb or the quality drops below zero, and the
                // last encoding is kept even if still too large.
                options -= (options>10 ? 10 : 2);
                size = baos.toByteArray().length / 1024;
            } while (size > kb && options >= 0);
        }

        ByteArrayInputStream isBm = new ByteArrayInputStream(
                baos.toByteArray());
        Bitmap newBitmap = BitmapFactory.decodeStream(isBm, null, null);
        // After decoding, a positive maxWight caps the longer side and scales the other side by
        // the same rate: 2000x1000 with 1000 gives 1000x500. A zero or negative value skips the
        // cap.
        if(maxWight > 0 && (newBitmap.getWidth() > maxWight || newBitmap.getHeight() > maxWight)){
            if(newBitmap.getWidth() > newBitmap.getHeight()){
                double rate = maxWight / (double)newBitmap.getWidth();
                newBitmap = scaleBitmap(newBitmap, maxWight , rate*newBitmap.getHeight());
            }else{
                double rate = maxWight / (double)newBitmap.getHeight();
                newBitmap = scaleBitmap(newBitmap, rate*newBitmap.getWidth() , maxWight);
            }
        }
        return newBitmap;
    }
    /**
     * 检查微信分享缩略图的大小
     *
     * @param bmpea
     * @return
     */
    public static byte[] checkWxShareThumbSize(Bitmap bmpea) {
        // Always recycles the source bitmap and uses a limit of 32 * 1024 bytes.
        boolean needRecycle = true;
        return compressByQuality(bmpea, 32 * 1024, needRecycle);
    }

    /**
     * Every return path recycles the bitmap when needRecycle is set, so callers must not draw it
     * afterwards.
     */
    public static byte[] compressByQuality(Bitmap bitmap, long maxByteSize, boolean needRecycle) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        // Quality 100 is returned directly when it already fits.
        if (baos.size() <= maxByteSize) {
            byte[] data = baos.toByteArray();
            baos.reset();
            if (needRecycle && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
            return data;
        }
        baos.reset();
        /*-->第一次试压*/
        options = 0;
        // If even quality 0 reaches the limit, those bytes are returned although they are not
        // under it.
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        if (baos.size() >= maxByteSize) {
            byte[] data = baos.toByteArray();
            baos.reset();
            if (needRecycle && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
            return data;
        }

        /*--》二分法寻找最佳质量*/
        int start = 0;
        int end = 100;
        int chosenQuality = 0;
        // Binary search over quality: a probe that fits records mid and moves start up, and one
        // that is too big moves end below mid. Example: mid 50 fits; then mid 75 is too big, so 50
        // is re-encoded; then 62 is tried. The loop stops when start meets end, and an exact size
        // match stops it at once.
        while (start < end) {
            int mid = (start + end) / 2;
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, mid, baos);
            long newByteSize = baos.size();
            //如果存在相等则跳出二分查找，实际执行中很难达到
            if (newByteSize == maxByteSize) {
                chosenQuality = mid;
                break;
            }
            if (newByteSize > maxByteSize) {
                end = mid - 1;
            } else {
                start = mid + 1;
                chosenQuality = mid;
            }
            // After an oversized probe, the buffer is re-encoded at the highest quality known to
            // fit. The returned bytes are whatever the last encode wrote.
            if (end == mid - 1) {
                baos.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, chosenQuality, baos);
            }
        }
        byte[] data = baos.toByteArray();
        baos.reset();
        if (needRecycle && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return data;
    }

    /**
     * 加载bitmap的默认大小
     *
     * @param context
     * @param id
     * @return
     */
    public static Bitmap drawable2Bitmap(Context context, int id) {

        Bitmap bm = null;
        try {
            final TypedValue value = new TypedValue();
            Resources res = context.getResources();
            // Opening the raw resource only fills value with the resource's density, and the
            // stream is closed at once. Using that density as inTargetDensity makes decodeResource
            // skip rescaling to the screen density.
            res.openRawResource(id, value).close();
            final BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inTargetDensity = value.density;

            bm = BitmapFactory.decodeResource(res, id, opts);
        } catch (Exception e) {
            // Any failure is logged and null is returned.
            SuningLog.e(TAG, "drawable2Bitmap: " + e.getMessage());
        }
        return bm;
    }

    public static Bitmap getBitmapByImageView(ImageView imageView) {
        imageView.setDrawingCacheEnabled(true);
        // A copy is taken before the cache is switched off, so the returned bitmap does not depend
        // on the view's cache.
        Bitmap bmp = Bitmap.createBitmap(imageView.getDrawingCache());
        imageView.setDrawingCacheEnabled(false);
        return bmp;
    }

    /**
     * 缩略图
     * @param bitmap
     * @param width
     * @param height
     * @return
     */
    public static Bitmap getThumb(Bitmap bitmap, int width, int height) {
        return scaleBitmap(bitmap, width, height);
    }
    public static Bitmap getWxShareThumb(Bitmap bitmap) {
        // Produces exactly 83 by 120 pixels, whatever the source aspect ratio.
        return getThumb(bitmap, 83, 120);
    }

    public static byte[] checkWxShareThumbSize(Bitmap bmpea, boolean needRecycle) {
        return compressByQuality(bmpea, 32 * 1024, needRecycle);
    }
    /**
     * 将view转换为Bitmap
     *
     * @param v
     * @return
     */
    public static Bitmap loadBitmapFromView(View v) {
        // 没添加宽度的时候,会压缩图片宽度
        v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        // Measuring with UNSPECIFIED lets the view take its wanted size. A view that measures to
        // zero width or height makes createBitmap throw.
        int w = v.getMeasuredWidth();
        int h = v.getMeasuredHeight();
        // 放置主要测试 量取宽高使用,默认渲染位置 (0 , 0) 坐标
        v.layout(0, 0, w, h);

        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);
        /** 如果不设置canvas画布为白色，则生成透明 */
        v.layout(0, 0, w, h);
        v.draw(c);

        return bmp;
    }

    /**
     * 高保真图片截取 将view转换为Bitmap
     *
     * @param v
     * @return
     */
    public static Bitmap loadBitmapFromViewWithExtraSize(View v) {

        ViewGroup.LayoutParams params = v.getLayoutParams();

        if (params == null) {
            return loadBitmapFromView(v);

        }

        // The bitmap takes the layout params' width and height directly, so they must be positive
        // pixel sizes. MATCH_PARENT and WRAP_CONTENT are negative, and createBitmap rejects them.
        // Unlike loadBitmapFromView, the background stays transparent.
        int w = params.width;
        int h = params.height;

        // 放置主要测试 量取宽高使用,默认渲染位置 (0 , 0) 坐标
        v.measure(0, 0);
        v.layout(0, 0, w, h);

        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.TRANSPARENT);
        v.layout(0, 0, w, h);
        v.draw(c);

        return bmp;
    }

    public static void showTextWithImageHeader(final Context context, TextView normalView, String text, int imgId, int textSize) {
        // An imgId of -1 means plain text. Any other id is written into an img tag and read back
        // by the ImageGetter, which parses the source string to a resource id and sizes the
        // drawable to its intrinsic bounds.
        if (-1 != imgId) {
            Html.ImageGetter imageGetter = new Html.ImageGetter() {
                @Override
                public Drawable getDrawable(String source) {
                    Drawable drawable = null;
                    int sourceId = GeneralUtils.parseInt(source);
                    drawable = context.getResources().getDrawable(sourceId);
                    if (drawable != null) {
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                                drawable.getIntrinsicHeight());
                    }
                    return drawable;
                }
            };

            // The size is applied only when positive, in setTextSize's default unit of scaled
            // pixels. The text itself is parsed as HTML, so any markup in it is interpreted.
            if (textSize > 0) {
                normalView.setTextSize(textSize);
            }
            normalView.setText(Html
                    .fromHtml("<img src=\"" + imgId + "\"> " + text, imageGetter,
                            null));
        } else {
            normalView.setText(text);
        }
    }

    /**
     * 店员列表 显示 的---- 自营
     * @param context
     * @param text
     * @param normalView
     * @param textSize
     */
    public static void showZiyinIconBeforeTxt(final Context context, String text, TextView normalView, int textSize) {
        int zyIcon = R.mipmap.pos_order_icon_zi_ying;
        showTextWithImageHeader(context, normalView, text, zyIcon, textSize);
    }

    /**
     * 把控件转化为图片并保存
     * @param view
     */
    public static void viewSaveToImage(View view) {
        // Writes to shift.png in the external storage root, replacing any earlier file. The view
        // is measured and laid out at its wanted size before its drawing cache is read, and write
        // errors are only printed.
        File sdCardDir = Environment.getExternalStorageDirectory();
        File file = new File(sdCardDir, "/shift.png");
        view.measure(View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED));
        view.layout(0,0,view.getMeasuredWidth(),view.getMeasuredHeight());
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
