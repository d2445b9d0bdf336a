/*
 * Renders a QR code bitmap for a text string with a small logo painted over its center. The logo
 * is scaled down first. The content is then encoded into a 440x440 bit matrix with the highest
 * error-correction level. Each output pixel comes either from the logo, inside a centered box of
 * the logo's size, or from the matrix as opaque black or white.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.about;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

public class QrCodeGenerator {

    /**
     * 创建二维码
     *
     * @param content  二维码的内容
     * @param logoIcon 二维码中间icon的图片
     * @return 生成的二维码图片
     * @throws WriterException
     */
    public static Bitmap generateQrCode(String content, Bitmap logoIcon) throws WriterException {
        int logoWidth = logoIcon.getWidth();
        int logoHeight = logoIcon.getHeight();

        // Each side is scaled to 88 px on its own, or to 44 px if that side is at least 440 px.
        // For example, a 200x200 logo gets factors 0.44 and becomes 88x88, and a 500x300 logo
        // becomes 44x88.
        int newLogoWidth = 88;
        int newLogoHeight = 88;

        if (logoWidth >= 440) {
            newLogoWidth = 44;
        }

        if (logoHeight >= 440) {
            newLogoHeight = 44;
        }

        Matrix matrix = new Matrix();
        // 缩放原图
        matrix.setScale((float) newLogoWidth / (float) logoWidth, (float) newLogoHeight / (float) logoHeight);
        // 得到新的图片
        Bitmap logo = Bitmap.createBitmap(logoIcon, 0, 0, logoWidth, logoHeight, matrix, false);
        // The sizes are read back from the scaled bitmap because rounding can make them differ
        // from the targets, and the overlay box below must match the real logo size.
        logoWidth = logo.getWidth();
        logoHeight = logo.getHeight();
        // Level H lets a scanner recover the modules hidden under the logo.
        Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
        // 设置字符集编码为UTF-8
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // 设置错误纠正级别为H
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MAX_SIZE, 88);
        hints.put(EncodeHintType.MIN_SIZE, 44);
        hints.put(EncodeHintType.MARGIN, 2);
        // 生成二维码
        BitMatrix result = new MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, 440, 440, hints);
        // 二维码的宽和高
        int prCodeWidth = result.getWidth();
        int prCodeHeight = result.getHeight();
        // The overlay uses strict bounds around the center. With a 440 px code and an 88 px logo,
        // x runs from 177 to 263 and maps to logo columns 1 to 87, so logo column and row 0 are
        // never drawn.
        int offsetWidth = prCodeWidth / 2;
        int offsetHeight = prCodeHeight / 2;

        // 保存二维码图片每个像素的颜色
        int[] pixels = new int[prCodeWidth * prCodeHeight];
        for (int y = 0; y < prCodeHeight; y++) {
            for (int x = 0; x < prCodeWidth; x++) {
                // 如果二维码的像素进入logoIcon的区域，则应该是logoIcon对应该位置的像素
                if (x > offsetWidth - logoWidth / 2 && x < offsetWidth + logoWidth / 2 && y > offsetHeight - logoHeight / 2 && y < offsetHeight + logoHeight / 2) {
                    pixels[y * prCodeWidth + x] = logo.getPixel(x - offsetWidth + logoWidth / 2, y - offsetHeight + logoHeight / 2);
                } else {
                    // 二维码上黑色像素部分，该像素颜色设置为黑色。
                    if (result.get(x, y)) {// 从result中读取二维码图片中指定位置上的像素是否为黑色
                        pixels[y * prCodeWidth + x] = 0xff000000;
                    } else {
                        pixels[y * prCodeWidth + x] = 0xffffffff;
                    }
                }

            }
        }

        Bitmap bitmap = Bitmap.createBitmap(prCodeWidth, prCodeHeight, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, prCodeWidth, 0, 0, prCodeWidth, prCodeHeight);

        return bitmap;
    }

}
