/*
 * Turns an Android bitmap into a print job for a 24-pin printer by building the command bytes in
 * Java. RemixBmpIn calls RemixBmpInLQ, which runs analysisBitmap to fill the shared fields
 * bwPixels, blankLines, bitmapWidth and bitmapHeight. It then calls InnerRemixBmpInLQ, which reads
 * those fields and writes commands into one buffer. The write cursor is the inherited mDwPos, so
 * analysisBitmap has to run before InnerRemixBmpInLQ on the same instance. Blank pixel rows become
 * a paper-feed value, not image data, and runs of blank columns inside a band become a skip
 * command.
 */
package cn.com.quadarix.driver;

import android.graphics.Bitmap;
import android.graphics.Point;

import java.util.ArrayList;
import java.util.List;

public class JOLIDriver extends AbsDriver {
	// 支持的页面大小
	public static List<PageConfig> sPageConfigs = new ArrayList<PageConfig>();
	// 支持的打印分辨率
	public static List<Point> sPrintDPI = new ArrayList<Point>();
	// 二值化后的数据
	private int bwPixels[] = null;
	// 空行信息
	private boolean blankLines[] = null;
	// 位图的宽度
	private int bitmapWidth = 0;
	// 位图的高度
	private int bitmapHeight = 0;
	// esc m的取值
	private int escRowHeight = 24;

	static {
		// The order of this list matters: the constructor uses index 1, which is A4, as the
		// default page.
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

		// setEscMByDPI maps this single entry to 24-row bands.
		sPrintDPI.add(new Point(180, 180));
	}

	public JOLIDriver() {
		// A new driver starts at 180x180 DPI and A4. These objects are shared with the static
		// lists and are not copies.
		mPrintDPI = sPrintDPI.get(0);
		mPageConfig = sPageConfigs.get(1);
	}

	/**
	 * 将二值化后的位图编排为打印指令写入outBuf
	 *
	 * @param precisionX
	 *            打印分辨率x方向
	 * @param precisionY
	 *            打印分辨率y方向
	 * @param outBuf
	 *            输出缓冲区
	 * @return 是否成功
	 */
	protected boolean InnerRemixBmpInLQ(long precisionX, long precisionY,
			byte[] outBuf) {
		long offset = 0;
		// mDwPos is the write cursor. Each block writes at mDwPos + offset and then adds offset to
		// mDwPos, so the blocks must be written in this order.
		mDwPos = 0;
		// Sets escRowHeight from mPrintDPI. The band code below runs only when the result is 24.
		setEscMByDPI();
		// 总的走纸量
		long dwTotalFeed = 240 * precisionY / 254;
		if (dwTotalFeed < 70)
			dwTotalFeed = 70;
		// Every feed update is a carriage return followed by ESC / 1 and four bytes. Each of those
		// bytes holds one decimal digit value of dwTotalFeed, so 170 is sent as 0, 1, 7, 0.
		outBuf[(int) (mDwPos + offset++)] = 0x0D;
		// ESC / 1 + 四位走纸量
		outBuf[(int) (mDwPos + offset++)] = 0x1B;
		outBuf[(int) (mDwPos + offset++)] = '/';
		outBuf[(int) (mDwPos + offset++)] = '1';
		outBuf[(int) (mDwPos + offset++)] = (byte) (dwTotalFeed / 1000);
		outBuf[(int) (mDwPos + offset++)] = (byte) (dwTotalFeed / 100 % 10);
		outBuf[(int) (mDwPos + offset++)] = (byte) (dwTotalFeed / 10 % 10);
		outBuf[(int) (mDwPos + offset++)] = (byte) (dwTotalFeed % 10);
		mDwPos = offset + mDwPos;

		byte[][] temp24ByteArray;

		long dwRow = 0L;
		boolean bSetDotSize = false;
		long availableX, availableY;

		// 取图形的可用宽度和可用高度
		availableY = bitmapHeight;
		// For example, precisionX 180 gives 21600/254 = 85. ESC | A later sends this as the digit
		// values 0, 8, 5.
		availableX = precisionX * 120 / 254;

		while (dwRow < availableY) {
			// 处理空白行
			int nGap = 0;

			// isBlankLine returns true past the last row, so this loop needs the dwRow <
			// availableY check to stop at the end of the image.
			while (isBlankLine(dwRow)) {
				if (dwRow < availableY) {
					dwRow++;
					nGap++;
				} else
					break;
			}

			// A gap of nGap blank rows adds 240*nGap/180 in integer arithmetic to the running
			// feed. For example, 30 rows add 40, and the whole new total is sent again.
			if (nGap > 0) // 回到下一个方块行的开头
			{
				// 回车和空行
				dwTotalFeed = dwTotalFeed + 240 * nGap / 180;
				// ESC / 1 + 四位走纸量
				offset = 0;
				outBuf[(int) (mDwPos + offset++)] = 0x0D;
				outBuf[(int) (mDwPos + offset++)] = 0x1B;
				outBuf[(int) (mDwPos + offset++)] = '/';
				outBuf[(int) (mDwPos + offset++)] = '1';
				outBuf[(int) (mDwPos + offset++)] = (byte) (dwTotalFeed / 1000);
				outBuf[(int) (mDwPos + offset++)] = (byte) (dwTotalFeed / 100 % 10);
				outBuf[(int) (mDwPos + offset++)] = (byte) (dwTotalFeed / 10 % 10);
				outBuf[(int) (mDwPos + offset++)] = (byte) (dwTotalFeed % 10);
				mDwPos = offset + mDwPos;
			}

			// The blank rows ran to the end of the image, so there is no band left to print.
			if (dwRow >= availableY)
				break;

			// ESC | A + 三位横向值
			if (availableX > 0) {
				// The horizontal value is sent again before every band, not once per job.
				offset = 0;
				outBuf[(int) (mDwPos + offset++)] = 0x1b;
				outBuf[(int) (mDwPos + offset++)] = 0x7C;
				outBuf[(int) (mDwPos + offset++)] = 'A';
				outBuf[(int) (mDwPos + offset++)] = (byte) (availableX / 100);
				outBuf[(int) (mDwPos + offset++)] = (byte) (availableX / 10 % 10);
				outBuf[(int) (mDwPos + offset++)] = (byte) (availableX % 10);
				mDwPos = offset + mDwPos;
			}

			if (bSetDotSize == false) // ESC ! G 1 选择打印模式，只发送一次
			{
				// bSetDotSize makes sure this mode command is sent only on the first band.
				offset = 0;
				outBuf[(int) (mDwPos + offset++)] = 0x1B;
				outBuf[(int) (mDwPos + offset++)] = 0x21;
				outBuf[(int) (mDwPos + offset++)] = 'G';
				outBuf[(int) (mDwPos + offset++)] = '1';

				mDwPos = offset + mDwPos;
				bSetDotSize = true;
			}
			// 进入位图打印
			if (escRowHeight == 24) // 24针
			{
				// Packs 24 rows into 3 bytes per column. On the last band, dwRow can go past
				// bitmapHeight, and the missing rows stay as zero bits.
				temp24ByteArray = get24Rows(dwRow);
				dwRow += 24;

				// AS24工作模式
				offset = 0;
				outBuf[(int) (mDwPos + offset++)] = 0x1B;
				outBuf[(int) (mDwPos + offset++)] = '1';
				outBuf[(int) (mDwPos + offset++)] = 'A';
				outBuf[(int) (mDwPos + offset++)] = '0';
				outBuf[(int) (mDwPos + offset++)] = '0';
				outBuf[(int) (mDwPos + offset++)] = '0';
				mDwPos = offset + mDwPos;

				int nRunZero;
				int nValidData;
				int xPosition;
				int colPosition;
				int rowPosition;

				// The count restarts with each band, so blank columns never carry over from one
				// band to the next.
				nRunZero = 0;// 连续空列数

				for (xPosition = 0; xPosition < bitmapWidth; xPosition++) {
					nValidData = 0;
					// A column counts as data if any of its 3 bytes is nonzero.
					for (colPosition = 0; colPosition < 3; colPosition++) {
						if (temp24ByteArray[xPosition][colPosition] == 0)
							continue;
						// 即xPosition列有非零数据
						nValidData = 1;
						break;
					}

					if (nValidData == 1) // 非空列
					{
						// Two or more blank columns become ESC X plus three digit values. For
						// example, a run of 3 is sent as 0, 0, 3.
						if (nRunZero > 1) // 多个空列用ESC X n跳过
						{
							offset = 0;
							outBuf[(int) (mDwPos + offset++)] = 0x1B;
							outBuf[(int) (mDwPos + offset++)] = 0x58;
							outBuf[(int) (mDwPos + offset++)] = (byte) (nRunZero / 100);
							outBuf[(int) (mDwPos + offset++)] = (byte) (nRunZero / 10 % 10);
							outBuf[(int) (mDwPos + offset++)] = (byte) (nRunZero % 10);
							mDwPos = offset + mDwPos;
							nRunZero = 0;
						} else {
							// A single blank column is sent as 3 zero data bytes instead of a
							// 5-byte skip command.
							if (nRunZero == 1) {
								nRunZero = 0;
								nValidData = 2;
							}
						}

						if (nValidData == 2) // 上一列为单个空列，直接作为数据发送
						{
							offset = 0;
							for (rowPosition = 0; rowPosition < 3; rowPosition++) {
								// nRunZero was 1, so at least one column comes before this one,
								// and xPosition - 1 is a valid index.
								outBuf[(int) (mDwPos + offset++)] = temp24ByteArray[xPosition - 1][rowPosition];

								// Any data byte equal to 27 (ESC) is followed by a second 0x1B, so
								// the printer reads it as data and not as a command.
								if (temp24ByteArray[xPosition - 1][rowPosition] == 27) {
									outBuf[(int) (mDwPos + offset++)] = 0x1B;
								}
							}
							mDwPos = offset + mDwPos;
							nValidData = 0;
						}
						// 输出当前列，0x1B需重复一次
						offset = 0;
						for (rowPosition = 0; rowPosition < 3; rowPosition++) {
							outBuf[(int) (mDwPos + offset++)] = temp24ByteArray[xPosition][rowPosition];

							if (temp24ByteArray[xPosition][rowPosition] == 27) {
								outBuf[(int) (mDwPos + offset++)] = 0x1B;
							}
						}
						mDwPos = offset + mDwPos;
					} else { nRunZero++;} // 空列
				}// end for

				// 换行
				offset = 0;
				// Blank columns at the right edge are still in nRunZero here and are never sent.
				// The band just ends with this line command.
				outBuf[(int) (mDwPos + offset++)] = 0x1B;
				outBuf[(int) (mDwPos + offset++)] = 0x32;
				mDwPos = offset + mDwPos;
				// 32 equals 240*24/180, the same rate used for blank gaps, applied to the 24 rows
				// just printed.
				dwTotalFeed += 32;
				offset = 0;
				outBuf[(int) (mDwPos + offset++)] = 0x0D;
				// ESC / 1 + 四位走纸量
				outBuf[(int) (mDwPos + offset++)] = 0x1B;
				outBuf[(int) (mDwPos + offset++)] = '/';
				outBuf[(int) (mDwPos + offset++)] = '1';
				outBuf[(int) (mDwPos + offset++)] = (byte) (dwTotalFeed / 1000);
				outBuf[(int) (mDwPos + offset++)] = (byte) (dwTotalFeed / 100 % 10);
				outBuf[(int) (mDwPos + offset++)] = (byte) (dwTotalFeed / 10 % 10);
				outBuf[(int) (mDwPos + offset++)] = (byte) (dwTotalFeed % 10);
				mDwPos = offset + mDwPos;
			}// end if (escRowHeight == 24)
		}// end while (dwRow < availableY)

		// Unlike the earlier commands, this reset sends its digits as ASCII '0' (0x30).
		offset = 0;
		// ESC | A 000
		outBuf[(int) (mDwPos + offset++)] = 0x1B;
		outBuf[(int) (mDwPos + offset++)] = 0x7C;
		outBuf[(int) (mDwPos + offset++)] = 0x41;
		outBuf[(int) (mDwPos + offset++)] = 0x30;
		outBuf[(int) (mDwPos + offset++)] = 0x30;
		outBuf[(int) (mDwPos + offset++)] = 0x30;

		mDwPos = offset + mDwPos;
		// 换页
		offset = 0;
		outBuf[(int) (mDwPos + offset++)] = 0x0C;
		mDwPos = offset + mDwPos;

		// Always returns true.
		return true;
	}

	@Override
	public byte[] RemixBmpIn(long precisionX, long precisionY, Bitmap bitmap,
			Point printRegionInPixels, PageConfig pageSize) {
		// The base class gets the print region and page size. Only precisionX, precisionY and
		// bitmap reach the command builder.
		super.RemixBmpIn(precisionX, precisionY, bitmap, printRegionInPixels,
				pageSize);
		return RemixBmpInLQ(precisionX, precisionY, bitmap);
	}

	/**
	 * 封装输出时包含的指令
	 *
	 * @param precisionX
	 *            打印分辨率x方向
	 * @param precisionY
	 *            打印分辨率y方向
	 * @param bitmap
	 *            待打印的位图
	 * @return 打印数据
	 */
	public byte[] RemixBmpInLQ(long precisionX, long precisionY, Bitmap bitmap) {
		// Fills the fields that InnerRemixBmpInLQ reads, so it must run first.
		analysisBitmap(bitmap);
		// The returned array is longer than the command stream. The bytes after mDwPos stay zero.
		byte[] outBuf = new byte[bitmap.getWidth() * bitmap.getHeight() * 2 + bitmap.getWidth() * 6 + 41];

		if (!InnerRemixBmpInLQ(precisionX, precisionY, outBuf)) {
			return null;
		}
		return outBuf;
	}

	/**
	 * 分析位图，包括二值化和空行分析
	 *
	 * @param bitmap
	 */
	protected void analysisBitmap(Bitmap bitmap) {
		convertToBlackWhite(bitmap);
		bitmapWidth = bitmap.getWidth();
		bitmapHeight = bitmap.getHeight();
	}

	/**
	 * 将bitmap二值化
	 *
	 * @param bitmap
	 */
	public void convertToBlackWhite(Bitmap bitmap) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		// get24Rows treats a value of 0 in bwPixels as a black pixel. The array is indexed row by
		// row as width*row + column.
		bwPixels = DriverUtil.ConvertToBW(bitmap);

		// blankLines has one flag per pixel row, and isBlankLine reads it.
		blankLines = DriverUtil.getBlankInfo(bwPixels, width, height);
	}

	/**
	 * 获取二值化位图从dwStartRow开始的24行数据
	 */
	protected byte[][] get24Rows(long dwStartRow) {
		// Returns null when dwStartRow is at or past the last row.
		byte byRow[][] = null;
		if (dwStartRow >= bitmapHeight)
			return byRow;

		byRow = new byte[bitmapWidth][];
		for (long col = 0; col < bitmapWidth; col++) {
			while (byRow[(int) col] == null)
				byRow[(int) col] = new byte[3];
		}

		long dwAvailable = dwStartRow + 24;
		if (dwAvailable > bitmapHeight)
			dwAvailable = bitmapHeight;

		int nBits = 0;
		for (long i = dwStartRow; i < dwAvailable; i++, nBits++) {
			// Bits are filled low bit first. For example, the 10th row of a band (nBits 9) sets
			// mask 0x02 in byte 1.
			byte mask = (byte) (1 << (nBits & 7));

			for (long ix = 0; ix < bitmapWidth; ix++) {
				if (bwPixels[(int) (bitmapWidth * i + ix)] == 0) {
					// 0-黑色
					byRow[(int) ix][(nBits >> 3)] = (byte) (byRow[(int) ix][nBits >> 3] | mask);
				}
			}
		}

		return byRow;
	}

	/**
	 * 获取二值化位图从dwStartRow开始的48行数据
	 */
	protected byte[][] get48Rows(long dwStartRow) {
		// 取指定bitmap的48行的数据到byRow数组中
		byte byRow[][] = null;
		if (dwStartRow >= bitmapHeight)
			return byRow;

		byRow = new byte[bitmapWidth][];
		for (long col = 0; col < bitmapWidth; col++) {
			while (byRow[(int) col] == null)
				byRow[(int) col] = new byte[6];
		}

		long dwAvailable = dwStartRow + 48;
		if (dwAvailable > bitmapHeight)
			dwAvailable = bitmapHeight;

		int nBits = 0;
		for (long i = dwStartRow; i < dwAvailable; i++, nBits++) {
			// Unlike get24Rows, bits here are filled high bit first. For example, nBits 9 sets
			// mask 0x40 in byte 1.
			byte mask = (byte) (128 >> (nBits & 7));

			for (long ix = 0; ix < bitmapWidth; ix++) {
				if (bwPixels[(int) (bitmapWidth * i + ix)] == 0) {
					// 0-黑色
					byRow[(int) ix][(nBits >> 3)] = (byte) (byRow[(int) ix][nBits >> 3] | mask);
				}
			}
		}

		return byRow;
	}

	/**
	 * 获取二值化位图从dwStartRow开始的8行数据
	 */
	protected byte[][] get8Rows(long dwStartRow) {
		byte byRow[][] = null;
		if (dwStartRow >= bitmapHeight)
			return byRow;

		byRow = new byte[bitmapWidth][];
		for (long col = 0; col < bitmapWidth; col++) {
			while (byRow[(int) col] == null)
				byRow[(int) col] = new byte[1];
		}

		long dwAvailable = dwStartRow + 8;
		if (dwAvailable > bitmapHeight)
			dwAvailable = bitmapHeight;

		int nBits = 0;
		for (long i = dwStartRow; i < dwAvailable; i++, nBits++) {
			// Eight rows fill a single byte per column, high bit first, so the first row is 0x80.
			byte mask = (byte) (128 >> (nBits & 7));

			for (long ix = 0; ix < bitmapWidth; ix++) {
				if (bwPixels[(int) (bitmapWidth * i + ix)] == 0) {
					// 0-黑色
					byRow[(int) ix][0] = (byte) (byRow[(int) ix][0] | mask);
				}
			}
		}

		return byRow;
	}

	@Override
	public List<PageConfig> getAllPageSize() {
		// This returns the shared static list itself, so any change to it affects every
		// JOLIDriver.
		return sPageConfigs;
	}

	@Override
	public List<Point> getAllPrintDPI() {
		return sPrintDPI;
	}

	protected int getMheight() {
		// The height from the last analysisBitmap call, or 0 before any call.
		return bitmapHeight;
	}

	protected int getMwidth() {
		return bitmapWidth;
	}

	protected boolean isBlankLine(long dwPos) {
		// Rows past the image count as blank.
		if (dwPos < bitmapHeight)
			return blankLines[(int) dwPos];

		return true;
	}

	/**
	 * 根据打印分辨率设置escRowHeight
	 */
	protected void setEscMByDPI() {
		// The band height follows the vertical DPI: 60 gives 8, 180 gives 24 and 360 gives 48, for
		// the listed x values only. A pair that is not listed leaves escRowHeight at its previous
		// value, which starts at 24.
		if (mPrintDPI.x == 60 && mPrintDPI.y == 60) {
			escRowHeight = 8;
		} else if (mPrintDPI.x == 120 && mPrintDPI.y == 60) {
			escRowHeight = 8;
		} else if (mPrintDPI.x == 240 && mPrintDPI.y == 60) {
			escRowHeight = 8;
		} else if (mPrintDPI.x == 80 && mPrintDPI.y == 60)
		{
			escRowHeight = 8;
		} else if (mPrintDPI.x == 90 && mPrintDPI.y == 60)
		{
			escRowHeight = 8;
		} else if (mPrintDPI.x == 60 && mPrintDPI.y == 180) {
			escRowHeight = 24;
		} else if (mPrintDPI.x == 120 && mPrintDPI.y == 180) {
			escRowHeight = 24;
		} else if (mPrintDPI.x == 90 && mPrintDPI.y == 180)
		{
			escRowHeight = 24;
		} else if (mPrintDPI.x == 180 && mPrintDPI.y == 180) {
			escRowHeight = 24;
		} else if (mPrintDPI.x == 360 && mPrintDPI.y == 180) {
			escRowHeight = 24;
		} else if (mPrintDPI.x == 180 && mPrintDPI.y == 360) {
			escRowHeight = 48;
		} else if (mPrintDPI.x == 360 && mPrintDPI.y == 360) {
			escRowHeight = 48;
		}
	}

	@Override
	public byte[] RemixBmpIn(long precisionX, long precisionY, Bitmap bitmap, Point printRegionInPixels, PageConfig pageSize, int type) {
		// The type argument is not used. This overload gives the same output as the five-argument
		// one.
		super.RemixBmpIn(precisionX, precisionY, bitmap, printRegionInPixels, pageSize);
		return RemixBmpInLQ(precisionX, precisionY, bitmap);
	}

}
