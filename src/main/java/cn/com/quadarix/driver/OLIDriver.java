/*
 * Binds the OLI mode of NativeDriver to the AbsNativeDriver interface, offering the same ten paper
 * sizes and the single 180x180 resolution as OKIDriver. The constructor defaults to the first
 * resolution and to the second page entry, A4. Each InnerRemixBmp overload forwards unchanged to
 * the matching NativeDriver OLI method. RemixBmpInLQ converts a whole Bitmap through the raw-pixel
 * path and records the native result in the inherited mDwPos.
 */
package cn.com.quadarix.driver;

import android.graphics.Bitmap;
import android.graphics.Point;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class OLIDriver extends AbsNativeDriver {

	/**
	 * These lists are shared mutable statics, returned as is by the getters, so changes made by
	 * any caller are seen by every OLIDriver.
	 */
	public static List<PageConfig> sPageConfigs ;
	public static List<Point> sPrintDPI;
	static
	{
		sPageConfigs = new ArrayList<PageConfig>();
		sPageConfigs.add(PageConfig.A3);
		sPageConfigs.add(PageConfig.A4);
		sPageConfigs.add(PageConfig.A5);
		sPageConfigs.add(PageConfig.Executive);
		sPageConfigs.add(PageConfig.Folio);
		sPageConfigs.add(PageConfig.Legal);
		sPageConfigs.add(PageConfig.Letter);
		sPageConfigs.add(PageConfig.Statement);
		sPageConfigs.add(PageConfig.Tabloid);
		sPageConfigs.add(PageConfig.Express9x5);
		
		sPrintDPI = new ArrayList<Point>();
		sPrintDPI.add(new Point(180,180));
	}
	
	public OLIDriver() {
		mPrintDPI = sPrintDPI.get(0);
		mPageConfig = sPageConfigs.get(1);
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
	
	@Override
	public int InnerRemixBmp(byte[] bmp, int rowBytes, int iWidth, int iHeight, long xpos, long ypos, byte[] bmpOut, int dpiX, int dpiY, int aimdpi) {
		return NativeDriver.RemixBmpDataInOLI(bmp, rowBytes, iWidth, iHeight, xpos, ypos,  bmpOut,  dpiX,  dpiY,  aimdpi);

	}

	@Override
	public int InnerRemixBmp(Bitmap bmpSrc, long xpos, long ypos, byte[] bmpOut, int dpiX, int dpiY, int aimdpi) {
		return NativeDriver.RemixBmpInOLI(bmpSrc, xpos, ypos, bmpOut, dpiX, dpiY, aimdpi);
	}

	@Override
	public int InnerRemixBmp(Bitmap bmpSrc, long xpos, long ypos, byte[] bmpOut, int dpiX, int dpiY, int aimdpi, int isMirror) {
		return NativeDriver.RemixBmpInOLI( bmpSrc, xpos, ypos, bmpOut, dpiX, dpiY, aimdpi, isMirror);
	}

	@Override
	public int InnerRemixBmp(byte[] bmp, int rowBytes, int iWidth, int iHeight, long xpos, long ypos, byte[] bmpOut, int dpiX, int dpiY, int aimdpi, int isMirror) {
		return NativeDriver.RemixBmpDataInOLI(bmp, rowBytes, iWidth, iHeight, xpos, ypos,  bmpOut,  dpiX,  dpiY,  aimdpi, isMirror);
	}

    /**
     * Despite LQ in its name, this converts through the OLI raw-pixel native method at a fixed
     * 180x180, with aimdpi 0 and isMirror 0 coming from the wrapper.
     */
    public byte[] RemixBmpInLQ(long xpos, long ypos, Bitmap bmp) {
        int bmpWidth = bmp.getWidth();
        int bmpHeight = bmp.getHeight();
        int rowBytes = bmp.getRowBytes();
        ByteBuffer bf = ByteBuffer.allocate(bmp.getByteCount());
        bmp.copyPixelsToBuffer(bf); //放到缓存里面了
        byte[] pixelsBuffer = bf.array(); //从缓存里面读取所有字节

        // The buffer is sized at two bytes per pixel, and the whole array is returned however much
        // the native call fills.
        byte[] bmpOut = new byte[bmp.getWidth() * bmp.getHeight() * 2];
        mDwPos = NativeDriver.RemixBmpDataInOLI(pixelsBuffer, rowBytes, bmpWidth, bmpHeight, xpos, ypos, bmpOut, 180, 180, 0);
        return bmpOut;
    }

}
