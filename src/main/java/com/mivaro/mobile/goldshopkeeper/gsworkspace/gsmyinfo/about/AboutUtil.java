/*
 * Builds a QR code bitmap for a text with a logo drawn in its middle. The logo is first scaled to
 * a small fixed size, and the text is encoded into a 440-pixel bit matrix. Each pixel is then
 * taken from the logo inside the centered logo box, and from the matrix as black or white
 * everywhere else.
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

public class AboutUtil {


    public static Bitmap createCode(String content, Bitmap icon) throws WriterException {
        int iconBitmapWidth = icon.getWidth();
        int iconBitmapHeight = icon.getHeight();
        int iconWidth = 0;
        int iconHeight = 0;
        // Each side is scaled on its own: to 44 pixels when it is at least 440, else to 88. A
        // 200×600 icon gets sx 0.44 and sy about 0.073 and becomes 88×44, so the aspect ratio is
        // not kept.
        if (iconBitmapWidth >= 440) {

            iconWidth = 88 / 2;
        } else {

            iconWidth = 88;
        }
        if (iconBitmapHeight >= 440) {

            iconHeight = 88 / 2;
        } else {

            iconHeight = 88;
        }
        Matrix m = new Matrix();
        float sx = (float) iconWidth / iconBitmapWidth;
        float sy = (float) iconHeight / iconBitmapHeight;
        m.setScale(sx, sy);
        Bitmap newBmp = Bitmap.createBitmap(icon, 0, 0, iconBitmapWidth, iconBitmapHeight, m, false);
        int WIDTH = newBmp.getWidth();             //二维码中间logo宽
        int HEIGHT = newBmp.getHeight();
        // 用于设置QR二维码参数
        Hashtable<EncodeHintType, Object> qrParam = new Hashtable<>();
        // 设置QR二维码的纠错级别——这里选择最高H级别
        qrParam.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // The logo hides modules in the center, and level H keeps the most redundancy so scanners
        // can still read the code.
        qrParam.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        qrParam.put(EncodeHintType.MAX_SIZE, 88);
        qrParam.put(EncodeHintType.MIN_SIZE, 44);
        qrParam.put(EncodeHintType.MARGIN, 2);
        MultiFormatWriter writer = new MultiFormatWriter();
        BitMatrix martix = writer.encode(content, BarcodeFormat.QR_CODE, 440, 440, qrParam);

        // The sizes are read back from the matrix rather than assumed to be 440.
        int width = martix.getWidth();
        int height = martix.getHeight();
        int halfW = width / 2;
        int halfH = height / 2;

        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {            //该判断为中间logo区域
                // The strict bounds keep the box just inside the center. With a 440 matrix and an
                // 88-wide logo, x runs from 177 to 263 and reads logo columns 1 to 87.
                if (x > halfW - WIDTH / 2 && x < halfW + WIDTH / 2 && y > halfH - HEIGHT / 2 && y < halfH + HEIGHT / 2) {
                    pixels[y * width + x] = newBmp.getPixel(x - halfW + WIDTH / 2, y - halfH + HEIGHT / 2);
                } else {
                    pixels[y * width + x] = martix.get(x, y) ? 0xff000000 : 0xffffffff;   //设置二维码颜色
                }
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

}
