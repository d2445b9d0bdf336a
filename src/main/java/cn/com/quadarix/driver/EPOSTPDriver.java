/*
 * Turns images into printer data by handing all pixel work to native routines in NativeDriver. The
 * static lists hold the page sizes and the single 203x203 DPI. Every instance starts on the first
 * entry of each list. The getters return these shared lists themselves, so a change made through
 * them reaches every instance.
 */
package cn.com.quadarix.driver;

import android.graphics.Bitmap;
import android.graphics.Point;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * TP打印机驱动实现类
 */
public class EPOSTPDriver extends AbsNativeDriver {
    public static List<PageConfig> sPageConfigs = new ArrayList<>();
    public static List<Point> sPrintDPI = new ArrayList<>();

    static {
        sPageConfigs.add(PageConfig.EWidePage);
        sPageConfigs.add(PageConfig.ENarrowPage);

        sPrintDPI.add(new Point(203,203));
    }
    public EPOSTPDriver() {
        super();
        // Defaults are read from index 0, so each list must already hold an entry, which the
        // static block above ensures.
        mPrintDPI = sPrintDPI.get(0);
        mPageConfig = sPageConfigs.get(0);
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

    public void setPageConfig(PageConfig pageConfig) {
        mPageConfig = pageConfig;
    }

    @Override
    public int InnerRemixBmp(Bitmap bitmap, long srcX, long srcY, byte []data, int offset,int DPI_X, int DPI_Y)
    {
        // Each InnerRemixBmp overload forwards its arguments unchanged and returns the native
        // routine's int result.
        return NativeDriver.RemixBmpInEPOSTP(bitmap, srcX, srcY, data, offset,DPI_X,DPI_Y);
    }

    @Override
    public int InnerRemixBmp(byte[] data,int bpr,int xpixels,int ypixels,long srcX, long srcY, byte[] dst, int offset,int DPI_X, int DPI_Y)
    {
        return NativeDriver.RemixBmpDataInEPOSTP(data,bpr,xpixels,ypixels,srcX,srcY,dst,offset,DPI_X, DPI_Y);
    }

    @Override
    public int InnerRemixBmp(byte[] data,int bpr,int xpixels,int ypixels,long srcX, long srcY, byte[] dst, int offset,int DPI_X, int DPI_Y,int lineInterval)
    {
        return NativeDriver.RemixBmpDataInEPOSTP(data,bpr,xpixels,ypixels,srcX,srcY,dst,offset,DPI_X, DPI_Y,lineInterval);
    }
    @Override
    public int InnerRemixBmp(Bitmap bitmap, long srcX, long srcY, byte[] data, int offset,int DPI_X, int DPI_Y,int lineInterval) {
        return NativeDriver.RemixBmpInEPOSTP(bitmap, srcX, srcY, data, offset,DPI_X,DPI_Y,lineInterval);
    }
    public byte[] RemixBmpInLQ(long x,long y,Bitmap bitmap)
    {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int bpr = bitmap.getRowBytes();
        // copyPixelsToBuffer writes the pixels in the bitmap's own layout, getRowBytes() bytes per
        // row, which is why bpr is passed along with the size.
        ByteBuffer buffer = ByteBuffer.allocate(bitmap.getByteCount());
        bitmap.copyPixelsToBuffer(buffer);
        byte[] byBmpData = buffer.array();
        // Output space is two bytes per pixel and is not grown later, e.g. 76800 bytes for a
        // 384x100 bitmap.
        byte[] buf = new byte[bitmap.getWidth() * bitmap.getHeight() * 2];

        // The native return value is kept in mDwPos, but the whole buffer is returned whatever
        // that value is.
        mDwPos = NativeDriver.RemixBmpDataInEPOSTP(byBmpData,bpr,width,height,x,y,buf,mPrintDPI.x,mPrintDPI.y,0);

        return buf;
    }
}
