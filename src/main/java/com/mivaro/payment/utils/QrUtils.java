/*
 * Turns strings into black-and-white Android bitmaps with ZXing: Code 128 barcodes, plain QR
 * codes, and QR codes with a centred logo. Each public builder encodes the text into a BitMatrix,
 * then paints set modules as opaque black and the rest as opaque white. creatBarCode and
 * createQRCode trim the border afterwards with toBitmap's symmetric crop. The createQRImage
 * overloads crop the matrix itself with deleteWhite before painting. The logo overload then
 * composes the result through addLogo and recycles the logo bitmap it was given. All members are
 * static and no state is shared between calls.
 */
package com.mivaro.payment.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.TypedValue;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

/**
 * QrUtils
 */
public class QrUtils {
    private static final String TAG = QrUtils.class.getSimpleName();
    /**
     * Because this is 0, toBitmap's trim subtracts nothing and crops exactly at the first dark
     * pixel; a larger value would keep that many pixels of border on each side.
     */
    private static final int PADDING_SIZE_MIN = 0;

    /**
     * 将logo添加到二维码
     *
     * @param qrcode 二维码
     * @param logo   logo图像
     * @return 结果图像
     */
    private static Bitmap addLogo(Bitmap qrcode, Bitmap logo) {

        Bitmap result = null;

        // A missing or zero-sized QR yields null, but a missing or zero-sized logo returns the QR
        // bitmap itself rather than a copy.
        if (qrcode == null) {
            return null;
        }

        if (logo == null) {
            return qrcode;
        }

        // 获取图片的宽高
        int qrcodeWidth = qrcode.getWidth();
        int qrcodeHeight = qrcode.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();

        if (qrcodeWidth == 0 || qrcodeHeight == 0) {
            return null;
        }

        if (logoWidth == 0 || logoHeight == 0) {
            return qrcode;
        }

        // logo大小为二维码整体大小的1/5
        float scaleFactor = qrcodeWidth * 1.0f / 5 / logoWidth;
        // The factor comes from the widths alone and is applied to both axes, so the logo keeps
        // its aspect ratio; e.g. a 400 px QR and a 200 px logo give 400/5/200 = 0.4, drawing the
        // logo 80 px wide.
        Bitmap canvasBitmap = Bitmap.createBitmap(qrcodeWidth, qrcodeHeight,
                Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(canvasBitmap);
            canvas.drawBitmap(qrcode, 0, 0, null);
            // The scale is set after the QR is drawn, so it only affects the logo. The logo is
            // drawn at its unscaled centred offset ((400-200)/2 = 100 in the example) and then
            // shrunk about the canvas centre, which keeps it centred.
            canvas.scale(scaleFactor, scaleFactor, qrcodeWidth / 2,
                    qrcodeHeight / 2);
            canvas.drawBitmap(logo, (qrcodeWidth - logoWidth) / 2,
                    (qrcodeHeight - logoHeight) / 2, null);
            canvas.save();
            canvas.restore();
            // result is assigned only after every draw succeeds, so an exception makes the method
            // return null, not the plain QR.
            result = canvasBitmap;
        } catch (Exception e) {
            e.getStackTrace();
        }

        return result;
    }

    /**
     * 创建条形码
     *
     * @param content 条形码
     * @param width   宽度
     * @param height  高度
     * @return bitmap
     */
    public static Bitmap creatBarCode(String content, int width, int height) {
        // Encodes as CODE_128 with a UTF-8 hint; any failure, such as a WriterException or an
        // invalid size, ends in the null return below.
        try {
            Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            BitMatrix matrix = new MultiFormatWriter().encode(content,
                    BarcodeFormat.CODE_128, width,
                    height, hst);
            return toBitmap(matrix);
        } catch (Exception e) {
            e.toString();
        }
        return null;
    }

    /**
     * 生成二维码
     *
     * @param text 字符串
     * @param sz   图片大小
     * @return bitmap
     * @throws WriterException
     */
    public static Bitmap createQRCode(String text, int sz)
            throws WriterException {

        // Unlike the other builders, this one lets WriterException reach the caller; no margin or
        // error-correction hint is set, so ZXing's defaults apply before toBitmap trims the
        // border.
        Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();
        hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
        BitMatrix matrix = new MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE,
                sz, sz, hst);
        return toBitmap(matrix);
    }


    /**
     * 用字符串生成二维码图片
     *
     * @param order 字符串
     * @param size  图片宽度
     * @param qrcodeSize 图片高度
     * @param margin 边距
     * @return Bitmap
     */
    public static Bitmap createQRImage(String order, int size, int qrcodeSize,
                                       int margin) {
        // Null or empty text returns null before any encoding, and any exception during encoding,
        // cropping or painting also returns null.
        try {
            // 判断URL合法性
            if (order == null || "".equals(order) || order.length() < 1) {
                return null;
            }
            QRCodeWriter writer = new QRCodeWriter();

            Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.MARGIN, margin);
            // Level H is the highest ZXing error-correction level, so the most modules can be
            // covered and still decode, as with the centre logo the other overload draws.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);

            // 生成二维码矩阵信息
            BitMatrix matrix = writer.encode(order, BarcodeFormat.QR_CODE,
                    size, qrcodeSize, hints);

            // 去白边
            matrix = deleteWhite(matrix);

            // Dimensions are read again because deleteWhite crops to the bounding box of dark
            // modules. The bitmap can therefore be smaller than size × qrcodeSize, and the quiet
            // zone requested through MARGIN is removed along with the rest of the border.
            int matrixWidth = matrix.getWidth();
            int matrixHeight = matrix.getHeight();

            // 二维矩阵转为一维像素数组,也就是一直横着排了
            int[] pixels = new int[matrixWidth * matrixHeight];
            for (int y = 0; y < matrixHeight; y++) {
                for (int x = 0; x < matrixWidth; x++) {
                    if (matrix.get(x, y)) {
                        // The row-major index y * width + x matches the stride of matrixWidth
                        // passed to setPixels; e.g. on a 100-wide matrix, cell (3,2) goes to index
                        // 203.
                        pixels[y * matrixWidth + x] = 0xff000000;
                    } else {
                        pixels[y * matrixWidth + x] = 0xffffffff;
                    }
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(matrixWidth, matrixHeight,
                    Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth,
                    matrixHeight);

            return bitmap;
        } catch (Exception e) {
            return null;
        }

    }


    /**
     * 去除二维码偏留白
     *
     * @param matrix
     * @return
     */
    private static BitMatrix deleteWhite(BitMatrix matrix) {
        // getEnclosingRectangle gives {left, top, width, height} of the set bits, and each copied
        // cell is shifted by (left, top); e.g. with left = top = 20, source cell (20,20) becomes
        // (0,0).
        int[] rec = matrix.getEnclosingRectangle();
        int resWidth = rec[2];
        int resHeight = rec[3];

        BitMatrix resMatrix = new BitMatrix(resWidth, resHeight);
        resMatrix.clear();
        for (int i = 0; i < resWidth; i++) {
            for (int j = 0; j < resHeight; j++) {
                if (matrix.get(i + rec[0], j + rec[1]))
                    resMatrix.set(i, j);
            }
        }
        return resMatrix;
    }

    /**
     * 像素转换
     *
     * @param context context
     * @param dip     dip
     * @return int
     */
    private static int getDipSize(Context context, int dip) {
        // Converts dp to pixels with the display density and truncates the fraction; e.g. 10 dp at
        // density 2.75 gives 27.5, returned as 27. The context must be non-null.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Paints the matrix, then trims an equal border from opposite sides, using the first dark
     * pixel in scan order as both the left and the top inset.
     */
    private static Bitmap toBitmap(BitMatrix matrix) {
        int w = matrix.getWidth();
        int h = matrix.getHeight();

        int[] pixels = new int[w * h];
        boolean first = true;
        int firstWidth = 0;
        int firstHeight = 0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (matrix.get(x, y)) {
                    // Only the first dark pixel is recorded. Rows are scanned top to bottom, so
                    // its y is the top edge of the drawing and its x is the leftmost dark pixel in
                    // that row. For a QR code that row starts at the top-left finder pattern.
                    if (first) {
                        first = false;
                        firstWidth = x;
                        firstHeight = y;
                    }
                    pixels[y * w + x] = 0xff000000;
                } else {
                    pixels[y * w + x] = 0xffffffff;
                }
            }
        }
        Bitmap p = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        p.setPixels(pixels, 0, w, 0, 0, w, h);

        // The crop happens only when the left inset is positive, and it assumes the right and
        // bottom margins equal the left and top ones. E.g. a 300×300 matrix whose first dark pixel
        // is at (20,20) becomes 260×260 from (20,20). For a barcode whose bars start on row 0,
        // firstHeight is 0, so only the width is trimmed.
        if (firstWidth > PADDING_SIZE_MIN) {
            // 处理二维码小方块向左偏的情况(左右偏移的误差一致)
            firstWidth -= PADDING_SIZE_MIN;
            firstHeight -= PADDING_SIZE_MIN;
            if (firstWidth >= 0 && firstHeight >= 0) {
                p = Bitmap.createBitmap(p, firstWidth, firstHeight, w - firstWidth * 2, h
                        - firstHeight * 2);
            }
        }
        return p;
    }

    /**
     * 用字符串生成二维码图片
     * @param order 字符串
     * @param srcbitmap logo图像
     * @param size  图片宽度
     * @param qrcodeSize 图片高度
     * @param margin 边距
     * @return Bitmap
     */
    public static Bitmap createQRImage(String order,Bitmap srcbitmap, int size, int qrcodeSize,
                                       int margin) {
        // Follows the same encode, deleteWhite and paint steps as the overload above, then adds a
        // logo when srcbitmap is non-null.
        try {
            // 判断URL合法性
            if (order == null || "".equals(order) || order.length() < 1) {
                return null;
            }
            QRCodeWriter writer = new QRCodeWriter();
            // 二维码的一些数据信息
            Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");

            hints.put(EncodeHintType.MARGIN, margin);
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // 生成二维码矩阵信息
            BitMatrix matrix = writer.encode(order, BarcodeFormat.QR_CODE,
                    size, qrcodeSize, hints);// 生成二维码矩阵信息
            // 去白边
            matrix = deleteWhite(matrix);

            int matrixWidth = matrix.getWidth();
            int matrixHeight = matrix.getHeight();
            // 二维矩阵转为一维像素数组,也就是一直横着排了
            int[] pixels = new int[matrixWidth * matrixHeight];
            for (int y = 0; y < matrixHeight; y++) {
                for (int x = 0; x < matrixWidth; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * matrixWidth + x] = 0xff000000;
                    } else {
                        pixels[y * matrixWidth + x] = 0xffffffff;
                    }
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(matrixWidth, matrixHeight,
                    Bitmap.Config.ARGB_8888);

            bitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth,
                    matrixHeight);

            // 合成图像
            if(null != srcbitmap) {
                // addLogo returns a new bitmap; the plain QR bitmap it was drawn from is not
                // recycled here, and a null from a failed composition is passed straight back.
                bitmap = addLogo(bitmap, srcbitmap);
            }

            // Once this point is reached, the caller's logo bitmap is recycled whether or not
            // composition succeeded, so the caller must not reuse it after this call.
            if (null != srcbitmap && !srcbitmap.isRecycled()) {
                srcbitmap.recycle();
            }
            return bitmap;

        } catch (Exception e) {
            return null;
        }

    }
}
