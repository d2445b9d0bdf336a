/*
 * Driver offering the GS8L long and short papers at 203x203 DPI; the constructor starts on the
 * long paper. RemixBmpInLQ copies the bitmap's raw pixel bytes to NativeDriver together with the
 * DPI and the selected page height, and keeps the native result in mDwPos. InnerRemixBmp forwards
 * to NativeDriver, where the overloads that take quality use the EPOSGS8L routines and the others
 * use the GS8L ones.
 */
package cn.com.quadarix.driver;

import android.graphics.Bitmap;
import android.graphics.Point;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class EPOSGS8LDriver extends AbsNativeDriver {
    /**
     * One pair of lists serves all instances, and the getters hand them out unwrapped, so any
     * change made through them applies everywhere; get(0) supplies the defaults.
     */
    public static List<PageConfig> sPageConfigs = new ArrayList<>();
    public static List<Point> sPrintDPI = new ArrayList<>();
    static {
        sPageConfigs.add(PageConfig.GS8LLongPaper);
        sPageConfigs.add(PageConfig.GS8LShortPaper);
        sPrintDPI.add(new Point(203, 203));
    }

    public EPOSGS8LDriver(){
        mPrintDPI = sPrintDPI.get(0);
        mPageConfig = sPageConfigs.get(0);
    }

    /**
     * The y of the current page size is the last native argument, so switching between long and
     * short paper through setPageConfig changes the result. The output is sized at two bytes per
     * pixel, so 384x300 gives 230,400 bytes.
     */
    public byte[] RemixBmpInLQ(long wPara, long wWordCord, Bitmap bitmap) {
        int nBmpDataW = bitmap.getWidth();
        int nBmpDataH = bitmap.getHeight();
        int nRowBytes = bitmap.getRowBytes();
        ByteBuffer buffer = ByteBuffer.allocate(bitmap.getByteCount());
        bitmap.copyPixelsToBuffer(buffer);
        byte[] srcData = buffer.array();
        byte[] outData = new byte[bitmap.getWidth() * bitmap.getHeight() * 2];
        mDwPos = NativeDriver.RemixBmpDataInGS8L(srcData, nRowBytes , nBmpDataW, nBmpDataH,
                wPara, wWordCord, outData, mPrintDPI.x, mPrintDPI.y, mPageConfig.getPageSize().y);

        return outData;
    }

    @Override
    public List<PageConfig> getAllPageSize() {
        return sPageConfigs;
    }

    @Override
    public List<Point> getAllPrintDPI() {
        return sPrintDPI;
    }

    public PageConfig getPageConfig() {
        return mPageConfig;
    }

    /**
     * Any PageConfig is accepted, even one outside sPageConfigs, and RemixBmpInLQ will use its
     * height.
     */
    public void setPageConfig(PageConfig pageConfig) {
        mPageConfig = pageConfig;
    }

    /**
     * The quality overloads call RemixBmpInEPOSGS8L or RemixBmpDataInEPOSGS8L; those without
     * quality call the GS8L routines.
     */
    @Override
    public int InnerRemixBmp(Bitmap newbm, long wPara, long wWordCord, byte[] prepareData, int line, int cnt1, int nPageHeight, int quality) {
        return NativeDriver.RemixBmpInEPOSGS8L(newbm, wPara, wWordCord, prepareData, line, cnt1, nPageHeight, quality);
    }

    @Override
    public int InnerRemixBmp(Bitmap newbm, long wPara, long wWordCord, byte[] prepareData, int line, int cnt1, int nPageHeight) {
        return NativeDriver.RemixBmpInGS8L(newbm, wPara, wWordCord, prepareData, line, cnt1, nPageHeight);
    }

    @Override
    public int InnerRemixBmp(byte[] srcData, int nRowBytes, int nBmpDataW, int nBmpDataH, long wPara, long wWordCord, byte[] prepareData, int line, int cnt1, int nPageHeight, int quality) {
        return NativeDriver.RemixBmpDataInEPOSGS8L(srcData, nRowBytes , nBmpDataW, nBmpDataH,
                wPara, wWordCord, prepareData, line, cnt1, nPageHeight, quality);
    }

    @Override
    public int InnerRemixBmp(byte[] srcData, int nRowBytes, int nBmpDataW, int nBmpDataH, long wPara, long wWordCord, byte[] prepareData, int line, int cnt1, int nPageHeight) {
        return NativeDriver.RemixBmpDataInGS8L(srcData, nRowBytes , nBmpDataW, nBmpDataH,
                wPara, wWordCord, prepareData, line, cnt1, nPageHeight);
    }
}
