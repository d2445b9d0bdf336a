/*
 * Turns an Android bitmap into a stream of printer command bytes for a 203-dpi dot printer.
 * RemixBmpIn or RemixBmpInLQ first converts the bitmap to black and white and stores per-row blank
 * flags in instance fields, then sizes a buffer and passes it to InnerRemixBmpInLQ. That method
 * writes an initialise command and a paper feed for the top offset, then walks the rows: runs of
 * blank rows become feed commands, and other rows are taken 24 at a time, packed by get24Rows and
 * written by writeRasterBand. These methods share the write position mDwPos, which ends as the
 * count of valid bytes.
 */
package cn.com.quadarix.driver;

import android.graphics.Bitmap;
import android.graphics.Point;

import java.util.ArrayList;
import java.util.List;

/**
 * 点阵打印驱动类
 */
public class JEPOSTPDriver extends AbsDriver {

	/**
	 * Shared by every instance; the constructor takes entry 0 of each list, so list order sets the
	 * defaults.
	 */
	public static List<PageConfig> sPageConfigs = new ArrayList<PageConfig>();
	/** 支持分辨率列表 */
	public static List<Point> sPrintDPI = new ArrayList<Point>();
	/**
	 * Row-major, one value per pixel of the last converted bitmap; a value of 0 marks a dot to
	 * print.
	 */
	private int[] pixels = null;
	private boolean[] blankRows = null;
	private int width = 0;
	private int height = 0;
	/**
	 * Rows per band; InnerRemixBmpInLQ emits bands only when this is 24.
	 */
	private int bandHeight = 24;

	static {
		sPageConfigs.add(PageConfig.EWidePage);
		sPageConfigs.add(PageConfig.ENarrowPage);

		/** 分辨率 */
		sPrintDPI.add(new Point(203, 203));
	}

	public JEPOSTPDriver() {
		mPrintDPI = sPrintDPI.get(0);
		mPageConfig = sPageConfigs.get(0);
	}

	/**
	 * Writes at mDwPos an 8-byte header 1D 76 30 00, bytes per row, and a fixed row count of 24,
	 * then 24 rows of pixels packed leftmost bit first, read from get24Rows' width columns of 3
	 * bytes.
	 */
	private void writeRasterBand(byte[][] data, byte[] out, float rate) {
		int x = 0, counter = 0;
		long w = width - 0;
		// Bytes per row, rounded up: width 100 gives 12 + 1 = 13, stored as low byte 13 and high
		// byte 0.
		int nRow = (int) (w / 8)
				+ (((w % 8) == 0) ? 0 : 1);
		long mdwPos =this.mDwPos;
		out[(int) (mdwPos + 0)] = 0x1D;
		out[(int) (mdwPos + 1)] = 0x76;
		out[(int) (mdwPos + 2)] = 0x30;
		out[(int) (mdwPos + 3)] = 0;
		out[(int) (mdwPos + 4)] = (byte) (nRow % 256);
		out[(int) (mdwPos + 5)] = (byte) (nRow / 256);
		out[(int) (mdwPos + 6)] = 24;
		out[(int) (mdwPos + 7)] = 0;
		this.mDwPos = mdwPos + 8;
		//数据
		for (int j = 0; j < 24; j++) {
			// Because x advances with j, row j is bit j % 8 of byte j >> 3 in each column.
			byte mask = (byte) (0x80 >> (j % 8));
			counter = 0;
			byte dataByte = 0;
			for (int i = 0; i < width; i++) {
				if ((data[i][x >> 3] & mask) != 0) {
					dataByte |= (byte) (0x80 >> counter);
				}
				if (++counter == 8) {
					counter = 0;
					out[(int) this.mDwPos++] = dataByte;
					dataByte = 0;
				}
			}
			// Pads the partial last byte so each row takes exactly nRow bytes; with width 100 it
			// holds 4 pixels.
			if (counter > 0) {
				out[(int) this.mDwPos++] =dataByte;
			}
			x++;
		}
	}

	/**
	 * Fills data from index 0 and leaves mDwPos at the byte count. It needs analysisBitmap to have
	 * run on the same bitmap, and it returns false only when get24Rows has no rows left.
	 */
	protected boolean InnerRemixBmpInLQ(long nx, long ny,
			byte[] data) {
		mDwPos = 0;
		setEscMByDPI();
		int i = 0;
		int empty = 0;
		long mdwPos =mDwPos;
		data[(int) (mdwPos + 0)] = 0x1B;
		data[(int) (mdwPos + 1)] = 0x40;
		mDwPos += 2;
		// The top offset is scaled by 203/254 and sent as 1B 4A feeds of at most 255 each. For
		// example, ny = 1000 gives 799, which becomes three feeds of 255 and one of 34. A zero or
		// negative ny adds no feed.
		int temp1 = (int) (Math.abs(ny) * 203 / 254);
		int num = temp1 / 0xff;
		if (ny > 0) {
			for (i = 0; i < num; i++) {
				mdwPos =mDwPos;
				data[(int) (mdwPos + 0)] = 0x1B;
				data[(int) (mdwPos + 1)] = 0x4A;
				data[(int) (mdwPos + 2)] = (byte) 0xFF;
				mDwPos += 3;
			}
			if (((temp1 % 0xff) > 0) || ((temp1 % 0xff) < 0)) {
				mdwPos = mDwPos;
				data[(int) (mdwPos + 0)] = 0x1B;
				data[(int) (mdwPos + 1)] = 0x4A;
				data[(int) (mdwPos + 2)] = (byte) (temp1 % 0xff);
				mDwPos += 3;
			}
		}
		long nW = height;
		// The left offset uses the same scale and is sent before each band when positive.
		int x = (int) ((203 * nx) / 254);
		for (i = 0; i < nW;) {
			empty = 0;
			// Rows past height count as blank, so the run stops at the end of the bitmap.
			while (isBlankLine(i) && (i < nW)) {
				i++;
				empty++;
			}
			if (empty > 0) {// 跳过空行
				// A blank run of n rows feeds n units, so 600 rows become two feeds of 255 and one
				// of 90.
				int tempEmpty = (int) (empty * 1.0f);
				int num1 = tempEmpty / 255;// 0xff
				for (int k = 0; k < num1; k++) {
					mdwPos =mDwPos;
					data[(int) (mdwPos + 0)] = 0x1B;
					data[(int) (mdwPos + 1)] = 0x4A;
					data[(int) (mdwPos + 2)] = (byte) 0xFF;
					mDwPos += 3;
				}
				if (((tempEmpty % 0xff) > 0) || ((tempEmpty % 0xff) < 0)) {
					mdwPos = mDwPos;
					data[(int) (mdwPos + 0)] = 0x1B;
					data[(int) (mdwPos + 1)] = 0x4A;
					data[(int) (mdwPos + 2)] = (byte) (tempEmpty % 0xff);
					mDwPos += 3;
				}
			}
			if (i >= nW) {
				break;
			}
			// 设置水平位置
			if (x > 0) {
				mdwPos =mDwPos;
				data[(int) (mdwPos + 0)] = 0x1B;
				data[(int) (mdwPos + 1)] = 0x24;
				// The position is split into low and high bytes, so x = 300 gives 44 and 1.
				data[(int) (mdwPos + 2)] = (byte) ((x % 256));
				data[(int) (mdwPos + 3)] = (byte) ((x / 256));
				mDwPos += 4;
			}

			if (bandHeight == 24) {
				byte[][] temp = get24Rows(i);
				if (temp == null)
					return false;
				// Advances a full band even when fewer rows remain; the missing rows stay as zero
				// bits and print nothing.
				i += 24;
				
				writeRasterBand(temp, data, 1.0f);
			}
		}
		// A single 00 byte ends the stream.
		mdwPos =mDwPos;
		data[(int) (mdwPos + 0)] = 0x00;
		mDwPos++;
		return true;
	}
	
	
	@Override
	public byte[] RemixBmpIn(long nx, long ny,
			Bitmap bitmap,Point orgReset, PageConfig mPageSize) {
		super.RemixBmpIn(nx, ny, bitmap, orgReset, mPageSize);
		return RemixBmpInLQ(nx,ny,bitmap);
	}
	
	
	@Override
	public byte[] RemixBmpIn(long nx, long ny,
			Bitmap bitmap, Point orgReset, PageConfig mPageSize,
			int pageForward) {
		super.RemixBmpIn(nx, ny, bitmap, orgReset, mPageSize);
		return RemixBmpInLQ(nx,ny,bitmap);
	}
	
	/**
	 * 针式打印机orga
	 * 
	 * @param nx
	 *            :x坐标
	 * @param ny
	 *            ：y坐标
	 * @param bitmap
	 *            :位图对象
	 * @return 成功 ：map buffer;失败：null;
	 */
	public byte[] RemixBmpInLQ(long nx, long ny, Bitmap bitmap) {
		// Must run before InnerRemixBmpInLQ, which reads pixels, blankRows, width and height.
		analysisBitmap(bitmap);
		
		// The buffer is width * height * 2 bytes plus room for each full 24-row band and its
		// headers and for the leading feed commands, and is returned whole; only the first
		// getDwPos() bytes hold commands.
		int bands = (bitmap.getHeight() + 23) / 24;
		// For a 384 x 100 bitmap with ny = 0, this is 76800 + 5 * (48 * 24 + 15) + 3 = 82638
		// bytes.
		byte[] datas = new byte[bitmap.getWidth() * bitmap.getHeight() * 2
				+ bands * (((bitmap.getWidth() + 7) / 8) * 24 + 15)
				+ (int) (Math.abs(ny) * 203 / 254 / 255 + 1) * 3];
		boolean ret = InnerRemixBmpInLQ(nx, ny, datas);
		if (ret == false){
			return null;
		}
		return datas;
	}

	protected void analysisBitmap(Bitmap bitmap){
		convertToBlackWhite(bitmap);
		width = bitmap.getWidth();
		height = bitmap.getHeight();
	}
	
	public void convertToBlackWhite(Bitmap bitmap) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		pixels = DriverUtil.ConvertToBW(bitmap);
		// The blank flags are computed from pixels, so this call must come after the conversion.
		blankRows = DriverUtil.getBlankInfo(pixels, width, height);
	}

	/**
	 * Returns null once nCurY reaches height. Otherwise it builds width columns of 3 bytes,
	 * putting band row y at bit 0x80 >> (y % 8) of byte y >> 3.
	 */
	protected byte[][] get24Rows(long nCurY) {
		if (nCurY >= height) {
			return null;
		}
		byte[][] nData = new byte[width][];
		// init
		for (long i = 0; i < width; i++) {
			byte[] cA = nData[(int) i];
			while (cA == null) {
				cA = new byte[3];
				nData[(int) i] = cA;
			}
		}
		// Clamps the band to the image, so a last band of 4 rows reads only those 4.
		long nEnd = nCurY + 24;
		if (nEnd > height) {
			nEnd = height;
		}
		for (byte y = 0; nCurY < nEnd; nCurY++, y++) {
			byte mask = (byte) (0x80 >> (y % 8));
			for (long x = 0; x < width; x++) {

				int ava = pixels[(int) (nCurY * width + x)];
				if (ava == 0) {
					nData[(int) x][y >> 3] |= mask;
				}
			}
		}
		return nData;
	}

	/**
	 * Packs the same way as get24Rows, but 48 rows into 6 bytes per column.
	 */
	protected byte[][] get48Rows(long nCurY) {
		if (nCurY >= height) {
			return null;
		}
		byte[][] nData = new byte[width][];
		// init
		for (long i = 0; i < width; i++) {
			byte[] cA = nData[(int) i];
			while (cA == null) {
				cA = new byte[6];
				nData[(int) i] = cA;
			}
		}
		long nEnd = nCurY + 48;
		if (nEnd > height) {
			nEnd = height;
		}
		for (byte y = 0; nCurY < nEnd; nCurY++, y++) {
			byte mask = (byte) (0x80 >> (y % 8));
			for (long x = 0; x < width; x++) {
				int ava = pixels[(int) (nCurY * width + x)];
				if (ava == 0) {
					nData[(int) x][y >> 3] |= mask;
				}
			}
		}
		return nData;
	}

	/**
	 * Packs the same way, but 8 rows into one byte per column.
	 */
	protected byte[][] get8Rows(long nCurY) {
		if (nCurY >= height) {
			return null;
		}
		byte[][] nData = new byte[width][];
		// init
		for (long i = 0; i < width; i++) {
			byte[] cA = nData[(int) i];
			while (cA == null) {
				cA = new byte[1];
				nData[(int) i] = cA;
			}
		}
		long nEnd = nCurY + 8;
		if (nEnd > height) {
			nEnd = height;
		}
		for (byte y = 0; nCurY < nEnd; nCurY++, y++) {
			byte mask = (byte) (0x80 >> (y % 8));
			for (long x = 0; x < width; x++) {
				int ava = pixels[(int) (nCurY * width + x)];
				if (ava == 0) {
					nData[(int) x][0] |= mask;
				}
			}
		}
		return nData;
	}

	protected boolean isBlankLine(long y) {
		if (y < height) {
			return blankRows[(int) y];
		}
		return true;
	}

	/**
	 * Only 203 x 203 dpi sets bandHeight; any other setting leaves its current value.
	 */
	protected void setEscMByDPI() {
		Point dpi =this.mPrintDPI;
		if (dpi.x == 203 && dpi.y == 203) {
			bandHeight = 24;// 模式 t
		}
	}
	@Override
	public List<PageConfig> getAllPageSize() {
		// Returns the shared static list itself, so a caller's changes affect every instance.
		return sPageConfigs;
	}

	@Override
	public List<Point> getAllPrintDPI() {
		return sPrintDPI;
	}

	@Override
	public long getDwPos() {
		// The number of valid bytes in the buffer from the last RemixBmpInLQ call.
		return mDwPos;
	}

	protected int getMheight() {
		return height;
	}

	protected int getMwidth() {
		return width;
	}

}
