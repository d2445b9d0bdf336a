/*
 * Builds square 1125-pixel share images from bitmaps and text, and downloads image bytes over
 * HTTP. mergePic stretches a background and a product image to fixed sizes, centres the product,
 * and draws a title and price. mergeLast and mergeLastNew produce the closing image; mergeLastNew
 * does it by filling an inflated layout with the scaled background, QR code and contact text, then
 * rendering it to a bitmap with copyByCanvas. getNewBitmap is the shared stretch-to-square step,
 * and mergeWxCodePic puts a QR code on a white backing. All methods are static and hold no state.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.mivaro.mobile.lsy.pos_sales.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class BitmapUtils {
    /**
     * Side of the square images produced by mergePic, mergeLast and mergeLastNew, and the size
     * getNewBitmap stretches to.
     */
    private final static int WIDTH_HEIGHT_BG = 1125;
    private final static int WIDTH_HEIGHT_GOODS = 640;
    /**
     * A title, measured with the title paint, must stay narrower than this; longer titles are
     * shortened with an ellipsis.
     */
    private final static int MAX_TITLE_WIDTH = 978;
    private final static int PRICE_MARGIN_RIGHT = 32;
    private final static int PRICE_MARGIN_BOTTOM = 32;
    /**
     * The currency symbol's right edge lies this far left of the price text's start, counted back
     * from the image's right edge; see mergePic.
     */
    private final static int PRICE_SYMBOL_MARGIN_RIGHT = 47;
    private final static int TITLE_SIZE = 80;
    private final static int PRICE_SIZE = 120;
    private final static int PRICE_SYMBOL_SIZE = 82;
    private final static int MARGIN_TOP_TITLE = 180;
    /**
     * 合成最后一张图片
     */
    public static Bitmap mergeLastNew(Context context, Bitmap bg,Bitmap qrCode, String address, String phone) {
        // A null context yields null; the other inputs are not null-checked, so bg and qrCode must
        // be non-null.
        if (context == null) {
            return null;
        }
        LayoutInflater factory = LayoutInflater.from(context);
        View view = factory.inflate(R.layout.lsy_pos_sales_pic_last, null);
        // Both the background and the QR code are stretched to 1125 square. The QR code is then
        // shown in a 216 by 216 view, so it is scaled down again on display.
        Bitmap newBitmap = getNewBitmap(bg);
        BitmapDrawable drawable = new BitmapDrawable(context.getResources(), newBitmap);
        Bitmap newCode = getNewBitmap(qrCode);
        BitmapDrawable codeDrawable = new BitmapDrawable(context.getResources(), newCode);
        LinearLayout llLastBg = view.findViewById(R.id.last_bg);
        RelativeLayout rlBottom = view.findViewById(R.id.rl_bottom);
        LinearLayout llWx = view.findViewById(R.id.ll_wx);
        llLastBg.setBackground(drawable);
        ViewGroup.LayoutParams lp = rlBottom.getLayoutParams();
        // The bottom bar is set to 300 and the QR view to 216, overriding the layout file; these
        // are raw pixels, not dp.
        lp.height=300;
        rlBottom.setLayoutParams(lp);
        final AppCompatTextView tvLastAddr = (AppCompatTextView) view.findViewById(R.id.last_address);
        final AppCompatTextView tvLastTel = (AppCompatTextView) view.findViewById(R.id.last_tel);
        final AppCompatTextView tvWxCode = (AppCompatTextView) view.findViewById(R.id.wx_code_tv);
        // The labels are wrapped in strong tags and rendered with Html.fromHtml so that only the
        // label is bold. Address and phone are appended as they are, so any markup in them is
        // interpreted too.
        String addr = "<strong>门店地址：</strong>" + address;
        tvLastAddr.setText(Html.fromHtml(addr));
        String tel = "<strong>联系电话：</strong>" + phone;
        tvLastTel.setText(Html.fromHtml(tel));
        ImageView imgViewQR = view.findViewById(R.id.last_code);
        ViewGroup.LayoutParams imgParams = imgViewQR.getLayoutParams();
        imgParams.height = 216;
        imgParams.width = 216;
        imgViewQR.setLayoutParams(imgParams);
        imgViewQR.setBackground(codeDrawable);
        // Renders the filled layout at its unconstrained measured size, then stretches that render
        // to 1125 square, so the layout's own aspect ratio is not kept.
        Bitmap copyReceiptBitmap = getNewBitmap(copyByCanvas(view));
        int width = WIDTH_HEIGHT_BG;
        int height = WIDTH_HEIGHT_BG;
        // RGB_565 has no alpha channel, so the final image is opaque.
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(copyReceiptBitmap, 0, 0, null);
        canvas.save();
        canvas.restore();
        return result;
    }

    /**
     * 合成中间图片
     */
    public static Bitmap mergePic(Context context, Bitmap bgBitmap, Bitmap goodsBitmap, String title, String price) {
        if (context == null) {
            return null;
        }
        // Missing images fall back to bundled resources instead of failing.
        if (bgBitmap == null) {
            bgBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.lsy_pos_sales_icon_bg_test);
        }
        if (goodsBitmap == null) {
            goodsBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.default_backgroud);
        }
        int bgW = bgBitmap.getWidth();
        int bgH = bgBitmap.getHeight();
        Matrix bgMatrix = new Matrix();
        // Each axis is scaled independently, so aspect ratio is not kept: a 750 by 1000 background
        // gets factors 1.5 and 1.125 and becomes 1125 square.
        float bgScaleWidth = (float) WIDTH_HEIGHT_BG / bgW;
        float bgScaleHeight = (float) WIDTH_HEIGHT_BG / bgH;
        bgMatrix.postScale(bgScaleWidth, bgScaleHeight);
        int goodsW = goodsBitmap.getWidth();
        int goodsH = goodsBitmap.getHeight();
        Matrix goodsMatrix = new Matrix();
        // The product image likewise becomes 640 square whatever its shape.
        float goodsScaleWidth = (float) WIDTH_HEIGHT_GOODS / goodsW;
        float goodsScaleHeight = (float) WIDTH_HEIGHT_GOODS / goodsH;
        goodsMatrix.postScale(goodsScaleWidth, goodsScaleHeight);
        Bitmap bgNewBm = Bitmap.createBitmap(bgBitmap, 0, 0, bgW, bgH, bgMatrix, true);
        Bitmap goodsNewBm = Bitmap.createBitmap(goodsBitmap, 0, 0, goodsW, goodsH, goodsMatrix, true);
        int bgNewW = bgNewBm.getWidth();
        int bgNewH = bgNewBm.getHeight();
        int goodsNewW = goodsNewBm.getWidth();
        int goodsNewH = goodsNewBm.getHeight();


        int width = WIDTH_HEIGHT_BG;
        int height = WIDTH_HEIGHT_BG;
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(bgNewBm, 0, 0, null);
        // Shifting right by one halves the spare space to centre the product: (1125 - 640) >> 1 =
        // 242 on both axes.
        canvas.drawBitmap(goodsNewBm, (bgNewW - goodsNewW) >> 1, (bgNewH - goodsNewH) >> 1, null);

        if (!TextUtils.isEmpty(title)) {
            Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            titlePaint.setFakeBoldText(true);
            titlePaint.setColor(Color.parseColor("#333333"));
            titlePaint.setTextSize(TITLE_SIZE);
            titlePaint.setTextAlign(Paint.Align.CENTER);
            // The paint is centre-aligned, so x is the middle of the image and 180 is the text
            // baseline.
            if(titlePaint.measureText(title)< MAX_TITLE_WIDTH) {
                canvas.drawText(title, bgNewW >> 1, MARGIN_TOP_TITLE, titlePaint);
            }else {
                String substring = "";
                int length = title.length();
                String show = title;
                // Drops one character at a time from the original title and appends three dots,
                // until the shortened text plus dots measures under 978 pixels.
                while (true){
                    if(titlePaint.measureText(show)>= MAX_TITLE_WIDTH){
                        length--;
                        substring = title.substring(0, length);
                        show = substring+ "...";
                    }else {
                        break;
                    }
                }
                canvas.drawText(show, bgNewW >> 1, MARGIN_TOP_TITLE, titlePaint);
            }

        }
        if (!TextUtils.isEmpty(price)) {
            Paint pricPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            pricPaint.setFakeBoldText(true);
            pricPaint.setColor(Color.WHITE);
            pricPaint.setTextSize(PRICE_SIZE);
            pricPaint.setTextAlign(Paint.Align.RIGHT);
            // With right alignment, the price ends 32 pixels from the right and its baseline sits
            // 32 pixels above the bottom, which is (1093, 1093) on a 1125 square.
            int priceX = bgNewW - PRICE_MARGIN_RIGHT;
            int priceY = bgNewH - PRICE_MARGIN_BOTTOM;
            canvas.drawText(price, priceX, priceY, pricPaint);
            Paint symbolPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            symbolPaint.setFakeBoldText(true);
            symbolPaint.setColor(Color.WHITE);
            symbolPaint.setTextAlign(Paint.Align.RIGHT);
            symbolPaint.setTextSize(PRICE_SYMBOL_SIZE);
            float textSize = pricPaint.measureText(price);
            // The symbol is also right-aligned and sits 15 pixels left of the price text. For a
            // price 200 pixels wide, the price spans 893 to 1093 and the symbol ends at 1125 - 200
            // - 47 = 878.
            float symbolX = bgNewW - textSize - PRICE_SYMBOL_MARGIN_RIGHT;
            canvas.drawText("¥", symbolX, priceY, symbolPaint);
        }

        canvas.save();
        canvas.restore();
        return result;
    }

    /**
     * 复制一份新的bitmap
     */
    private static Bitmap copyByCanvas(View view) {
        // 构建测量规则
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        // Both specs are UNSPECIFIED, so the detached view measures to its own content size with
        // no outside bound.
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        // 测量
        view.measure(widthMeasureSpec, heightMeasureSpec);
        // 布局
        int width = view.getMeasuredWidth();
        // A measured width or height of zero would make the following createBitmap call throw
        // IllegalArgumentException.
        int height = view.getMeasuredHeight();
        // Layout must follow measure, because draw relies on the positions that layout assigns to
        // the view and its children.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // 构建一个bitmap
        Bitmap bitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);
        // 把控件的内容画在一个背景透明的位图上，并转成位图
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        canvas.save();
        return bitmap;
    }

    /**
     * 合成二维码
     */
    public static Bitmap mergeWxCodePic(Bitmap qrCode) {
        // The output matches the QR code's size. Painting white first makes transparent pixels of
        // the code show white.
        int width = qrCode.getWidth();
        int height = qrCode.getHeight();
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        canvas.drawRect(0, 0, width, height, paint);
        canvas.drawBitmap(qrCode, 0, 0, null);
        canvas.save();
        canvas.restore();
        return result;
    }

    /**
     * 读取图片地址的数据并返回字节数组
     */
    public static byte[] getStream(String imgurl) {
        // A null URL returns a one-byte array, a malformed one an empty array, and an I/O failure
        // whatever bytes arrived before it.
        if (imgurl == null) {
            return new byte[1];
        } else {
            ByteArrayOutputStream outStream = new ByteArrayOutputStream();
            InputStream inputStream = null;
            URL url = null;
            HttpURLConnection con = null;
            try {
                url = new URL(imgurl);
            } catch (MalformedURLException e) {
                e.printStackTrace();
                return outStream.toByteArray();
            }
            try {
                // This is blocking network I/O, so callers must run it off Android's main thread.
                // Connecting waits up to 10 seconds and each read up to 5.
                con = (HttpURLConnection) url.openConnection();
                con.setConnectTimeout(10000);
                con.setReadTimeout(5000);
                con.setDoInput(true);
                con.connect();
                inputStream = con.getInputStream();
                byte[] data = new byte[1024];
                int len;
                // Copies the stream in 1024-byte chunks until read returns -1 at end of stream.
                while ((len = inputStream.read(data)) != -1) {
                    outStream.write(data, 0, len);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Cleanup runs on success and failure alike. Closing a ByteArrayOutputStream has
                // no effect, so toByteArray still works afterwards.
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    if (con != null) {
                        con.disconnect();
                    }
                    outStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return outStream.toByteArray();
        }
    }

    /**
     * 调整bitmap的大小
     */
    private static Bitmap getNewBitmap(Bitmap oldBitmap) {
        // Stretches any bitmap to 1125 square with independent axis factors; for example, 500 by
        // 250 becomes 1125 square via factors 2.25 and 4.5.
        int bgW = oldBitmap.getWidth();
        int bgH = oldBitmap.getHeight();
        Matrix bgMatrix = new Matrix();
        float bgScaleWidth = (float) WIDTH_HEIGHT_BG / bgW;
        float bgScaleHeight = (float) WIDTH_HEIGHT_BG / bgH;
        bgMatrix.postScale(bgScaleWidth, bgScaleHeight);
        oldBitmap = Bitmap.createBitmap(oldBitmap, 0, 0, bgW, bgH, bgMatrix, true);
        return oldBitmap;
    }

    /**
     * 合成最后一张图片
     */
    public static Bitmap mergeLast(Context context, Bitmap bg,Bitmap code, String address, String phone) {
        // A null context yields null; bg must be non-null. The address and phone arguments are not
        // drawn by this method.
        if (context == null) {
            return null;
        }
        int bgW = bg.getWidth();
        int bgH = bg.getHeight();
        Matrix bgMatrix = new Matrix();
        float bgScaleWidth = (float) WIDTH_HEIGHT_BG / bgW;
        float bgScaleHeight = (float) WIDTH_HEIGHT_BG / bgH;
        bgMatrix.postScale(bgScaleWidth, bgScaleHeight);
        Bitmap bgNewBm = Bitmap.createBitmap(bg, 0, 0, bgW, bgH, bgMatrix, true);
        Drawable drawable = context.getResources().getDrawable(R.drawable.lsy_pos_sales_shape_ffffff_r_18);
        // This panel canvas is RGB_565, so any transparent areas of the drawable resource are not
        // kept as transparency.
        Bitmap bitmap = Bitmap.createBitmap(1071, 300, Bitmap.Config.RGB_565);
        Canvas cavans = new Canvas(bitmap);
        drawable.setBounds(0, 0, cavans.getWidth(), cavans.getHeight());
        drawable.draw(cavans);

        int bNewW = bitmap.getWidth();
        int bNewH = bitmap.getHeight();
        Matrix bMatrix = new Matrix();
        float sclWidth = 1f;
        float sclHeight = 1f;
        bMatrix.postScale(sclWidth, sclHeight);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bNewW, bNewH, bMatrix, true);

        int width = WIDTH_HEIGHT_BG;
        int height = WIDTH_HEIGHT_BG;
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(bgNewBm, 0, 0, null);
        // Places the panel at (23, 795), so it spans x 23 to 1094 and y 795 to 1095 of the 1125
        // square, leaving 30 pixels below.
        canvas.drawBitmap(bitmap, 23, 795, null);
        canvas.save();
        canvas.restore();
        return result;
    }
}
