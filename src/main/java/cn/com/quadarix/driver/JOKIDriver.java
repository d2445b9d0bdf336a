/*
 * Converts an Android Bitmap into one page of printer escape sequences. RemixBmpIn turns the
 * bitmap into black-and-white pixels and per-row blank flags through analysisBitmap, sizes an
 * output array, and then has InnerRemixBmpInLQ fill it. InnerRemixBmpInLQ writes a header and a
 * feed derived from feedX, then walks the rows: runs of blank rows become feed commands, and each
 * 24-row band becomes column graphics through get24Rows and RemixEsc24. The pixels, blankLines,
 * width and height fields hold the current bitmap and must be set before any band method runs. The
 * inherited mDwPos is the write cursor into the output array.
 */
package cn.com.quadarix.driver;

import android.graphics.Bitmap;
import android.graphics.Point;

import java.util.ArrayList;
import java.util.List;

public class JOKIDriver extends AbsDriver
{
    /**
     * Shared by every instance. getAllPageSize returns this list itself, so changes made through
     * it are seen everywhere. The constructor takes index 1, A4, as the default.
     */
    public static List<PageConfig> sPageConfigs = new ArrayList<>();
    /**
     * Holds a single entry, 180x180, which the constructor uses as the default print DPI.
     */
    public static List<Point> sPrintDPI = new ArrayList<>();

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
    /**
     * One value per pixel in row-major order (row * width + column). The band builders treat a
     * value of 0 as a dot to print.
     */
    private int[] pixels=null;
    /**
     * One flag per bitmap row, indexed by row number and read through isBlankLine.
     */
    private boolean[] blankLines = null;
    private int width = 0;
    private int height = 0;
	/**
	 * Rows per graphics band. setEscMByDPI can change it, and InnerRemixBmpInLQ prints bands only
	 * while it is 24.
	 */
	private int escBandHeight = 24;

    public JOKIDriver()
    {
        super();
        // These defaults are 180x180 DPI and A4. Under setEscMByDPI, 180x180 gives a 24-row band.
        this.mPrintDPI = sPrintDPI.get(0);
        this.mPageConfig = sPageConfigs.get(1);
    }
	
    protected boolean InnerRemixBmpInLQ(long feedY, long feedX, byte []OUT)
    {
        // The cursor restarts at 0, so the header lands at the start of OUT. Every later write
        // advances the cursor.
        this.mDwPos = 0;
        setEscMByDPI();
        OUT[(int)this.mDwPos++] = 0x18;
        OUT[(int)this.mDwPos++] = 0x0D;

        OUT[(int)this.mDwPos++] = 0x1B;
        OUT[(int)this.mDwPos++] = 0x36;

        // Example: feedX 254 gives 120, which fits in one final command. Larger offsets are sent
        // as repeated 0xFF steps and then one step holding the remainder.
        long space2 = (long) ((Math.abs(feedX) * 1.0 * 120 / 254));
        // For example, feedX 600 gives space2 = 283 and space = 1. The loop then emits one 0xFF
        // step, and the remainder step carries 28.
        long space = (int)(space2) / 255;
        if (feedX > 0){

            for (int i = 0; i < space; i++)
            {
                OUT[(int)this.mDwPos++] = 0x0D;
                OUT[(int)this.mDwPos++] = 0x1B;
                OUT[(int)this.mDwPos++] = 0x25;
                OUT[(int)this.mDwPos++] = 0x35;
                OUT[(int)this.mDwPos++] = (byte)0xFF;
            }
            // The remainder step is emitted only when the remainder is nonzero. Because space2
            // comes from an absolute value, it is never negative here.
            if ((space2 % 255) > 0 || (space2 % 255) < 0)
            {
                OUT[(int)this.mDwPos++] = 0x0D;
                OUT[(int)this.mDwPos++] = 0x1B;
                OUT[(int)this.mDwPos++] = 0x25;
                OUT[(int)this.mDwPos++] = 0x35;
                OUT[(int)this.mDwPos++] = (byte)(space2 % 255);
            }
        }

        long mtopblankheight = this.height;
        // feedY converted to 1/60 inch units for the ESC % 6 command
        long feedYUnits = 60 * feedY / 254;
        long lenmztp = 0;
        long PageY = 0;
        long empty_cols = 0;
        // Each pass first skips a run of blank rows and emits it as a feed. If rows remain, it
        // then prints one band starting at the first non-blank row.
        while (PageY < mtopblankheight)
        {
            empty_cols = 0;
            // isBlankLine reports rows at or past the height as blank, and the height check ends
            // the run at the last row.
            while ((isBlankLine(PageY)) && (PageY < mtopblankheight))
            {
            	empty_cols++;
                PageY++;
            }
            // blank rows at 180 dpi converted to 1/120 inch line feed units
            empty_cols = (int) ((int) (empty_cols * 1.0f) / 180.0 * 120.0);
            // For example, 400 blank rows become 266 units. That is sent as one 0xFF step followed
            // by a step of 11.
            lenmztp = (empty_cols / 255);
            for (int i = 0; i < lenmztp; i++)
            {
                OUT[(int)this.mDwPos++] = 0x0D;
                OUT[(int)this.mDwPos++] = 0x1B;
                OUT[(int)this.mDwPos++] = 0x25;
                OUT[(int)this.mDwPos++] = 0x35;
                OUT[(int)this.mDwPos++] = (byte)0xFF;
            }

            if ((empty_cols % 255) != 0)
            {
                OUT[(int)this.mDwPos++] = 0x0D;
                OUT[(int)this.mDwPos++] = 0x1B;
                OUT[(int)this.mDwPos++] = 0x25;
                OUT[(int)this.mDwPos++] = 0x35;
                OUT[(int)this.mDwPos++] = (byte)(empty_cols % 255);
            }
            if (PageY < mtopblankheight)
            {
                // This feed is written before every band, not once per page. The value goes out
                // low byte first: feedY 508 gives 120, which is sent as 120, 0.
                if (feedYUnits>0){
                	OUT[(int)this.mDwPos++]=0x1B;
                    OUT[(int)this.mDwPos++]=0x25;
                    OUT[(int)this.mDwPos++]=0x36;
                    OUT[(int)this.mDwPos++]=(byte) (feedYUnits % 256);
                    OUT[(int)this.mDwPos++]=(byte) (feedYUnits / 256);
                }
                // PageY advances only inside this branch. The band height is therefore expected to
                // be 24 whenever a non-blank row remains.
                if (escBandHeight == 24) {
                    byte dwz[][] = get24Rows(PageY);
                    // get24Rows returns null only when PageY is at or past the height, and the
                    // loop condition already excludes that case.
                    if (dwz == null)
                    {
                        return false;
                    }
                    // The whole band is consumed, even if some of its rows are blank. The next
                    // pass counts blank rows from the row after the band.
                    PageY += 24;
                    RemixEsc24(OUT, dwz, 1.0f);
                }
            }
        }
        // Ends the page with ASCII form feed (12).
        OUT[(int)this.mDwPos++] = 12;
        return true;
    }

    /**
     * Writes one 24-dot band as alternating runs. Each run of empty columns becomes a skip
     * command, and each run of inked columns becomes a graphics command followed by 3 bytes per
     * column. For example, the columns empty, empty, ink, ink, empty produce a skip of 2, then
     * graphics for 2 columns with 6 data bytes, then a skip of 1.
     */
    private void RemixEsc24(byte[] OUT, byte[][] dwz, float widthscale)
    {
        long remsss = this.width;
        long DwCols = 0;
        long DwColstmp = 0;
        while (DwCols < remsss)
        {
            // count the empty columns to skip
            DwColstmp = 0;
            // A column is empty when all three of its bytes, covering 24 rows, are zero.
            while (DwCols < remsss && (((int) dwz[(int)DwCols][0] | (int)dwz[(int)DwCols][1]) | (int)dwz[(int)DwCols][2]) == 0)
            {
                DwCols++;
                DwColstmp++;
            }
            // The skip length is scaled by widthscale. With the 1.0f passed from InnerRemixBmpInLQ
            // it equals the column count.
            long ij = (int) (DwColstmp * widthscale);
            if (ij > 0)
            {
                OUT[(int)this.mDwPos++] =(byte) 0x1B;
                OUT[(int)this.mDwPos++] =(byte) 0x25;
                OUT[(int)this.mDwPos++] =(byte) 0x33;
                // The count here goes high byte first, which is the opposite order to the feedY
                // command.
                OUT[(int)this.mDwPos++] = (byte) (ij / 256);
                OUT[(int)this.mDwPos++] = (byte) (ij % 256);
            }
            if (DwCols < remsss)
            {
                // count the columns holding image data
                DwColstmp = 0;
                while (DwCols < remsss && (((int) dwz[(int)DwCols][0] | (int) dwz[(int)DwCols][1]) | (int)dwz[(int)DwCols][2]) != 0)
                {
                    DwCols++;
                    DwColstmp++;
                }
                OUT[(int)this.mDwPos++] =(byte) 0x1B;
                OUT[(int)this.mDwPos++] =(byte) 0x25;
                OUT[(int)this.mDwPos++] =(byte) 0x31;
                // This count is the number of columns in the inked run, not the number of bytes.
                // Each column adds 3 data bytes.
                OUT[(int)this.mDwPos++] =(byte) (DwColstmp / 256);
                OUT[(int)this.mDwPos++] =(byte) (DwColstmp % 256);
                for (long DwColstmp1 = 0; DwColstmp1 < DwColstmp; DwColstmp1++)
                {
                    // DwCols already points past the run, so DwCols - DwColstmp is the first
                    // column of the run.
                    OUT[(int)this.mDwPos++] = dwz[(int)(DwCols - DwColstmp + DwColstmp1)][0];
                    OUT[(int)this.mDwPos++] = dwz[(int)(DwCols - DwColstmp + DwColstmp1)][1];
                    OUT[(int)this.mDwPos++] = dwz[(int)(DwCols - DwColstmp + DwColstmp1)][2];
                }
            }
        }
        // Ends the band with a carriage return and then a feed of 16. Under the same 180-to-120
        // conversion used for blank rows, 16 equals the 24 rows just printed.
        OUT[(int)this.mDwPos++] = 13;
        OUT[(int) this.mDwPos++] = 0x1B;
        OUT[(int) this.mDwPos++] = 0x25;
        OUT[(int) this.mDwPos++] = 0x35;
        OUT[(int) this.mDwPos++] = 0x10;
    }
    
    /**
     * Lets the base class handle the job parameters first. The bitmap itself is then encoded by
     * RemixBmpInLQ.
     */
    @Override
    public byte[] RemixBmpIn(long feedY, long feedX, Bitmap bitmap, Point jobDpi, PageConfig pageConfig) {
    	super.RemixBmpIn(feedY, feedX, bitmap, jobDpi, pageConfig);
        return RemixBmpInLQ(feedY, feedX, bitmap);
    }
    /**
     * 圖片解析
     */
    public byte[] RemixBmpInLQ(long feedY, long feedX, Bitmap bitmap)
    {
        analysisBitmap(bitmap);
        // The middle term reserves one 5-byte step for each full 255 units of the feedX offset,
        // plus one step for the remainder. It is reserved even when feedX is not positive. The
        // returned array keeps this full length, and only bytes before mDwPos are written.
        byte[] OUT = new byte[bitmap.getWidth() * bitmap.getHeight() * 2 + (int) (Math.abs(feedX) * 120 / 254 / 255 + 1) * 5
                + bitmap.getWidth() * 8 + 10];
       
        // Returns null when band extraction fails; otherwise it returns the filled array.
        if (InnerRemixBmpInLQ(feedY, feedX, OUT))
        {
            return OUT;
        }
        else
        {
            return null;
        }
    }

    /**
     * Must run before InnerRemixBmpInLQ, because the band and blank-row lookups read pixels,
     * blankLines, width and height.
     */
    protected void analysisBitmap(Bitmap bitmap) {
        convertToBlackWhite(bitmap);
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
    }

    /**获取bitmap的白线
     */
    public void convertToBlackWhite(Bitmap bitmap)
    {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The local width and height shadow the fields, which analysisBitmap sets only after this
        // method returns.
        pixels = DriverUtil.ConvertToBW(bitmap);
        this.blankLines = DriverUtil.getBlankInfo(pixels, width, height);
    }

    /**
     * Builds one column entry per pixel column, with 3 bytes holding 24 rows. Rows past the bitmap
     * height stay zero, so a short final band is padded with empty dots. The method returns null
     * when PageY is at or past the height.
     */
    protected byte[][] get24Rows(long PageY)
    {
        byte[][] tmpdwz = null;
        if (PageY < this.height)
        {

            tmpdwz = new byte[this.width][];
            for (long i = 0; i < this.width; i++)
            {
                // The body runs exactly once per column, because the new array starts with every
                // entry null.
                while ((tmpdwz[(int) i]) == null)
                {

                    tmpdwz[(int) i] = new byte[3];
                }
            }
            long Toplimit = PageY + 24;
            if (Toplimit > this.height)
            {
                Toplimit = this.height;
            }
            byte bval = 0;
            for (long it = PageY; it < Toplimit; it++)
            {
                // Band row n sets bit 0x80 >> (n % 8) in byte n / 8. For example, row 9 sets 0x40
                // in byte 1, and row 0 sets 0x80 in byte 0.
                byte tmp = (byte) (0x080 >> (bval & 7));
                for (long i = 0; i < this.width; i++)
                {
                    if (this.pixels[(int) (it * this.width + i)] == 0)
                    {
                        tmpdwz[(int) i][bval >> 3] |= tmp;
                    }
                }
                bval++;
            }
        }
        return tmpdwz;
    }

    /**
     * Same layout as get24Rows, but with 48 rows packed into 6 bytes per column.
     */
    protected byte[][] get48Rows(long PageY)
    {
        byte[][] tmpdwz = null;
        if (PageY < this.height)
        {

            tmpdwz = new byte[this.width][];
            for (long i = 0; i < this.width; i++)
            {
                while ((tmpdwz[(int) i]) == null)
                {

                    tmpdwz[(int) i] = new byte[6];
                }
            }
            long Toplimit = PageY + 48;
            if (Toplimit > this.height)
            {
                Toplimit = this.height;
            }
            byte bval = 0;
            for (long it = PageY; it < Toplimit; it++)
            {

                byte tmp = (byte) (0x080 >> (bval & 7));
                for (long i = 0; i < this.width; i++)
                {
                    if (this.pixels[(int) (it * this.width + i)] == 0)
                    {
                        tmpdwz[(int) i][bval >> 3] |= (tmp);
                    }
                }
                bval++;
            }
        }
        return tmpdwz;
    }

    /**
     * Same layout as get24Rows, but with 8 rows in one byte per column, so every row writes to
     * byte 0.
     */
    protected byte[][] get8Rows(long PageY)
    {
        byte[][] tmpdwz = null;
        if (PageY < this.height)
        {

            tmpdwz = new byte[this.width][];
            for (long i = 0; i < this.width; i++)
            {
                while ((tmpdwz[(int) i]) == null)
                {

                    tmpdwz[(int) i] = new byte[1];
                }
            }
            long Toplimit = PageY + 8;
            if (Toplimit > this.height)
            {
                Toplimit = this.height;
            }
            byte bval = 0;
            for (long it = PageY; it < Toplimit; it++)
            {

                byte tmp = (byte) (0x080 >> (bval & 7));
                for (long i = 0; i < this.width; i++)
                {
                    if (this.pixels[(int) (it * this.width + i)] == 0)
                    {
                        tmpdwz[(int) i][0] |= (tmp);
                    }
                }
                bval++;
            }
        }
        return tmpdwz;
    }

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
        return height;
    }

    protected int getMwidth() {
        return width;
    }

    /**
     * Rows at or past the height count as blank, so callers can probe one row beyond the image
     * without an index error.
     */
    protected boolean isBlankLine(long y) {
        if (y < this.height) {
            return this.blankLines[(int)y];
        }
        return true;
    }

	/**根据打印dpi 来设置esc模式下的行高
	 */
	protected void setEscMByDPI()
	{
		// Maps the vertical DPI to a band height: 60 gives 8, 180 gives 24 and 360 gives 48, for
		// the listed horizontal values. Any other pair leaves the previous value, which starts at
		// 24.
		if (mPrintDPI.x == 60 && mPrintDPI.y == 60) {
			escBandHeight = 8;
		} else if (mPrintDPI.x == 120 && mPrintDPI.y == 60) {
			escBandHeight = 8;
		} else if (mPrintDPI.x == 240 && mPrintDPI.y == 60) {
			escBandHeight = 8;
		} else if (mPrintDPI.x == 80 && mPrintDPI.y == 60) {
			escBandHeight = 8;
		} else if (mPrintDPI.x == 90 && mPrintDPI.y == 60) {
			escBandHeight = 8;
		} else if (mPrintDPI.x == 60 && mPrintDPI.y == 180) {
			escBandHeight = 24;
		} else if (mPrintDPI.x == 120 && mPrintDPI.y == 180) {
			escBandHeight = 24;
		} else if (mPrintDPI.x == 90 && mPrintDPI.y == 180) {
			escBandHeight = 24;
		} else if (mPrintDPI.x == 180 && mPrintDPI.y == 180) {
			escBandHeight = 24;
		} else if (mPrintDPI.x == 360 && mPrintDPI.y == 180) {
			escBandHeight = 24;
		} else if (mPrintDPI.x == 180 && mPrintDPI.y == 360) {
			escBandHeight = 48;
		} else if (mPrintDPI.x == 360 && mPrintDPI.y == 360) {
			escBandHeight = 48;
		}
	}

	/**
	 * Produces the same output as the five-argument overload; the quality argument does not change
	 * what is generated.
	 */
	@Override
	public byte[] RemixBmpIn(long feedY, long feedX, Bitmap bitmap,
			Point jobDpi, PageConfig pageConfig, int quality) {
		super.RemixBmpIn(feedY, feedX, bitmap, jobDpi, pageConfig);
		return RemixBmpInLQ(feedY, feedX, bitmap);
	}
}
