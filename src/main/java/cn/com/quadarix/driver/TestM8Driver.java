/*
 * Turns an Android Bitmap into ESC/P-style 24-pin bit-image commands. RemixBmpIn stores the
 * settings through the parent class, then RemixBmpInLQ sizes a zeroed output array, and
 * InnerRemixBmpInLQ fills it one 24-row band at a time, with px2Byte deciding dot or no dot for
 * each pixel. The write position lives in the inherited mDwPos: it is reset on each run and read
 * back through getDwPos, so the returned array is usually longer than the part written. A second
 * path works on a black-and-white pixel copy and a blank-row table: analysisBitmap must build
 * these before get24Rows, get8Rows and isBlankLine use them.
 */
package cn.com.quadarix.driver;

import android.graphics.Bitmap;
import android.graphics.Point;

import java.util.ArrayList;
import java.util.List;

public class TestM8Driver extends AbsDriver
{

    // ESC/P2指令系统
    public static List<PageConfig> sPageConfigs = new ArrayList<PageConfig>();
    public static List<Point>      sPrintDPI    = new ArrayList<Point>();
    static
    {
        sPageConfigs.add(PageConfig.EWidePage);
        sPageConfigs.add(PageConfig.ENarrowPage);
        // Only one resolution, 203 by 203, is offered.
        sPrintDPI.add(new Point(203, 203));
    }

    /**
     * Filled by convertToBlackWhite; get24Rows and get8Rows read it row by row as width*row+x and
     * treat 0 as a dot to print.
     */
    private int[]                  bwPixels     = null;
    /**
     * One flag per pixel row from DriverUtil.getBlankInfo, read by isBlankLine.
     */
    private boolean[]              blankRows    = null;

    /**
     * Set only by analysisBitmap and used as the loop bounds of get24Rows and get8Rows; while the
     * height is still 0, both methods return null.
     */
    private int                    bitmapWidth  = 0;
    private int                    bitmapHeight = 0;
    /**
     * Bitmap last passed to RemixBmpInLQ and read by InnerRemixBmpInLQ; if that method runs while
     * this is null, the NullPointerException is caught and it returns false.
     */
    private Bitmap bitmap=null;

    public TestM8Driver()
    {
        mPrintDPI = sPrintDPI.get(0);
        mPageConfig = sPageConfigs.get(0);
    }

    /**
     * The red, green and blue channels are weighted 0.3, 0.59 and 0.11 into a gray level, and
     * anything below 128 becomes a dot. Pure black gives gray 0 and returns 1; pure white gives
     * 255 and returns 0. Alpha is masked off, so a fully transparent black pixel still returns 1.
     */
    public static byte px2Byte(int x, int y, Bitmap bitmap)
    {
        int pixel = bitmap.getPixel(x, y);
        int red = (pixel & 0x00FF0000) >> 16; // 取高两位
        int green = (pixel & 0x0000FF00) >> 8; // 取中两位
        int blue = pixel & 0x000000FF; // 取低两位
        int gray = (int) ((double) red * 0.3 + (double) green * 0.59 + (double) blue * 0.11);

        return (gray < 128 ? (byte) 1 : 0);
    }

    /**
     * Writes one command block per 24-row band into data, starting at index 0. For a height of 50,
     * 50/24.0 is about 2.08, so bands 0, 1 and 2 run, and rows 50 to 71 of the last band are
     * padded with 0 bits. Each band takes 5 header bytes, 3 bytes per column and 4 trailer bytes,
     * which matches the band size that RemixBmpInLQ allows for.
     */
    protected boolean InnerRemixBmpInLQ(long offset, long length, byte[] data)
    {

        int x, k;
        // Restart at the start of the array so getDwPos reports only this run's bytes.
        mDwPos = 0;
          try
                {
        // 纵向循环图片高度/24次
         for ( int i = 0; i < (float) this.bitmap.getHeight() / 24.0f; i++)
        {
                 
         // 打印一行开始
            // 第一步：位图排入命令
            data[(int) mDwPos++] = 0x1B;
            data[(int) mDwPos++] = 0x2A;
            data[(int) mDwPos++] = 0x21; // 第三个参数m设置为0x21，是三密度级24针图形打印。

            // 第二步：图片宽度（低字节、高字节）
            data[(int) mDwPos++] = (byte) (bitmap.getWidth()% 256);
            // Width goes low byte first: a width of 300 is sent as 44, then 1.
            data[(int) mDwPos++] = (byte) (bitmap.getWidth()/ 256);
            // 循环图片宽度
            for ( x = 0; x < this.bitmap.getWidth(); x++)
            {
                // 每一列打印3个字节，也就是24点
               for ( k = 0; k < 3; k++)
            {
                    // 每一个字节
                  for ( int b = 0; b < 8; b++)
                    {
                        // 逐位移入该点的黑白值
                        byte by = (i * 24 + k * 8 + b) < bitmap.getHeight() ? px2Byte(x, i * 24 + k * 8 + b, bitmap) : 0;
                        // The byte starts at 0, and each pass doubles it and adds the new bit,
                        // which is a left shift. So the top of the 8 rows ends in the high bit:
                        // rows 1, 0, 1 followed by five 0s build 0b10100000.
                        data[(int) mDwPos] += data[(int) mDwPos] + by;
                    }
                      // Advance only after 8 bits, so each column's 3 bytes run top to bottom over
                      // its 24 rows.
                      mDwPos++;
                }
            }
       
        

        //第四步：结束打印一行，设置行间距为0并换行
        data[(int) mDwPos++] = 0x1B;
        data[(int) mDwPos++] = 0x33;
        data[(int) mDwPos++] = 0x00;//此处为行间距高度
        // Each band ends with the spacing command and a line feed, the 4 trailer bytes counted in
        // the buffer size.
        data[(int) mDwPos++] = '\n';
}
                }catch(Exception e)
                {
                    // Any exception stops writing and the method returns false.
                    e.printStackTrace();
                    return false;
                }catch(Throwable t)
                {
                    // Errors as well as exceptions, such as running out of memory, end the run the
                    // same way.
                    t.printStackTrace();
                    return false;
                }
    
        return true;
    
    }

    /**
     * Stores the print settings through the parent class, then builds the command data from the
     * bitmap alone.
     */
    @Override
    public byte[] RemixBmpIn(long offset, long length, Bitmap bitmap, Point printDPI, PageConfig pageConfig)
    {
        super.RemixBmpIn(offset, length, bitmap, printDPI, pageConfig);
        return this.RemixBmpInLQ(offset, length, bitmap);
    }
    public byte[] RemixBmpInLQ(long offset, long length, Bitmap bitmap)
    {
        this.bitmap=bitmap;
        // The second term is the exact size: ceil(height/24) bands of 3*width+9 bytes. For 100 by
        // 50 that is 3 bands of 309 bytes, or 927, but width*height*2 gives 10000, so most of the
        // array is normally unused and getDwPos tells how much was written.
        byte[] data = new byte[Math.max(bitmap.getWidth() * bitmap.getHeight() * 2, (bitmap.getHeight() + 23) / 24 * (bitmap.getWidth() * 3 + 9))];
        return this.InnerRemixBmpInLQ(offset, length, data) ? data : null;
    }
 

    /**
     * Must run before get24Rows, get8Rows, isBlankLine, getMheight and getMwidth, which read the
     * fields it sets.
     */
    protected void analysisBitmap(Bitmap bitmap)
    {
        convertToBlackWhite(bitmap);

        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();
    }

    /**
     * Replaces bwPixels and blankRows but not the size fields, so calling it alone leaves
     * get24Rows using the previous width and height.
     */
    public void convertToBlackWhite(Bitmap bitmap)
    {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // 对图片进行黑白化处理
        bwPixels = DriverUtil.ConvertToBW(bitmap);
        // 分析哪些行需要打印图案哪些行是空行，为后面提速使用
        blankRows = DriverUtil.getBlankInfo(bwPixels, width, height);
    }

    /**
     * Packs the 24 rows starting at offset into 3 bytes per column, with the top row in the high
     * bit of the first byte; row offset+9 lands in the second byte as 0x40. Rows past the bitmap's
     * end stay 0, and an offset at or past the height returns null.
     */
    protected byte[][] get24Rows(long offset)
    {
        byte[][] multi24dots = null;

        if (offset < bitmapHeight)
        {

            multi24dots = new byte[bitmapWidth][];

            for (long x = 0; x < bitmapWidth; x++)
            {
                while (multi24dots[(int) x] == null)
                {
                    // 存储24点的数据
                    multi24dots[(int) x] = new byte[3];
                }
            }

            long maxHeight = offset + 24;
            if (maxHeight > bitmapHeight)
            {
                maxHeight = bitmapHeight;
            }

            for (int blockIndex = 0; offset < maxHeight; blockIndex = (byte) ++blockIndex)
            {
                byte pixelPoint = (byte) (0x80 >> (blockIndex & 7));
                for (long x = 0; x < bitmapWidth; x++)
                {
                    // Row-major lookup: with width 100, row 2 and column 5 read index 205.
                    if (bwPixels[(int) (bitmapWidth * offset + x)] == 0)
                    {
                        multi24dots[(int) x][blockIndex >> 3] |= pixelPoint;
                    }
                }
                ++offset;
            }
        }
        return multi24dots;
    }

    /**
     * Same packing as get24Rows, but 8 rows into one byte per column; with only 5 rows left, just
     * the top 5 bits can be set.
     */
    protected byte[][] get8Rows(long offset)
    {

        byte[][] multi8dots = null;

        if (offset < bitmapHeight)
        {

            multi8dots = new byte[bitmapWidth][];

            for (long x = 0; x < bitmapWidth; x++)
            {
                while (multi8dots[(int) x] == null)
                {
                    multi8dots[(int) x] = new byte[1];
                }
            }

            long maxHeight = offset + 8;
            if (maxHeight > bitmapHeight)
            {
                maxHeight = bitmapHeight;
            }

            for (int blockIndex = 0; offset < maxHeight; blockIndex = (byte) ++blockIndex)
            {
                byte pixelPoint = (byte) (0x80 >> (blockIndex & 7));
                for (long x = 0; x < bitmapWidth; x++)
                {
                    if (bwPixels[(int) (bitmapWidth * offset + x)] == 0)
                    {
                        multi8dots[(int) x][0] |= pixelPoint;
                    }
                }
                ++offset;
            }
        }
        return multi8dots;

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
    public long getDwPos()
    {
        return mDwPos;
    }

    protected int getMheight()
    {
        return bitmapHeight;
    }

    protected int getMwidth()
    {
        return bitmapWidth;
    }

    protected boolean isBlankLine(long offset)
    {
        // Rows past the end count as blank.
        return (offset < bitmapHeight) ? blankRows[(int) offset] : true;
    }

    protected void setEscMByDPI()
    {
        @SuppressWarnings("unused")
        byte escM;
        if ((mPrintDPI.x == 101 && mPrintDPI.y == 68) || (mPrintDPI.x == 203 && mPrintDPI.y == 68)
                || (mPrintDPI.x == 203 && mPrintDPI.y == 101))
        {
            escM = 0;
        }
        else if (mPrintDPI.x == 203 && mPrintDPI.y == 203)
        {
            escM = 1;
        }
    }

	/**
	 * Follows the same path as the five-argument RemixBmpIn.
	 */
	@Override
	public byte[] RemixBmpIn(long offset,long lenght, Bitmap bitmap, Point DPI, PageConfig paperSize,
			int interval) {
		super.RemixBmpIn(offset, lenght, bitmap, DPI, paperSize);
        return this.RemixBmpInLQ(offset, lenght, bitmap);
	}
}
