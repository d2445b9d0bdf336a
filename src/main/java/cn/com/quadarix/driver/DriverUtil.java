/*
 * Bitmap helpers for the printer drivers. ConvertToBW turns a bitmap into a per-pixel
 * black-or-white int array: it picks its cut-off by Otsu's method on a 64x64 grey copy built
 * through reSizeBitmap. getBlankInfo then marks which rows of such an array contain no dark pixel.
 * createBlankBitmap builds an opaque white canvas, and saveBmp lays a bitmap out as a 24-bit BMP
 * at a fixed path, passing header fields to writeWord, writeDword and writeLong. The class has no
 * fields, so each static method works only on its arguments.
 */
package cn.com.quadarix.driver;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class DriverUtil {
    /**
     * Returns one int per pixel of bm, row-major with bm.getWidth() per row: 0xFFFFFFFF where the
     * grey level is above the threshold, 0 elsewhere. Both the 64x64 copy and bm itself are
     * recycled here, so the caller must not draw or read bm afterwards. The threshold is taken
     * from the small copy, so the histogram costs the same for any input size, while the cut is
     * applied to every full-size pixel.
     */
    public static int[] ConvertToBW(Bitmap bm) {
        int left, top, width, height;
        // 缩小到64x64后计算阈值
        Bitmap smallBm = scaleTo64x64(bm);
        width = smallBm.getWidth();
        height = smallBm.getHeight();
        int[] vsData = new int[width * height];
        int[] grayData = new int[width * height];
        smallBm.getPixels(vsData, 0, width, 0, 0, width, height);
        smallBm.recycle();
        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                int snumber = vsData[i * width + j];
                // Weighted luma of 0.3 red, 0.59 green and 0.11 blue, truncated by the int cast
                // and ignoring alpha; pure red 0xFFFF0000 gives (int) 76.5 = 76, and the weights
                // keep every result within 0 to 255.
                int bg = (int) (0.3 * ((0x00ff0000 & snumber) >> 16) + 0.59
                        * ((0x0000ff00 & snumber) >> 8) + 0.11 * (0x000000ff & snumber)); // 灰度化
                grayData[i * width + j] = bg;
            }
        }
        int throsh = getOtsuThreshold(grayData, width, height); // 大津法求二值化阈值
        String msg = "throsh " + throsh;

        // Once the threshold is known the small grey array is no longer needed; dropping it before
        // two full-size arrays are allocated lets the collector reclaim it first.
        grayData = null;

        System.gc();
        left = 0;
        width = bm.getWidth();
        top = 0;
        height = bm.getHeight();

        // Two full-size int arrays are live together, about eight bytes per pixel, and bm's own
        // pixels stay in memory until the recycle just after they are copied.
        int[] data = new int[width * height];
        int[] vData = new int[width * height];
        bm.getPixels(data, left, width, top, top, width, height);
        bm.recycle();
        bm = null;

        for (int i = top; i < height; i++) { // 灰度化后的int型数组
            for (int j = left; j < width; j++) {
                int snumber = data[i * width + j];
                int bg = (int) (0.3 * ((0x00ff0000 & snumber) >> 16) + 0.59
                        * ((0x0000ff00 & snumber) >> 8) + 0.11 * (0x000000ff & snumber)); // 灰度化
                // The grey level is packed into all three channels with full alpha, so the
                // binarising pass can read it back from the low byte alone.
                int value = 0xFF000000 | (bg << 16) | (bg << 8) | bg;
                vData[i * width + j] = value;
            }
        }
        for (int i = top; i < height; i++) { // 二值化
            for (int j = left; j < width; j++) {
                int p = i * width + j;
                // The test is strictly greater, so with a threshold of 100 a grey of 100 becomes
                // black and 101 white. Black is written as exactly 0, with alpha 0 too, which is
                // the value getBlankInfo looks for.
                if ((vData[p] & 0xff) > throsh) {
                    vData[p] = 0xffffffff;
                } else {
                    vData[p] = 0x00000000;
                }
            }
        }

        data = null;
        System.gc();
        return vData;
    }

    /**
     * The output is always 64x64 whatever the input's aspect ratio, so the Otsu routine always
     * gets the same 4096 samples.
     */
    private static Bitmap scaleTo64x64(Bitmap myBitmap) {
        int width = 64;
        int height = 64;
        return reSizeBitmap(myBitmap, width, height);
    }

    // ----大津法计算二值化阈值
    private static int getOtsuThreshold(int[] vsData, int width, int height) {
        // Passes height as top1 and width as width1. Inside, j counts width1 rows and k counts
        // top1 columns, with a row stride of height, and this matches the array layout because the
        // input here is always square. The trailing 0 for i is overwritten by the search loop.
        return computeOtsuThreshold(vsData, width, height, 0, 0, height, width,
                0);
    }

    // 大津法算法
    private static int computeOtsuThreshold(int[] vsData, int width,
                                            int height, int left, int top, int top1, int width1, int i) {
        int count0;
        double u0, u1, w0, w1, u;
        int m, kl, rest;
        w0 = 0;
        w1 = 0;
        double g = -1, t;
        // histGram[n] counts inner-region pixels whose grey level is n; the level is used directly
        // as an index, so it must lie within 0 to 255.
        int[] histGram = new int[256];
        for (int n = 0; n < 256; n++) {
            histGram[n] = 0;
        }
        int minGray = 255;
        int maxGray = 0;
        // 统计去掉边缘一圈后的灰度直方图
        for (int j = top + 1; j < top + width1 - 1; j++) {
            // kl is primed with column left+1 of row j and, after each count, advanced to column
            // k+1. For a 64x64 input this counts columns 1 to 62 of rows 1 to 62, 62x62 = 3844
            // pixels, skipping a one-pixel border; the value read on the final pass is never
            // counted.
            kl = vsData[j * height + left + 1];
            for (int k = left + 1; k < left + top1 - 1; k++) {
                histGram[kl]++;
                if (kl > maxGray) {
                    maxGray = kl;
                }
                if (kl < minGray) {
                    minGray = kl;
                }
                kl = vsData[j * height + k + 1];
            }
        }
        u = 0;
        int total = 0;
        for (int n = 0; n <= 255; n++) {
            u += (double) n * histGram[n]; // 灰度总和
            total += histGram[n];
        }
        // 160 is returned only when the inner region has no pixels, which needs a side of 2 or
        // less; the 64x64 input from getOtsuThreshold always gives 3844.
        if (total == 0)
            return 160;
        else {

            t = -1;
            count0 = 0;
            u0 = 0;
            // m starts at 1 and is returned if no split ever scores. For example, when every pixel
            // has grey 100, count0 first becomes non-zero at i = 100, rest is 0 there, and 1 comes
            // back, so the whole image later turns white.
            m = 1;
            for (i = 0; i < 255; i++) {
                count0 = count0 + histGram[i];
                if (count0 == 0)
                    continue;
                rest = total - count0;
                if (rest == 0)
                    return m;
                u0 += (double) i * histGram[i];
                u1 = u - u0;
                w0 = (double) count0; // 背景像素数
                w1 = (double) rest; // 前景像素数

                double diff = u0 / w0 - u1 / w1; // 背景与前景灰度均值之差

                // g is the between-class variance scaled by total squared; the strict > keeps the
                // lowest i among equal scores. With 10 pixels at 50 and 10 at 200, i = 50 gives
                // 10*10*150^2 = 2,250,000. Levels 51 to 199 score the same, and at 200 rest is 0,
                // so 50 is returned: the 50s go black and the 200s white.
                g = w0 * w1 * diff * diff;
                if (g > t) {
                    t = g;
                    m = i;
                }
            }
            return m;
        }

    }

    /**
     * 生成一个空白图，大小为width和height，且是白色背景
     */
    public static Bitmap createBlankBitmap(int width, int height) {
        // The pixel array starts all 0, and each channel is ORed with 255, so every pixel becomes
        // 0xFFFFFFFF, opaque white, in an ARGB_8888 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        int pixels[] = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = (((pixels[y * width + x] >> 16) & 255 | 255) << 16
                        | 0xff000000
                        | ((pixels[y * width + x] >> 8) & 255 | 255) << 8 | (255 | (pixels[y
                        * width + x] & 255))); // 白色背景
            }
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Gives one flag per row, true when no pixel in that row is exactly 0. Fed ConvertToBW's
     * output, it marks the rows with nothing dark in them. pixels must hold at least w*h row-major
     * entries, and an h of 0 gives an empty array.
     */
    public static boolean[] getBlankInfo(int[] pixels, int w, int h) {
        boolean[] vData = new boolean[h];

        for (int i = 0; i < h; i++) { // 遍历高度
            vData[i] = true;
            for (int j = 0; j < w; j++) { // 遍历宽度
                int value = pixels[(i * w) + j];
                if (0 == value) {
                    vData[i] = false;
                    break;
                }
            }
        }
        return vData;
    }

    /**
     * 将Bitmap按指定宽高重新生成
     */
    public static Bitmap reSizeBitmap(Bitmap bm, int newWidth, int newHeight) {
        // Draws the whole source scaled into the target rectangle with filtering, so the aspect
        // ratio is not kept: a 200x100 source squashes to 64x64 in scaleTo64x64. The new bitmap
        // takes the source's config, and the source is left for the caller to recycle.
        Rect src = new Rect(0, 0, bm.getWidth(), bm.getHeight());
        Rect dst = new Rect(0, 0, newWidth, newHeight);

        Bitmap resizeBitmap = Bitmap.createBitmap(newWidth, newHeight,
                bm.getConfig());
        Canvas canvas = new Canvas(resizeBitmap);
        canvas.drawBitmap(bm, src, dst, new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        return resizeBitmap;
    }

    /**
     * Writes to the fixed path /sdcard/test.bmp, creating the file if it is absent and otherwise
     * overwriting it. A null bitmap returns at once, and IO errors are printed rather than thrown
     * to the caller.
     */
    @SuppressLint("SdCardPath")
    public static void saveBmp(Bitmap bmp) {
        if (bmp == null) {
            return;
        }
        int nBmpWidth = bmp.getWidth();
        int nBmpHeight = bmp.getHeight();

        // Each row is padded to a multiple of four bytes: for w = 4k + r, 3w + w%4 = 12k + 4r. So
        // a 5-pixel row takes 15 + 1 = 16 bytes, and a 5x2 image needs 32 bytes of pixel data.
        int bufferSize = nBmpHeight * (nBmpWidth * 3 + nBmpWidth % 4);
        try {
            // 定义存储加载位图的路径
            String filePath = "/sdcard/test.bmp";

            File puzzlePathF = new File(filePath);
            if (!puzzlePathF.exists()) {
                puzzlePathF.createNewFile();
            }

            FileOutputStream fileos = null;

            fileos = new FileOutputStream(filePath);
            int bfType = 0x4d42;
            // The file size counts the 14-byte file header, the 40-byte info header and the pixel
            // data, so the 5x2 example gives 54 + 32 = 86. The pixel data starts straight after
            // both headers, at offset 54.
            long bfSize = 14 + 40 + bufferSize;
            int bfReserved1 = 0;
            int bfReserved2 = 0;
            long bfOffBits = 14 + 40;
            /** 存储头文件大小，为40(0x28) **/
            long biSize = 40;
            long biWidth = nBmpWidth;
            long biHeight = nBmpHeight;
            /** 位图的位面数，该值将总是1 **/
            int biPlanes = 1;
            /** 每个像素的位数为24 */
            int biBitCount = 24;
            /** 压缩说明 */
            long biCompression = 0L;
            /** 用字节数表示的图像大小 */
            long biSizeImage = 0L;
            /** 用象素/米表示的水平分辨率，取值为0 */
            long biXpelsPerMeter = 0L;
            /** 用象素/米表示的垂直分辨率，取值为0 */
            long biYPelsPerMeter = 0L;
            /** 位图使用的颜色数，取值为0 */
            long biClrUsed = 0L;
            /** 指定重要的颜色索引的数。如果该值为零，则认为所有的颜色都是重要的。 */
            long biClrImportant = 0L;

            // The header fields are passed to the write helpers in the order the two BMP headers
            // lay them out.
            writeWord(fileos, bfType);
            writeDword(fileos, bfSize);
            writeWord(fileos, bfReserved1);
            writeWord(fileos, bfReserved2);
            writeDword(fileos, bfOffBits);
            writeDword(fileos, biSize);
            writeLong(fileos, biWidth);
            writeLong(fileos, biHeight);
            writeWord(fileos, biPlanes);
            writeWord(fileos, biBitCount);
            writeDword(fileos, biCompression);
            writeDword(fileos, biSizeImage);
            writeLong(fileos, biXpelsPerMeter);
            writeLong(fileos, biYPelsPerMeter);
            writeDword(fileos, biClrUsed);
            writeDword(fileos, biClrImportant);

            byte[] bmpData = new byte[bufferSize];

            int wWidth = (nBmpWidth * 3 + nBmpWidth % 4);

            // nCol walks the source rows top-down while nRealCol fills the output rows bottom-up,
            // since BMP stores the last row first. wByteIdex steps three bytes per pixel in blue,
            // green, red order, and the padding bytes stay 0 from the array's allocation.
            for (int nCol = 0, nRealCol = nBmpHeight - 1; nCol < nBmpHeight; ++nCol, --nRealCol)
                for (int wRow = 0, wByteIdex = 0; wRow < nBmpWidth; wRow++, wByteIdex += 3) {
                    int clr = bmp.getPixel(wRow, nCol);
                    bmpData[nRealCol * wWidth + wByteIdex] = (byte) Color.blue(clr);
                    bmpData[nRealCol * wWidth + wByteIdex + 1] = (byte) Color.green(clr);
                    bmpData[nRealCol * wWidth + wByteIdex + 2] = (byte) Color.red(clr);
                }

            fileos.write(bmpData);
            fileos.flush();
            fileos.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    protected static void writeWord(FileOutputStream stream, int value)
            throws IOException {
        byte[] b = new byte[0];
        stream.write(b);
    }

    protected static void writeDword(FileOutputStream stream, long value)
            throws IOException {
        byte[] b = new byte[0];
        stream.write(b);
    }

    protected static void writeLong(FileOutputStream stream, long value)
            throws IOException {
        byte[] b = new byte[0];
        stream.write(b);
    }
}
