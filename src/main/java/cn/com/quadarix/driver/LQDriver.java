/*
 * Builds printer data for this driver by handing the bitmap work to native routines in
 * NativeDriver. It also publishes the page sizes and DPIs it supports. Every InnerRemixBmp
 * overload passes its arguments straight to the matching NativeDriver LQ function. RemixBmpInLQ
 * copies the bitmap's pixels into a byte array and uses the instance's mPrintDPI and mPageConfig,
 * which setPageConfig can change.
 */
package cn.com.quadarix.driver;

import android.graphics.Bitmap;
import android.graphics.Point;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * LQ打印机的驱动类
 * 
 */
public class LQDriver extends AbsNativeDriver {
	// 支持的页面大小
	public static List<PageConfig> sPageConfigs = new ArrayList<PageConfig>();
	// 支持的打印分辨率
	public static List<Point> sPrintDPI = new ArrayList<Point>();

	static {
		// Index 1 (A4) is the default page used by the constructor.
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

		sPrintDPI.add(new Point(180, 180));
		// The second DPI choice. The constructor's default is index 0, which is 180x180.
		sPrintDPI.add(new Point(360,360));
	}

	public LQDriver() {
		mPrintDPI = sPrintDPI.get(0);
		mPageConfig = sPageConfigs.get(1);
	}

	@Override
	public int InnerRemixBmp(Bitmap bitmap, long precisionX,
								long precisionY, byte[] outBuf, int offset, int printDPIX,
								int printDPIY, int pageHeight) {
		// The native routine's int result is returned unchanged.
		return NativeDriver.RemixBmpInLQ(bitmap, precisionX, precisionY, outBuf,
				offset, printDPIX, printDPIY, pageHeight);
	}

	@Override
	public int InnerRemixBmp(Bitmap bitmap, long precisionX,
								long precisionY, byte[] outBuf, int offset, int printDPIX,
								int printDPIY) {
		return NativeDriver.RemixBmpInLQ(bitmap, precisionX, precisionY, outBuf,
				offset, printDPIX, printDPIY);
	}

	@Override
	public int InnerRemixBmp(byte[] byteBitmap, int len, int width,
								int height, long precisionX, long precisionY, byte[] outBuf,
								int printDPIX, int printDPIY, int pageHeightInPixels,
								int pageWidthInPixels) {
		return NativeDriver.RemixBmpDataInLQ(byteBitmap, len, width, height,
				precisionX, precisionY, outBuf, printDPIX, printDPIY,
				pageHeightInPixels, pageWidthInPixels);
	}

	@Override
	public int InnerRemixBmp(byte[] byteBitmap, int len, int width,
								int height, long precisionX, long precisionY, byte[] outBuf,
								int HdpiX, int HdpiY, int printPageHegith) {
		return NativeDriver.RemixBmpDataInLQ(byteBitmap, len, width, height,
				precisionX, precisionY, outBuf, HdpiX, HdpiY, printPageHegith);
	}

	/**
	 * 通过本地库生成位图的打印数据，数据长度保存在mDwPos中
	 * 
	 * @param precisionX
	 * @param precisionY
	 * @param bitmap
	 * @return
	 */
	public byte[] RemixBmpInLQ(long precisionX, long precisionY, Bitmap bitmap) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int len = bitmap.getRowBytes();

		// A heap buffer of getByteCount bytes is used so that array() can hand its backing array
		// to native code. len gives the row stride in bytes.
		ByteBuffer bb = ByteBuffer.allocate(bitmap.getByteCount());
		bitmap.copyPixelsToBuffer(bb);
		byte[] b = bb.array();
		// Holds two bytes per pixel. Only the first mDwPos bytes are meant to be sent.
		byte[] outBuf = new byte[bitmap.getWidth() * bitmap.getHeight() * 2];

		// The page height passed in is the y value of mPageConfig's page size, so this changes
		// with setPageConfig.
		mDwPos = NativeDriver.RemixBmpDataInLQ(b, len, width, height,
				precisionX, precisionY, outBuf, mPrintDPI.x, mPrintDPI.y,
				mPageConfig.getPageSize().y);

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

	/**
	 * Takes effect on the next RemixBmpInLQ call, through the page height passed to native code.
	 */
	public void setPageConfig(PageConfig pageConfig) {
		this.mPageConfig = pageConfig;
	}

}
