/*
 * Produces ZPL output for Android bitmaps by handing the pixel work to NativeDriver: each
 * InnerRemixBmp overload forwards its arguments to the matching ZPLC native call and returns its
 * int. RemixBmpInZPLC does the Java side itself. It copies the bitmap's pixels into a byte array,
 * sizes an output buffer and stores the native result in mDwPos. The resolution and page settings
 * it passes come from mPrintDPI and mPageConfig, which the constructor sets and setPageConfig can
 * replace.
 */
package cn.com.quadarix.driver;

import android.graphics.Bitmap;
import android.graphics.Point;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class ZPLCDriver extends AbsNativeDriver
{
    // ZPL指令系统
    public static List<PageConfig> sPageConfigs = new ArrayList<PageConfig>();
    public static List<Point>      sPrintDPI    = new ArrayList<Point>();

    static
    {
        sPageConfigs.add(PageConfig.ZPLPaper);

        sPrintDPI.add(new Point(203, 203));
        sPrintDPI.add(new Point(300, 300));
        sPrintDPI.add(new Point(200, 200));
    }

    public ZPLCDriver()
    {
        // Takes the last listed resolution, 200 by 200, as the default rather than the first.
        mPrintDPI = sPrintDPI.get(sPrintDPI.size() - 1);
        mPageConfig = sPageConfigs.get(0);
    }

    @Override
    public int InnerRemixBmp(byte[] bytePixels, int buffSze, int bitmapWidth, int bitmapHeight, long offSet, long length, byte[] data,
            int printerDpi, int lineSpaceHeight, int bitmapCount)
    {
        return NativeDriver.RemixBmpDataInZPLC(bytePixels, buffSze, bitmapWidth, bitmapHeight, offSet, length, data, printerDpi, lineSpaceHeight,
        		bitmapCount);
    }

    public byte[] RemixBmpInZPLC(long offset, long length, Bitmap bitmap)
    {
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        int buffSize = bitmap.getRowBytes();
        // ByteBuffer.allocate gives a heap buffer, so array() returns the copied pixels. For an
        // ARGB_8888 bitmap 100 wide and 50 tall, buffSize is typically 400 and the copy holds
        // 20000 bytes.
        ByteBuffer pixelsBuffer = ByteBuffer.allocate(bitmap.getByteCount());
        bitmap.copyPixelsToBuffer(pixelsBuffer);
        byte[] bytePixels = pixelsBuffer.array();

        // Two bytes per pixel, 10000 for that 100 by 50 bitmap; the returned array keeps this full
        // length.
        byte[] data = new byte[bitmap.getWidth() * bitmap.getHeight() * 2];

        // DPI x, DPI y and the page size's y fill the printerDpi, lineSpaceHeight and bitmapCount
        // slots of the native call; a null mPageConfig throws here.
        mDwPos = NativeDriver.RemixBmpDataInZPLC(bytePixels, buffSize, bitmapWidth, bitmapHeight, offset, length, data,
                mPrintDPI.x, mPrintDPI.y, mPageConfig.getPageSize().y);

        return data;
    }

    @Override
    public List<PageConfig> getAllPageSize()
    {
        return sPageConfigs;
    }

    @Override
    public List<Point> getAllPrintDPI()
    {
        return sPrintDPI;
    }

    public PageConfig getPageConfig()
    {
        return mPageConfig;
    }

    /**
     * Takes effect on the next RemixBmpInZPLC call.
     */
    public void setPageConfig(PageConfig mPageConfig)
    {
        this.mPageConfig = mPageConfig;
    }

	/**
	 * Like the seven-argument overload, with lineSpace passed through unchanged.
	 */
	@Override
	public int InnerRemixBmp(Bitmap picBuffers, long offSet, long length, byte[] data, int printerDpi,
			int lineSpaceHeight, int bitmapCount, int lineSpace) {
		return NativeDriver.RemixBmpInZPLC(picBuffers, offSet, length, data, printerDpi, lineSpaceHeight, bitmapCount,lineSpace);
	}

	@Override
	public int InnerRemixBmp(byte[] bytePixels, int buffSze, int bitmapWidth, int bitmapHeight, long offSet, long length,
			byte[] data, int printerDpi, int lineSpaceHeight, int bitmapCount, int lineSpace) {
		 return NativeDriver.RemixBmpDataInZPLC(bytePixels, buffSze, bitmapWidth, bitmapHeight, offSet, length, data, printerDpi, lineSpaceHeight,
	        		bitmapCount,lineSpace);
	}

	@Override
	public int InnerRemixBmp(Bitmap picBuffers, long offSet, long length, byte[] data, int printerDpi,
			int lineSpaceHeight, int bitmapCount) {
		return NativeDriver.RemixBmpInZPLC(picBuffers, offSet, length, data, printerDpi, lineSpaceHeight, bitmapCount);
	}

}
