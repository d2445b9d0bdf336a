/*
 * Turns an Android bitmap into a byte stream of escape-sequence dot-matrix printer commands.
 * RemixBmpInLQ reduces the bitmap to black-and-white pixels and per-row blank flags, keeps its
 * size, then has InnerRemixBmpInLQ write into a preallocated buffer. The stream is a reset, a
 * vertical margin feed, then for each run of rows either a feed over blank rows or a graphics band
 * of 8 or 16 rows plus a feed. All writers share the write offset mDwPos, reset to zero at each
 * render.
 */
package cn.com.quadarix.driver;

import android.graphics.Bitmap;
import android.graphics.Point;

import java.util.ArrayList;
import java.util.List;

public class JMPDriver extends AbsDriver {
	
	/**
	 * Row-major pixels, index width*row+x; a value of 0 becomes a printed dot in the band
	 * builders.
	 */
	private  int[]     bwPixels = null;
	/**
	 * One flag per bitmap row, read by isBlankLine to choose rows that are fed past instead of
	 * printed.
	 */
	private  boolean[] blankRows= null;
	
	private int width =0;
	private int height =0;
	
	protected int getMheight() {
		return this.height;
	}

	protected int getMwidth() {
		return this.width;
	}

	/**
	 * Rows per graphics band: 8 selects get8Rows/writeBand8, 16 selects get16Rows/writeBand16.
	 */
	private int bandRows = 8;

	/**
	 * Shared by every instance and returned as-is by getAllPageSize and getAllPrintDPI, so a
	 * change made through either is seen by all drivers.
	 */
	public static List<PageConfig> sPageConfigs = new ArrayList<PageConfig>();	
	public static List<Point> sPrintDPI = new ArrayList<Point>();
	
	 static{
		sPageConfigs.add(PageConfig.MWidePage);   
		sPrintDPI.add(new Point(84, 72));
		sPrintDPI.add(new Point(168, 144));
	}
	
	 public JMPDriver() {
		mPrintDPI = new Point(84, 72);
		mPageConfig = sPageConfigs.get(0);		
	 }
	
	@Override
	public byte[] RemixBmpIn(long probPos, long pageMargin, Bitmap bmpMixed, Point tempPrintDPI, PageConfig tempPageConfig, int alignType) {
		super.RemixBmpIn(probPos, pageMargin, bmpMixed, tempPrintDPI, tempPageConfig);
		return RemixBmpInLQ(probPos, pageMargin,  bmpMixed);
	}
	
	@Override
	public byte[] RemixBmpIn(long probPos, long pageMargin, Bitmap bmpMixed, Point tempPrintDPI, PageConfig tempPageConfig) {
		super.RemixBmpIn(probPos, pageMargin, bmpMixed, tempPrintDPI, tempPageConfig);
		return RemixBmpInLQ(probPos, pageMargin,  bmpMixed);
	}
	
	/**
	 * analysisBitmap fills the fields InnerRemixBmpInLQ reads, so both must see the same bitmap.
	 * Returns null on failure, otherwise the buffer at full allocated size, with bytes past mDwPos
	 * left zero.
	 */
	public byte[] RemixBmpInLQ(long probPos, long pageMargin, Bitmap bmpMixed){
		analysisBitmap(bmpMixed);
		
		// Every command byte must fit in this buffer. Writing past it throws
		// ArrayIndexOutOfBoundsException.
		byte[] buf = new byte[bmpMixed.getWidth() * bmpMixed.getHeight() * 2 + (int) (Math.abs(pageMargin) * 144 / 254 / 255 + 1) * 4
				+ bmpMixed.getWidth() * 2 + 13];
		// Buffer size for a 100x80 bitmap and pageMargin 254: 16000 + (0+1)*4 + 200 + 13 = 16217
		// bytes.
		if (!InnerRemixBmpInLQ(probPos, pageMargin, buf)) {
			return null;
		}
		return buf;
	}
	

	/**
	 * Must run before InnerRemixBmpInLQ or any band builder, which all read bwPixels, blankRows,
	 * width and height.
	 */
	protected void analysisBitmap(Bitmap bmpMixed) {
		convertToBlackWhite(bmpMixed);
		this.width = bmpMixed.getWidth();
		this.height = bmpMixed.getHeight();
	}

	@Override
	public List<Point> getAllPrintDPI() {
		return sPrintDPI;
	}
	
	@Override
	public List<PageConfig> getAllPageSize() {
		return sPageConfigs;
	}

	public void convertToBlackWhite(Bitmap bmpMixed) {
		int mWidth = bmpMixed.getWidth();
		int mHeight = bmpMixed.getHeight();
		
		this.bwPixels = DriverUtil.ConvertToBW(bmpMixed); 
		this.blankRows = DriverUtil.getBlankInfo(this.bwPixels, mWidth, mHeight);
	}


	/**
	 * 84x72 gives 8-row bands, 168x144 gives 16; any other DPI leaves bandRows at its last value.
	 */
	protected void setEscMByDPI() {
		if(mPrintDPI.x == 84 && mPrintDPI.y == 72){
			bandRows = 8;
		}else if(mPrintDPI.x == 168 && mPrintDPI.y == 144){
			bandRows = 16;
		}
	}
	
	/**
	 * Rows at or past height count as blank; the skip loop's own row check then stops it.
	 */
	protected boolean isBlankLine(long curRow) {
		if (curRow < this.height) {
			return this.blankRows[(int) (curRow)];
		}
		return true;
	}
	
	/**
	 * Writes one 16-row band: ESC * 3 with count width*2, two bytes per column, then CR and ESC J.
	 * The float factor is truncated before multiplying, so factor 1 gives a feed of 16.
	 */
	private void writeBand16(byte[][] mPixels, byte[] buf, float skipRowBlankLineFactor) {
		long mwidth = this.width;
		
		    // ESC * 3: two bytes per column
		    buf[(int) mDwPos + 0] = 0x1B;
	        buf[(int) mDwPos + 1] = 0x2A;
	        buf[(int) mDwPos + 2] = 3;
	         
	        buf[(int) mDwPos + 3] = (byte) (mwidth * 2 % 256);
	        buf[(int) mDwPos + 4] = (byte) (mwidth * 2 / 256);
	        mDwPos += 5;
	        for (long m = 0; m < mwidth; ++m)
	        {
	        	buf[(int) mDwPos + 0] = mPixels[(int) m][0];
	        	buf[(int) mDwPos + 1] = mPixels[(int) m][1];
	            mDwPos += 2;
	        }

	        String serr = "MPDriver skipRowBlankLineFactor=" + skipRowBlankLineFactor;

	        // CR, then ESC J n to feed the paper
	        buf[(int) mDwPos + 0] = 0xD;
	        buf[(int) mDwPos + 1] = 0x1B;
	        buf[(int) mDwPos + 2] = 0x4A;
	        buf[(int) mDwPos + 3] = (byte)((int) skipRowBlankLineFactor * 16);
	        mDwPos += 4;
	}
	
	/**
	 * Writes one 8-row band: ESC * 0 with width as low and high byte (width 300 gives 44, 1), one
	 * byte per column, then CR and ESC J of factor*8, i.e. 16 at 72 DPI.
	 */
	private void writeBand8(byte[][] mPixels, byte[] buf, float skipRowBlankLineFactor) {
		long mwidth = this.width;
			// ESC * 0: one byte per column
			buf[(int) mDwPos + 0] = 0x1B;
	        buf[(int) mDwPos + 1] = 0x2A;
	        buf[(int) mDwPos + 2] = 0x0;
	         
	        buf[(int) mDwPos + 3] = (byte) (mwidth % 256);
	        buf[(int) mDwPos + 4] = (byte) (mwidth / 256);

	        mDwPos += 5;
	        for (int m = 0; m < mwidth; ++m)
	        {
	        	buf[(int) mDwPos + 0] = mPixels[m][0];
	            mDwPos += 1;
	        }

			// CR, then ESC J n to feed the paper
			buf[(int) mDwPos + 0] = 13;
			buf[(int) mDwPos + 1] = 0x1B;
			buf[(int) mDwPos + 2] = 0x4A;
			buf[(int) mDwPos + 3] = (byte)((int) skipRowBlankLineFactor * 8);
			mDwPos += 4;
	}
	
	/**
	 * Packs up to 48 rows from curRow into six bytes per column: row offset y goes to byte y>>3
	 * under mask 128>>(y&7). Returns null when curRow is at or past height.
	 */
	protected byte[][] get48Rows(long curRow)
	{
		byte[][] mPixel = null;

		int mwidth = this.width;

		int mheight = this.height;

		if (curRow < mheight)
		{
			mPixel = new byte[mwidth][];
			
			for (long x = 0; x < mwidth; x++)
			{
				while (mPixel[(int) x] == null)
				{
					mPixel[(int) x] = new byte[6];
				}
			}

			long condition = (curRow + 48 > mheight) ? mheight : (curRow + 48);
			byte y = 0;
			for (long i = curRow; i < condition; i++, y++)
			{
				byte mask = (byte) (128 >> (y & 7));
				for (long x = 0; x < mwidth; x++)
				{
					if (bwPixels[(int) (mwidth * i + x)] == 0)
					{
						mPixel[(int) x][y >> 3] |= mask;
					}
				}
			}
		}

		return mPixel;
	}
	
	/**
	 * Two bytes per column: for row curRow+10, y is 10, so byte 1 gets mask 0x20.
	 */
	protected byte[][] get16Rows(long curRow)
	{
		byte[][] mPixel = null;

		int mwidth = this.width;

		int mheight = this.height;

		if (curRow < mheight)
		{
			mPixel = new byte[mwidth][];
			
			for (long x = 0; x < mwidth; x++)
			{
				while (mPixel[(int) x] == null)
				{
					mPixel[(int) x] = new byte[2];
				}
			}

			long condition = (curRow + 16 > mheight) ? mheight : (curRow + 16);
			byte y = 0;
			for (long i = curRow; i < condition; i++, y++)
			{
				byte mask = (byte) (128 >> (y & 7));
				for (long x = 0; x < mwidth; x++)
				{
					if (bwPixels[(int) (mwidth * i + x)] == 0)
					{
						mPixel[(int) x][y >> 3] |= mask;
					}
				}
			}
		}

		return mPixel;
	}
	
	/**
	 * One byte per column, first row in bit 7; a short final band leaves its low bits clear.
	 */
	protected byte[][] get8Rows(long curRow)
	{
		byte[][] mPixel = null;

		int mwidth = this.width;

		int mheight = this.height;

		if (curRow < mheight)
		{
			mPixel = new byte[mwidth][];
			
			for (long x = 0; x < mwidth; x++)
			{
				while (mPixel[(int) x] == null)
				{
					mPixel[(int) x] = new byte[1];
				}
			}

			long condition = (curRow + 8 > mheight) ? mheight : (curRow + 8);
			byte y = 0;
			for (long i = curRow; i < condition; i++, y++)
			{
				byte mask = (byte) (128 >> (y & 7));
				for (long x = 0; x < mwidth; x++)
				{
					if (bwPixels[(int) (mwidth * i + x)] == 0)
					{
						mPixel[(int) x][0] |= mask;
					}
				}
			}
		}
		return mPixel;
	}
	
	/**
	 * Leaves mDwPos at the count of bytes written; returns false only if a band builder returns
	 * null.
	 */
	protected boolean InnerRemixBmpInLQ(long probPos, long pageMargin, byte[] buf) {
		mDwPos = 0;
		setEscMByDPI();
		long mheight = this.height;

		//init
		buf[(int) mDwPos + 0] = 0x1B;
		buf[(int) mDwPos + 1] = 0x40;
		mDwPos += 2;

		// page margin: feed forward (ESC J) or backward (ESC j)
		long lPageHeight = Math.abs(pageMargin) * 144 / 254;
		// Margin scaled by 144/254 and sent as 255-step feeds plus a remainder: pageMargin 600
		// gives 340, so feeds of 255 and 85. A zero margin emits nothing.
		int nFullHeightCount = (int) lPageHeight / 255;
		// Positive margins feed forward with ESC J; zero or negative ones use ESC j with the same
		// counts.
		if (pageMargin > 0) {
			for (int m = 0; m < nFullHeightCount; m++) {
	            buf[(int) mDwPos + 0] = 0xD;
                buf[(int) mDwPos + 1] = 0x1B;
                buf[(int) mDwPos + 2] = 0x4A;
                buf[(int) mDwPos + 3] = (byte) (0xFF);

                mDwPos += 4;
			}
			long yswitch = lPageHeight % 255;
			if (yswitch > 0 || yswitch < 0) {
				buf[(int) mDwPos + 0] = 0xD;
                buf[(int) mDwPos + 1] = 0x1B;
                buf[(int) mDwPos + 2] = 0x4A;
                buf[(int) mDwPos + 3] = (byte) yswitch;

                mDwPos += 4;
			}
		} else {
			for (int m = 0; m < nFullHeightCount; m++) {
				buf[(int) mDwPos + 0] = 0xD;
                buf[(int) mDwPos + 1] = 0x1B;
                buf[(int) mDwPos + 2] = 0x6A;
                buf[(int) mDwPos + 3] = (byte) (0xFF);

                mDwPos += 4;
			}
			long yswitch = lPageHeight % 255;
			if (yswitch > 0 || yswitch < 0) {
				buf[(int) mDwPos + 0] = 0xD;
                buf[(int) mDwPos + 1] = 0x1B;
                buf[(int) mDwPos + 2] = 0x6A;
                buf[(int) mDwPos + 3] = (byte) yswitch;

                mDwPos += 4;
			}
		}
		
		// Scaled by 168/254: probPos 254 gives 168, sent before each band as ESC $ 168, 0.
		long lPageWidth = 168 * probPos / 254;
		
		// Feed steps per skipped row: 2 at 72 vertical DPI, else 1; the band writers scale their
		// feeds by it too.
		float skipRowBlankLineFactor = 1;
		if (mPrintDPI.y == 72) {
			skipRowBlankLineFactor = 2;
		}
		
		long  mCurRow = 0;
		int bWDot = mPrintDPI.x;

byte[][] mPixels = null;
		while (mCurRow < mheight) {
            // A blank run is fed in 255-step chunks: 300 rows at factor 2 gives 600, so two ESC J
            // 255 and one ESC J 90.
            int nSkipRow = 0;
            while (isBlankLine(mCurRow) && mCurRow < mheight) {
                mCurRow++;
                nSkipRow++;
            }

            if (nSkipRow > 0) {
                int y = (int) (nSkipRow * skipRowBlankLineFactor);
                nFullHeightCount = y / 255;
                for (int m = 0; m < nFullHeightCount; m++) {
					buf[(int) mDwPos + 0] = 0xD;
					buf[(int) mDwPos + 1] = 0x1B;
					buf[(int) mDwPos + 2] = 0x4A;
					buf[(int) mDwPos + 3] = (byte) (0xFF);

					mDwPos += 4;
                }
                int yswitch = y % 255;
                if (yswitch > 0 || yswitch < 0) {
					buf[(int) mDwPos + 0] = 0xD;
					buf[(int) mDwPos + 1] = 0x1B;
					buf[(int) mDwPos + 2] = 0x4A;
					buf[(int) mDwPos + 3] = (byte) yswitch;

					mDwPos += 4;
                }
            }

            // Leaves when the blank run reached the bottom, so no position or band follows.
            if (mCurRow >= mheight) {
				break;
            }

            // ESC $: absolute horizontal position
            if (lPageWidth > 0) {
				buf[(int) mDwPos + 0] = 0x1B;
				buf[(int) mDwPos + 1] = 0x24;
				buf[(int) mDwPos + 2] = (byte) (lPageWidth % 256);
				buf[(int) mDwPos + 3] = (byte) (lPageWidth / 256);
				mDwPos += 4;
            }
    
			if (bandRows == 8) {
				mPixels = get8Rows(mCurRow);
				if(null == mPixels){
					return false;
				}
				// Advances a full band even past height, which ends the loop after a short last
				// band.
				mCurRow += 8;
				writeBand8(mPixels, buf, skipRowBlankLineFactor);
			}else if(bandRows == 16) {
				mPixels = get16Rows(mCurRow);
				if(null == mPixels){
					return false;
				}
				mCurRow += 16;
				writeBand16(mPixels, buf, skipRowBlankLineFactor);
			}
		}

		// Form feed ends the page after the last band.
		buf[(int) mDwPos + 0] = 0xC;
		mDwPos += 1;
		return true;
	}
}
