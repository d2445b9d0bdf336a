/*
 * Binds the OKI mode of NativeDriver to the AbsNativeDriver interface. Static lists fix the paper
 * sizes and the single print resolution on offer, and the constructor picks defaults from them.
 * Every InnerRemixBmp overload forwards straight to the matching NativeDriver OKI method. The
 * instance state lives in the inherited fields mPrintDPI, mPageConfig and mDwPos; RemixBmpInOKI
 * overwrites mDwPos on each call.
 */
package cn.com.quadarix.driver;

import android.graphics.Bitmap;
import android.graphics.Point;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class OKIDriver extends AbsNativeDriver {

	/**
	 * These lists are public, static and mutable, so one list is shared by every OKIDriver and by
	 * every caller of getAllPageSize or getAllPrintDPI. Reordering the page list changes the
	 * constructor's default, which is read from index 1 (A4 here).
	 */
	public static List<PageConfig> sPageConfigs;
	public static List<Point> sPrintDPI;

	static {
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
		// This is the only entry, so index 0 in the constructor always yields 180x180.
		sPrintDPI.add(new Point(180, 180));
	}

	public OKIDriver() {
		mPrintDPI = sPrintDPI.get(0);
		mPageConfig = sPageConfigs.get(1);
	}

	@Override
	public List<PageConfig> getAllPageSize() {
		return sPageConfigs;
	}

	@Override
	public List<Point> getAllPrintDPI() {
		return sPrintDPI;
	}

	@Override
	public int InnerRemixBmp(Bitmap bm, long xpos, long ypos, byte[] abData, int width, int height, int aimdpi) {
		return NativeDriver.RemixBmpInOKI(bm, xpos, ypos, abData, width, height, aimdpi);
	}

	@Override
	public int InnerRemixBmp(Bitmap bm, long xpos, long ypos, byte[] abData, int width, int height, int aimdpi, int isMirror) {
		return NativeDriver.RemixBmpInOKI(bm, xpos, ypos, abData, width, height, aimdpi, isMirror);
	}

	@Override
	public int InnerRemixBmp(byte[] bmp, int rowBytes, int iWidth, int iHeight, long xpos, long ypos, byte[] bmpOut, int dpiX, int dpiY, int aimdpi) {
		return NativeDriver.RemixBmpDataInOKI(bmp, rowBytes, iWidth, iHeight, xpos, ypos, bmpOut, dpiX, dpiY, aimdpi);
	}

	@Override
	public int InnerRemixBmp(byte[] bmp, int rowBytes, int iWidth, int iHeight, long xpos, long ypos, byte[] bmpOut, int dpiX, int dpiY, int aimdpi, int isMirror) {
		return NativeDriver.RemixBmpDataInOKI(bmp, rowBytes, iWidth, iHeight, xpos, ypos, bmpOut, dpiX, dpiY, aimdpi, isMirror);
	}

	/**
	 * Copies the bitmap's pixels into a heap buffer of getByteCount bytes and passes its backing
	 * array, with getRowBytes as the stride, at a fixed 180x180 with aimdpi 0 and isMirror 0. The
	 * output array is width*height*2 bytes, so a 384x100 bitmap gives 76800. The array is returned
	 * whole; the native result is kept in mDwPos.
	 */
	public byte[] RemixBmpInOKI(long xpos, long ypos, Bitmap bmp) {
		int bmpWidth = bmp.getWidth();
		int bmpHeight = bmp.getHeight();
		int rowBytes = bmp.getRowBytes();
		ByteBuffer bf = ByteBuffer.allocate(bmp.getByteCount());
		bmp.copyPixelsToBuffer(bf);
		byte[] pixelsBuffer = bf.array();
		byte[] bmpOut = new byte[bmpWidth * bmpHeight * 2];
		mDwPos = NativeDriver.RemixBmpDataInOKI(pixelsBuffer, rowBytes, bmpWidth, bmpHeight, xpos, ypos, bmpOut, 180, 180, 0);
		return bmpOut;
	}

	public PageConfig getPageConfig() {
		return mPageConfig;
	}

	/**
	 * The config is not checked against sPageConfigs, so any config, or null, is stored as is.
	 */
	public void setPageConfig(PageConfig config) {
		mPageConfig = config;
	}

}
