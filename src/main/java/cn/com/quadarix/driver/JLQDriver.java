/*
 * Turns an Android bitmap into a stream of ESC/P-style printer commands, working down the image
 * one band at a time. RemixBmpIn hands off to RemixBmpInLQ, which converts the bitmap to black and
 * white through analysisBitmap, sizes the output buffer and calls InnerRemixBmpInLQ. That method
 * writes a reset and page-length header and feeds down to the top offset. It then loops over the
 * image: a run of blank rows becomes a paper feed, and each remaining band is packed into column
 * bytes by a getNRows method and written by the matching encodeRowsN. All writers share the write
 * cursor mDwPos and the per-image fields pixels, blankRows, mwidth and mheight, so one instance
 * handles one conversion at a time.
 */
package cn.com.quadarix.driver;

import android.graphics.Bitmap;
import android.graphics.Point;

import java.util.ArrayList;
import java.util.List;

public class JLQDriver extends AbsDriver {
	/**
	 * Shared by every instance and returned as-is by getAllPageSize, so a caller that edits it
	 * changes the choices for all drivers. The constructor's default page depends on A4 staying at
	 * index 1.
	 */
	public static List<PageConfig> sPageConfigs = new ArrayList<PageConfig>();
	/**
	 * Holds only 180×180, which the constructor takes as the default DPI; setEscMByDPI maps that
	 * pair to escMode 39 with 24-row bands.
	 */
	public static List<Point> sPrintDPI = new ArrayList<Point>();

	static {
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
	}

	public JLQDriver() {
		mPrintDPI = sPrintDPI.get(0);
		mPageConfig = sPageConfigs.get(1);
	}

	/**
	 * Writes one 8-row band in which each column is a single byte. Columns are scanned left to
	 * right in alternating runs. A blank run becomes a horizontal skip whose count is multiplied
	 * by the passed scale; the caller passes columnScale. A run of inked columns becomes an ESC *
	 * header carrying escMode and the run length, followed by one byte per column. Counts go out
	 * low byte first, so 300 columns give 44 and 1.
	 */
	private void encodeRows8(byte rows[][], byte[] data, float emptyScale) {
		long y = 0, emptyxs;
		long barxs = 0;
		// 通过每一列来打印
		long mWidth = mwidth;
		while (y < mWidth) {
			// 统计空白区像素
			emptyxs = 0;
			while ((y < mWidth) && rows[(int) y][0] == 0) {
				y++;
				emptyxs++;
			}
			// Truncates toward zero, so 3 blank columns at scale 0.75 skip only 2 units, and a
			// single blank column at 0.5 emits no skip at all.
			long numEmpty = (int) (emptyxs * emptyScale);
			// 打印空白区域
			if (numEmpty > 0) {
				data[(int) mDwPos + 0] = 0x1b;
				data[(int) mDwPos + 1] = 0x5c;
				data[(int) mDwPos + 2] = (byte) (numEmpty % 256);
				data[(int) mDwPos + 3] = (byte) (numEmpty / 256);
				mDwPos += 4;
			}
			if (y >= mWidth) {
				break;
			}
			barxs = 0;

			/*
			 * 有图的部位才用ESC * m nL nH 图形数据
			 */

			// 统计非空列数
			while ((y < mWidth) && rows[(int) y][0] != 0) {
				y++;
				barxs++;
			}

			data[(int) mDwPos + 0] = 0x1b;
			data[(int) mDwPos + 1] = 0x2a;
			data[(int) mDwPos + 2] = escMode;
			data[(int) mDwPos + 3] = (byte) (barxs % 256);
			data[(int) mDwPos + 4] = (byte) (barxs / 256);
			mDwPos += 5;
			// 打印图形
			long longk = 0;
			while (longk < barxs)
			{
				// y already points past the run, so y - barxs is the run's first column.
				data[(int) mDwPos + 0] = rows[(int) (y - barxs + longk)][0];
				mDwPos++;
				longk++;
			}
		}
		// Ends every band with a carriage return and a 24/180-inch feed. setEscMByDPI prints 8-,
		// 24- and 48-row bands at 60, 180 and 360 rows per inch, so this one feed matches a band's
		// height in each case.
		data[(int) mDwPos + 0] = 0x0d;
		data[(int) mDwPos + 1] = 0x1b;
		data[(int) mDwPos + 2] = 0x4a;
		data[(int) mDwPos + 3] = 24;
		mDwPos += 4;

	}

	/**
	 * Same run scheme as encodeRows8 for 48-row bands, where each column is 6 bytes. A column
	 * counts as blank only when all 6 bytes are zero, and each inked column copies all 6 bytes in
	 * order.
	 */
	private void encodeRows48(byte rows[][], byte[] data, float emptyScale) {
		long y = 0, emptyxs;
		long barxs = 0;
		// 通过每一列来打印
		long mWidth = mwidth;
		while (y < mWidth) {
			// 统计空白区像素
			emptyxs = 0;
			while ((y < mWidth)
					&& (rows[(int) y][0] | rows[(int) y][1] | rows[(int) y][2]
							| rows[(int) y][3] | rows[(int) y][4] | rows[(int) y][5]) == 0) {
				y++;
				emptyxs++;
			}
			long numEmpty = (int) (emptyxs * emptyScale);
			// 打印空白区域
			if (numEmpty > 0) {
				data[(int) mDwPos + 0] = 0x1b;
				data[(int) mDwPos + 1] = 0x5c;
				data[(int) mDwPos + 2] = (byte) (numEmpty % 256);
				data[(int) mDwPos + 3] = (byte) (numEmpty / 256);
				mDwPos += 4;
			}
			if (y >= mWidth) {
				break;
			}
			barxs = 0;

			/*
			 * 有图的部位才用ESC * m nL nH 图形数据
			 */

			// 统计非空列数
			while ((y < mWidth)
					&& (rows[(int) y][0] | rows[(int) y][1] | rows[(int) y][2]
							| rows[(int) y][3] | rows[(int) y][4] | rows[(int) y][5]) != 0) {
				y++;
				barxs++;
			}

			data[(int) mDwPos + 0] = 0x1b;
			data[(int) mDwPos + 1] = 0x2a;
			data[(int) mDwPos + 2] = escMode;
			data[(int) mDwPos + 3] = (byte) (barxs % 256);
			data[(int) mDwPos + 4] = (byte) (barxs / 256);
			mDwPos += 5;
			// 打印图形
			long longk = 0;
			while (longk < barxs)
			{
				data[(int) mDwPos + 0] = rows[(int) (y - barxs + longk)][0];
				data[(int) mDwPos + 1] = rows[(int) (y - barxs + longk)][1];
				data[(int) mDwPos + 2] = rows[(int) (y - barxs + longk)][2];
				data[(int) mDwPos + 3] = rows[(int) (y - barxs + longk)][3];
				data[(int) mDwPos + 4] = rows[(int) (y - barxs + longk)][4];
				data[(int) mDwPos + 5] = rows[(int) (y - barxs + longk)][5];
				mDwPos += 6;
				longk++;
			}
		}
		data[(int) mDwPos + 0] = 0x0d;
		data[(int) mDwPos + 1] = 0x1b;
		data[(int) mDwPos + 2] = 0x4a;
		data[(int) mDwPos + 3] = 24;
		mDwPos += 4;

	}

	/**
	 * Same run scheme as encodeRows8 for 24-row bands, with 3 bytes per column; a column is blank
	 * only when all 3 are zero.
	 */
	private void encodeRows24(byte rows[][], byte[] data, float emptyScale) {
		long y = 0, emptyxs;
		long barxs = 0;
		// 通过每一列来打印
		long mWidth = mwidth;
		while (y < mWidth) {
			// 统计空白区像素
			emptyxs = 0;
			while ((y < mWidth)
					&& (rows[(int) y][0] | rows[(int) y][1] | rows[(int) y][2]) == 0) {
				y++;
				emptyxs++;
			}
			long numEmpty = (int) (emptyxs * emptyScale);
			// 打印空白区域
			if (numEmpty > 0) {
				data[(int) mDwPos + 0] = 0x1b;
				data[(int) mDwPos + 1] = 0x5c;
				data[(int) mDwPos + 2] = (byte) (numEmpty % 256);
				data[(int) mDwPos + 3] = (byte) (numEmpty / 256);
				mDwPos += 4;
			}
			if (y >= mWidth) {
				break;
			}
			barxs = 0;

			/*
			 * 有图的部位才用ESC * m nL nH 图形数据
			 */

			// 统计非空列数
			while ((y < mWidth)
					&& (rows[(int) y][0] | rows[(int) y][1] | rows[(int) y][2]) != 0) {
				y++;
				barxs++;
			}

			data[(int) mDwPos + 0] = 0x1b;
			data[(int) mDwPos + 1] = 0x2a;
			data[(int) mDwPos + 2] = escMode;
			data[(int) mDwPos + 3] = (byte) (barxs % 256);
			data[(int) mDwPos + 4] = (byte) (barxs / 256);
			mDwPos += 5;
			// 打印图形
			long longk = 0;
			while (longk < barxs)
			{
				data[(int) mDwPos + 0] = rows[(int) (y - barxs + longk)][0];
				data[(int) mDwPos + 1] = rows[(int) (y - barxs + longk)][1];
				data[(int) mDwPos + 2] = rows[(int) (y - barxs + longk)][2];
				mDwPos += 3;
				longk++;
			}
		}
		data[(int) mDwPos + 0] = 0x0d;
		data[(int) mDwPos + 1] = 0x1b;
		data[(int) mDwPos + 2] = 0x4a;
		data[(int) mDwPos + 3] = 24;
		mDwPos += 4;

	}

	/**
	 * Writes the whole job into data from index 0 and returns false only if a band fetch returns
	 * null, which the loop's y < mHeight check prevents. analysisBitmap must have run first.
	 * setEscMByDPI picks escMode and bandHeight from mPrintDPI before anything is written.
	 */
	protected boolean InnerRemixBmpInLQ(long left, long top, byte[] data) {
		mDwPos = 0;
		setEscMByDPI();
		long mHeight;
		// 定义初始化和返回X轴原点
		data[(int) mDwPos + 0] = 0x1b;
		data[(int) mDwPos + 1] = 0x40;
		// 设置行间距
		data[(int) mDwPos + 2] = 0x1b;
		data[(int) mDwPos + 3] = 0x32;
		// 设置页长（行数）
		data[(int) mDwPos + 4] = 0x1b;
		data[(int) mDwPos + 5] = 0x43;
		// Page length is page height ÷ 25.4 × 6, so 297 gives 70; the byte cast keeps only the low
		// 8 bits.
		byte stripeLen = (byte) (((int) (mPageConfig.getPageSize().y / 25.4 * 6)));
		data[(int) mDwPos + 6] = stripeLen;
		mDwPos += 7;
		// 设置Y轴初始位置
		long tTopResulote = Math.abs(top) * 180 / 254;
		int times = (int) tTopResulote / (255);
		if (top > 0) {
			for (int i = 0; i < times; i++) {
				data[(int) mDwPos + 0] = 0x0d;
				data[(int) mDwPos + 1] = 0x1b;
				data[(int) mDwPos + 2] = 0x4a;
				data[(int) mDwPos + 3] = (byte) 0xff;
				mDwPos += 4;
			}
			if (tTopResulote % 255 > 0 || tTopResulote % 255 < 0) {
				data[(int) mDwPos + 0] = 0x0d;
				data[(int) mDwPos + 1] = 0x1b;
				data[(int) mDwPos + 2] = 0x4a;
				data[(int) mDwPos + 3] = (byte) (tTopResulote % 255);
				mDwPos += 4;
			}

		} else {
			for (int i = 0; i < times; i++) {
				data[(int) mDwPos + 0] = 0x0d;
				data[(int) mDwPos + 1] = 0x1b;
				data[(int) mDwPos + 2] = 0x6a;
				data[(int) mDwPos + 3] = (byte) 0xff;
				mDwPos += 4;
			}
			if (tTopResulote % 255 > 0 || tTopResulote % 255 < 0) {
				data[(int) mDwPos + 0] = 0x0d;
				data[(int) mDwPos + 1] = 0x1b;
				data[(int) mDwPos + 2] = 0x6a;
				data[(int) mDwPos + 3] = (byte) (tTopResulote % 255);
				mDwPos += 4;
			}

		}
		// 计算图形长度
		mHeight = mheight;
		byte[][] rows;
		long y = 0, emptyxs;
		// Scales left by 60/254, so 254 becomes 60. It is written before each printed band as a
		// position, low byte first.
		left = left * 60 / 254;
		// 垂直方向空白行的缩放
		float emptyScale;
		// Converts blank image rows into 1/180-inch feed units. bandHeight 48 occurs only at 360
		// vertical DPI and 8 only at 60, so 10 blank rows feed 5, 10 or 30 units for 48, 24 or 8.
		switch (bandHeight) {
		case 48:
			emptyScale = 0.5f;
			break;
		case 24:
			emptyScale = 1f;
			break;
		case 8:
			emptyScale = 3f;
			break;
		default:
			emptyScale = 1f;
			break;

		}
		// 水平方向空白列的缩放
		float columnScale = 1f;
		// Scales blank column runs inside a band by horizontal DPI relative to 180. For example,
		// 40 blank columns skip 120 units at 60 DPI and 20 at 360 DPI; unlisted DPIs keep 1.
		switch (mPrintDPI.x) {
		case 360:
			columnScale = 0.5f;
			break;
		case 240:
			columnScale = 0.75f;
			break;
		case 180:
			break;
		case 120:
			columnScale = 1.5f;
			break;
		case 90:
			columnScale = 2f;
			break;
		case 80:
			columnScale = 2.25f;
			break;
		case 60:
			columnScale = 3f;
			break;
		default:
			break;

		}
		// 通过每一列来打印
		while (y < mHeight) {
			// 统计空白区像素
			emptyxs = 0;
			// isBlankLine is called before the bound test but itself returns true past mheight, so
			// the y < mHeight test is what ends the run.
			while (isBlankLine(y) && (y < mHeight)) {
				y++;
				emptyxs++;
			}
			// 打印空白区域
			if (emptyxs > 0) {
				long numEmpty = (int) (emptyxs * emptyScale);
				// Split the same way as the top offset: 600 units become two feeds of 255 and one
				// of 90.
				int times2 = (int) numEmpty / 255;
				for (int i = 0; i < times2; i++) {
					data[(int) mDwPos + 0] = 0x0d;
					data[(int) mDwPos + 1] = 0x1b;
					data[(int) mDwPos + 2] = 0x4a;
					data[(int) mDwPos + 3] = (byte) 0xff;
					mDwPos += 4;
				}
				if (numEmpty % 255 > 0 || numEmpty % 255 < 0) {
					data[(int) mDwPos + 0] = 0x0d;
					data[(int) mDwPos + 1] = 0x1b;
					data[(int) mDwPos + 2] = 0x4a;
					data[(int) mDwPos + 3] = (byte) (numEmpty % 255);
					mDwPos += 4;
				}
			}
			// A blank run that reaches the bottom ends the job with no further band.
			if (y >= mHeight) {
				break;
			}
			// 设置偏移量
			if (left > 0) {
				data[(int) mDwPos + 0] = 0x1b;
				data[(int) mDwPos + 1] = 0x24;
				data[(int) mDwPos + 2] = (byte) (left % 256);
				data[(int) mDwPos + 3] = (byte) (left / 256);
				mDwPos += 4;
			}
			// Each branch advances y by the full band height even when the last band is cut short
			// by the image bottom; y then reaches or passes mHeight and the loop ends.
			if (bandHeight == 8) {
				rows = get8Rows(y);
				if (null == rows) {
					return false;
				}
				y += 8;
				encodeRows8(rows, data, columnScale);
			} else if (bandHeight == 24) {

				rows = get24Rows(y);
				if (null == rows) {
					return false;
				}
				y += 24;
				encodeRows24(rows, data, columnScale);
			} else if (bandHeight == 48) {

				rows = get48Rows(y);
				if (null == rows) {
					return false;
				}
				y += 48;
				encodeRows48(rows, data, columnScale);
			}

		}
		// 结束打印
		data[(int) mDwPos + 0] = 0x0c;
		mDwPos++;
		return true;
	}

	/**
	 * Calls the base version first, then builds the bytes from this class's own state; point and
	 * config reach only the base call.
	 */
	@Override
	public byte[] RemixBmpIn(long left, long top, Bitmap bitmap, Point point,
			PageConfig config) {
		super.RemixBmpIn(left, top, bitmap, point, config);
		return RemixBmpInLQ(left, top, bitmap);
	}

	/**
	 * analysisBitmap must run before the encoder because it sets pixels, blankRows, mwidth and
	 * mheight, which every band fetch and blank-row test reads. Returns null when encoding reports
	 * failure.
	 */
	public byte[] RemixBmpInLQ(long left, long top, Bitmap bitmap) {

		byte[] data;
		analysisBitmap(bitmap);
		// The output holds width × height × 2 bytes plus the top feed and one band. All commands
		// are written in place from mDwPos, which the encoder resets to 0 first.
		int arraylen = bitmap.getWidth() * bitmap.getHeight() * 2 + (int) (Math.abs(top) * 180 / 254 / 255 + 1) * 4
				+ bitmap.getWidth() * 15 + 16;
		// For example, a 100×50 bitmap with top 0 gets 10000 + 4 + 1500 + 16 = 11520 bytes.
		data = new byte[arraylen];
		if (!InnerRemixBmpInLQ(left, top, data)) {
			return null;
		}
		return data;
	}

	/**
	 * Row-major pixels from DriverUtil.ConvertToBW, read at x + y × mwidth; a value of 0 marks a
	 * dot to print.
	 */
	private int[] pixels = null;
	/**
	 * One entry per image row from DriverUtil.getBlankInfo, read only through isBlankLine.
	 */
	private boolean[] blankRows = null;

	/**
	 * Rows at or past mheight count as blank, so callers can probe past the image.
	 */
	protected boolean isBlankLine(long lineNum) {
		if (lineNum < mheight) {
			return blankRows[(int) lineNum];
		} else {
			return true;
		}
	}

	/**
	 * Image size from the last analysisBitmap; both are 0 before the first call, and the getters
	 * return them unchanged.
	 */
	private int mwidth = 0;
	private int mheight = 0;

	protected void analysisBitmap(Bitmap bitmap) {

		convertToBlackWhite(bitmap);
		mwidth = bitmap.getWidth();
		mheight = bitmap.getHeight();
	}

	public void convertToBlackWhite(Bitmap bitmap) {

		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		// 填充每个像素点为黑白色
		pixels = DriverUtil.ConvertToBW(bitmap);
		blankRows = DriverUtil.getBlankInfo(pixels, width, height);

	}

	/**
	 * Packs the 24 image rows starting at y into one 3-byte entry per column, or returns null when
	 * y is at or past mheight. Row b of the band goes to byte b >> 3 under mask 128 >> (b & 7),
	 * with the top row in the high bit, so b = 10 lands in byte 1 with mask 0x20. Rows past the
	 * image bottom stay as zero bits.
	 */
	protected byte[][] get24Rows(long y) {
		byte[][] rows = null;
		long i, k;
		byte b, e;
		if (y < mheight) {
			rows = new byte[mwidth][];
			for (i = 0; i < mwidth; i++) {
				while (rows[(int) i] == null) {
					rows[(int) i] = new byte[3];
				}
			}
			b = 0;
			k = y;
			long mh = k + 24;
			int mheight = this.mheight;
			if (mh > mheight) {
				mh = mheight;
			}
			while (k < mh) {
				e = (byte) (128 >> (b & 7));
				i = 0;
				while (i < mwidth) {
					if (pixels[(int) (i + k * mwidth)] == 0) {
						rows[(int) i][b >> 3] |= e;
					}
					i++;
				}
				k++;
				b++;
			}
		} else {
			return null;
		}
		return rows;
	}

	/**
	 * As get24Rows, but packs 48 rows into 6 bytes per column.
	 */
	protected byte[][] get48Rows(long y) {
		byte[][] rows = null;
		long i, k;
		byte b, e;
		if (y < mheight) {
			rows = new byte[mwidth][];
			for (i = 0; i < mwidth; i++) {
				while (rows[(int) i] == null) {
					rows[(int) i] = new byte[6];
				}
			}
			b = 0;
			k = y;
			long mh = k + 48;
			int mheight = this.mheight;
			if (mh > mheight) {
				mh = mheight;
			}
			while (k < mh) {
				e = (byte) (128 >> (b & 7));
				i = 0;
				while (i < mwidth) {
					if (pixels[(int) (i + k * mwidth)] == 0) {
						rows[(int) i][b >> 3] |= e;
					}
					i++;
				}
				k++;
				b++;
			}
		} else {
			return null;
		}
		return rows;
	}

	/**
	 * As get24Rows, but packs 8 rows into a single byte per column, with the top row in bit 0x80.
	 */
	protected byte[][] get8Rows(long y) {
		byte[][] rows = null;
		long i, k;
		byte b, e;
		if (y < mheight) {
			rows = new byte[mwidth][];
			for (i = 0; i < mwidth; i++) {
				while (rows[(int) i] == null) {
					rows[(int) i] = new byte[1];
				}
			}
			b = 0;
			k = y;
			long mh = k + 8;
			int mheight = this.mheight;
			if (mh > mheight) {
				mh = mheight;
			}
			while (k < mh) {
				e = (byte) (128 >> (b & 7));
				i = 0;
				while (i < mwidth) {
					if (pixels[(int) (i + k * mwidth)] == 0) {
						rows[(int) i][0] |= e;
					}
					i++;
				}
				k++;
				b++;
			}
		} else {
			return null;
		}
		return rows;
	}

	/**
	 * Defaults match 180×180 (0x27 is mode 39). setEscMByDPI leaves both fields as they were for a
	 * DPI pair it does not list.
	 */
	private int bandHeight = 24;
	private byte escMode = 0x27;

	/**
	 * Returns the shared static list itself, not a copy.
	 */
	@Override
	public List<PageConfig> getAllPageSize() {
		return sPageConfigs;
	}

	@Override
	public List<Point> getAllPrintDPI() {
		return sPrintDPI;
	}

	protected int getMheight() {
		return mheight;
	}

	protected int getMwidth() {
		return mwidth;
	}

	/**
	 * Maps the exact (x, y) DPI pair to an ESC * mode and a band height: vertical 60 uses 8-row
	 * bands, 180 uses 24 and 360 uses 48.
	 */
	protected void setEscMByDPI() {
		if (mPrintDPI.x == 60 && mPrintDPI.y == 60) {
			escMode = 0;
			bandHeight = 8;
		} else if (mPrintDPI.x == 120 && mPrintDPI.y == 60) {
			escMode = 1;
			bandHeight = 8;
		} else if (mPrintDPI.x == 240 && mPrintDPI.y == 60) {
			escMode = 3;
			bandHeight = 8;
		} else if (mPrintDPI.x == 80 && mPrintDPI.y == 60) {
			escMode = 4;
			bandHeight = 8;
		} else if (mPrintDPI.x == 90 && mPrintDPI.y == 60) {
			escMode = 6;
			bandHeight = 8;
		} else if (mPrintDPI.x == 60 && mPrintDPI.y == 180) {
			escMode = 32;
			bandHeight = 24;
		} else if (mPrintDPI.x == 120 && mPrintDPI.y == 180) {
			escMode = 33;
			bandHeight = 24;
		} else if (mPrintDPI.x == 90 && mPrintDPI.y == 180) {
			escMode = 38;
			bandHeight = 24;
		} else if (mPrintDPI.x == 180 && mPrintDPI.y == 180) {
			escMode = 39;
			bandHeight = 24;
		} else if (mPrintDPI.x == 360 && mPrintDPI.y == 180) {
			bandHeight = 24;
			escMode = 40;
		} else if (mPrintDPI.x == 180 && mPrintDPI.y == 360) {
			bandHeight = 48;
			escMode = 71;
		} else if (mPrintDPI.x == 360 && mPrintDPI.y == 360) {
			bandHeight = 48;
			escMode = 72;
		}

	}

	@Override
	public byte[] RemixBmpIn(long left, long top, Bitmap bitmap, Point point,
			PageConfig config, int length) {
		super.RemixBmpIn(left, top, bitmap, point, config);
		return RemixBmpInLQ(left, top, bitmap);
	}
}
