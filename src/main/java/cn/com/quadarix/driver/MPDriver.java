/*
 * Builds printer data for this driver through the NativeDriver MP routines, with one supported
 * page and two DPI choices. Each InnerRemixBmp overload passes its arguments straight to the
 * matching RemixBmpInMP or RemixBmpDataInMP function. RemixBmpInLQ copies the bitmap's raw pixels
 * into a byte array and calls RemixBmpDataInMP using mPrintDPI and the height of mPageConfig. It
 * stores the returned length in mDwPos.
 */
package cn.com.quadarix.driver;

import android.graphics.Bitmap;
import android.graphics.Point;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class MPDriver extends AbsNativeDriver {
    //支持的页面大小
    public static List<PageConfig> sPageConfigs = new ArrayList<PageConfig>();
    //支持的打印分辨率
    public static List<Point> sPrintDPI = new ArrayList<Point>();

    static {
        // MWidePage is the only page size, and the constructor takes it by default.
        sPageConfigs.add(PageConfig.MWidePage);
        sPrintDPI.add(new Point(160, 144));
        sPrintDPI.add(new Point(84, 72));
    }

    public MPDriver() {
        // The default DPI is 160x144. getAllPrintDPI returns the 84x72 choice, and the caller can
        // pick it.
        mPrintDPI = sPrintDPI.get(0);
        mPageConfig = sPageConfigs.get(0);
    }

    @Override
    public int InnerRemixBmp(Bitmap bitmap, long precisionX, long precisionY,
                                byte[] outBuf, int offset, int printDPIX,
                                int printDPIY, int pageHeight) {
        // The native result is returned as is, the same as in every overload below.
        return NativeDriver.RemixBmpInMP(bitmap, precisionX, precisionY, outBuf, offset,
                printDPIX, printDPIY, pageHeight);
    }

    @Override
    public int InnerRemixBmp(Bitmap bitmap, long precisionX, long precisionY,
                                byte[] outBuf, int offset, int printDPIX, int printDPIY) {
        return NativeDriver.RemixBmpInMP(bitmap, precisionX, precisionY, outBuf, offset, printDPIX, printDPIY);
    }

    @Override
    public int InnerRemixBmp(byte[] byteBitmap, int len, int width, int height,
                                long precisionX, long precisionY, byte[] outBuf,
                                int printDPIX, int printDPIY, int pageHeightInPixels, int pageWidthInPixels) {
        return NativeDriver.RemixBmpDataInMP(byteBitmap, len, width, height, precisionX, precisionY,
                outBuf, printDPIX, printDPIY, pageHeightInPixels, pageWidthInPixels);
    }

    @Override
    public int InnerRemixBmp(byte[] byteBitmap, int len, int width, int height, long precisionX, long precisionY,
                                byte[] outBuf, int printDPIX, int printDPIY, int printPageHegith) {
        return NativeDriver.RemixBmpDataInMP(byteBitmap,len,width,height,precisionX,precisionY,outBuf,printDPIX,printDPIY,printPageHegith);
    }

    /**
     * Despite the LQ in the name, this method calls the MP native routine.
     */
    public byte[] RemixBmpInLQ(long precisionX, long precisionY, Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int len = bitmap.getRowBytes();

        ByteBuffer bb = ByteBuffer.allocate(bitmap.getByteCount());
        bitmap.copyPixelsToBuffer(bb);
        byte[] b = bb.array();
        // The output buffer is sized at two bytes per pixel. The bytes after mDwPos are not part
        // of the print data.
        byte[] outBuf = new byte[bitmap.getWidth()*bitmap.getHeight()*2];

        // The returned value becomes mDwPos, the used length of outBuf.
        mDwPos = NativeDriver.RemixBmpDataInMP(b,len,width,height,precisionX,precisionY,outBuf,mPrintDPI.x,mPrintDPI.y,mPageConfig.getPageSize().y);

        return outBuf;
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
     * The y value of the new page's size is the page height passed to native code by RemixBmpInLQ.
     */
    public void setPageConfig(PageConfig pageConfig) {
        this.mPageConfig = pageConfig;
    }

}
