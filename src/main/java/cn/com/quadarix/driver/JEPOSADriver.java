/*
 * Converts a bitmap into one command stream for a 300-DPI printer, printing it in 24-row raster
 * bands. RemixBmpInLQ first runs analysisBitmap, which fills the black/white pixels, the per-row
 * blank flags and the size fields. It then sizes an output array, and InnerRemixBmpInLQ writes
 * into it through the inherited cursor mDwPos. The writer resets the printer and feeds the leading
 * distance. After that it alternates between feeding runs of blank rows and writing a band built
 * by get24Rows and writeRasterBand. get24Rows, isBlankLine and writeRasterBand all read the fields
 * analysisBitmap sets, so it must run first on the same bitmap.
 */
package cn.com.quadarix.driver;

import android.graphics.Bitmap;
import android.graphics.Point;

import java.util.ArrayList;
import java.util.List;

/**
 * 热敏打印机驱动实现类
 */
public class JEPOSADriver extends AbsDriver {

    public static List<PageConfig> sPageConfigs = new ArrayList<>();
    public static List<Point> sPrintDPI = new ArrayList<>();

    static {
        sPageConfigs.add(PageConfig.EWidePage);
        sPageConfigs.add(PageConfig.ENarrowPage);
        sPrintDPI.add(new Point(300,300));
    }

    /**
     * One value per pixel, row-major with mWidth values per row; a value of 0 marks a dot to
     * print.
     */
    private int[] mBwPixels = null;
    /**
     * One flag per pixel row; isBlankLine reports any row at or past mHeight as blank without
     * reading this array.
     */
    private boolean[] mBlankLines = null;
    private int mWidth = 0;
    private int mHeight = 0;
    private int mEscMode = 24;


    public JEPOSADriver() {
        super();
        mPrintDPI = sPrintDPI.get(0);
        mPageConfig = sPageConfigs.get(0);
    }


    /**
     *
     * @param x 图像开始打印的水平位置
     * @param y 图像开始打印前的走纸距离
     * @param bitmap
     * @return 转换后的打印数据，失败返回null
     */
    public byte[] RemixBmpInLQ(long x,long y,Bitmap bitmap)
    {
        analysisBitmap(bitmap);
        // Every command and raster byte is written into this array through mDwPos with no bounds
        // check, so the whole output must fit in width*height*2 bytes plus the leading feed commands
        // and each full 24-row band with its commands.
        byte []buf = new byte[bitmap.getWidth() * bitmap.getHeight() * 2 + (int)(Math.abs(y)*300/254/255 + 1) * 3
                + (bitmap.getHeight() + 23) / 24 * (((bitmap.getWidth() + 7) / 8) * 24 + 19)];
        // For a 384x100 bitmap with y = 0 the array is 76800 + 3 + 5 * (48 * 24 + 19) = 82658
        // bytes; afterwards mDwPos counts the bytes actually written, and the rest stay zero.
        boolean bRet = InnerRemixBmpInLQ(x,y,buf);
        if (!bRet) {
            return null;
        }
        return buf;
    }

    @Override
    public byte[] RemixBmpIn(long x, long y, Bitmap bitmap, Point DPI, PageConfig pageConfig, int feedDistance) {
        // Takes the same path as the five-argument overload below.
        super.RemixBmpIn(x,y,bitmap,DPI,pageConfig);

        return RemixBmpInLQ(x, y, bitmap);
    }

    @Override
    public byte[] RemixBmpIn(long x, long y, Bitmap bitmap, Point DPI, PageConfig pageConfig) {
        super.RemixBmpIn(x,y,bitmap,DPI,pageConfig);

        return RemixBmpInLQ(x, y, bitmap);
    }

    protected void analysisBitmap(Bitmap bitmap)
    {
        convertToBlackWhite(bitmap);
        mWidth = bitmap.getWidth();
        mHeight = bitmap.getHeight();
    }

    public void convertToBlackWhite(Bitmap bitmap)
    {
        // The width serves as the row stride because get24Rows indexes the converted pixels as
        // counter_yPos * mWidth + counter_x.
        int bpr = bitmap.getWidth();
        int ypixels = bitmap.getHeight();

        mBwPixels= DriverUtil.ConvertToBW(bitmap);
        mBlankLines = DriverUtil.getBlankInfo(mBwPixels,bpr,ypixels);
    }

    /* 根据打印DPI设置每次打印的行数 */
    protected void setEscMByDPI() {
        // Only 203x203 is matched, so the default 300x300 leaves mEscMode at its starting value of
        // 24.
        if (mPrintDPI.x == 203 && mPrintDPI.y == 203) {
            mEscMode = 24;
        }
    }

    protected int getMwidth() {
        return mWidth;
    }

    protected int getMheight() {
        return mHeight;
    }

    protected boolean isBlankLine(long ypos) {
        // Treating rows past the image as blank lets the skip loop reach counter == mHeight
        // without indexing past mBlankLines.
        if (ypos < mHeight) {
            return mBlankLines[(int)ypos];
        }
        return true;
    }

    protected byte[][] get24Rows(long ypos) {
        byte[][] bandBuffer = null;
        if (ypos < mHeight) {
            // Each column gets a zeroed 3-byte cell for its 24 vertical dots; the while body runs
            // once per column because a new slot is null.
            bandBuffer = new byte[mWidth][];
            for (long counter_x=0; counter_x<mWidth; counter_x++) {
                while (bandBuffer[(int)counter_x] == null) {
                    bandBuffer[(int)counter_x] = new byte[3];
                }
            }

            long minyPos, maxyPos;
            minyPos = ypos;
            maxyPos = ypos+24;

            // The last band is clamped to the image, so its missing rows stay zero bits, e.g. ypos
            // 96 with mHeight 100 fills only band rows 0 to 3.
            if (maxyPos > mHeight) {
                maxyPos = mHeight;
            }
            byte bitmask=0, counter_y = 0;
            for (long counter_yPos=minyPos; counter_yPos<maxyPos; counter_yPos++, counter_y++) {
                // Band row j goes to byte j>>3 under mask 0x80>>(j&7), so row 0 is the high bit of
                // byte 0 and row 10 is mask 0x20 in byte 1.
                bitmask = (byte)(0x80 >> (counter_y & 0x7));
                for (long counter_x=0; counter_x<mWidth; counter_x++) {
                    if (mBwPixels[(int)(counter_yPos*mWidth+counter_x)] == 0) {
                        bandBuffer[(int)counter_x][counter_y>>3] |= bitmask;
                    }
                }
            }
        }

        return bandBuffer;
    }

    private void writeRasterBand(byte[][] rows, byte[] buf, float offset) {
        int band_height, band_width;
        byte n_h, n_l;
        byte nLevel = 0;
        long si0;
        band_height = 24;
        long counter=0;
        // counter stops at the first column holding any dot, or at mWidth if none does.
        for (counter=0; counter<mWidth; counter++) {
            if ((rows[(int)counter][0] | rows[(int)counter][1]|rows[(int)counter][2]) != 0) {
                break;
            }
        }
        // With offset 1 the head moves past exactly the skipped columns, e.g. 40 blank columns
        // give 1B 24 28 00.
        si0 = (int)(counter*offset);

        if (si0 > 0) {
            buf[(int)mDwPos + 0] = 0x1B;
            buf[(int)mDwPos + 1] = (byte)0x24;
            buf[(int)mDwPos + 2] = (byte)((int)(si0%256));
            buf[(int)mDwPos + 3] = (byte)((int)(si0/256));
            mDwPos += 4;
        }

        // Bytes per row of the trimmed band, rounded up: 384 columns with counter 40 leave 344, so
        // 43 bytes.
        band_width = ((int)(mWidth - counter)+7)/8;
        n_h = (byte)(band_width / 256);
        n_l = (byte)(band_width % 256);
        buf[(int)mDwPos + 0] = (byte)0x1D;
        buf[(int)mDwPos + 1] = (byte)0x76;
        buf[(int)mDwPos + 2] = (byte)0x30;
        buf[(int)mDwPos + 3] = nLevel;
        buf[(int)mDwPos + 4] = n_l;
        buf[(int)mDwPos + 5] = n_h;
        // The height field is always 24, even for a last band shorter than that; its missing rows
        // go out as zero bits.
        buf[(int)mDwPos + 6] = (byte)(band_height % 256);
        buf[(int)mDwPos + 7] = (byte)(band_height / 256);
        mDwPos += 8;

        byte bitmask=0;
        byte n_data=0;
        int n_bit = 0;
        // Rows go out top to bottom, each packing columns left to right from the high bit; the
        // check after the inner loop flushes a partly filled last byte.
        for (int counter_raw=0; counter_raw<band_height; counter_raw++) {
            bitmask = (byte)(0x80 >> (counter_raw&0x7));
            n_data = 0;
            n_bit = 0;
            for (int counter_col=(int)counter; counter_col<mWidth; counter_col++, n_bit++) {
                n_data |= (byte)((rows[counter_col][counter_raw>>3] & bitmask) != 0 ? (0x80 >> n_bit) : 0);
                if (7 == n_bit) {
                    buf[(int)(mDwPos++)] = n_data;
                    n_bit = 0;
                    n_data = 0;
                }
            }
            if (n_bit > 0) {
                buf[(int)(mDwPos++)] = n_data;
            }
        }
        // The feed after a band is the band height converted to 203-DPI units: 24 / 300 * 203 =
        // 16.24, truncated to 16 at the default DPI.
        int n_feed = (int)((float)band_height/mPrintDPI.y*203);
        buf[(int)(mDwPos+0)] = 0x1B;
        buf[(int)(mDwPos+1)] = 0x4A;
        buf[(int)(mDwPos+2)] = (byte)n_feed;
        mDwPos += 3;
    }

    protected boolean InnerRemixBmpInLQ(long x,long y, byte[] buf)
    {
        long counter=0;
        byte[][] bandBuffer = null;

        // Starting the cursor at 0 makes each conversion write from the start of the new buffer.
        mDwPos = 0;

        setEscMByDPI();

        buf[(int)mDwPos+0] = 0x1B;
        buf[(int)mDwPos+1] = 0x40;
        mDwPos += 2;



        // Since the result is in 1/300 inch, y is in tenths of a millimetre: y = 254 gives feedY =
        // 300.
        long feedY = Math.abs(y)*300/254;	//转换为1/300英寸
        long feedPageY = 0;

        /*moving down paper step by step if  needed*/
        if (y > 0) {    //需要走纸
            // The feed amount is a single byte, so it goes out in chunks of at most 255: 300
            // becomes a 255 feed plus a 45 feed.
            feedPageY = (int)feedY/255;
            for (int i=0; i<feedPageY; i++) {
                buf[(int)mDwPos+0] = 0x1B;
                buf[(int)mDwPos+1] = 0x4A;
                buf[(int)mDwPos+2] = (byte)255;
                mDwPos += 3;
            }
            // The remainder is never negative, so this only tests for a nonzero remainder.
            if ((feedY %255)>0 || (feedY %255)<0) {
                buf[(int)mDwPos+0] = 0x1B;
                buf[(int)mDwPos+1] = 0x4A;
                buf[(int)mDwPos+2] = (byte)(feedY %255);
                mDwPos += 3;
            }
        }


        long lMaxY = mHeight;

        long virtual_track_dpi = 300;
        // x is scaled the same way into a head position, e.g. x = 100 gives 30000 / 254 = 118.
        long _hpos = ((virtual_track_dpi*x/254));

        for (counter=0; counter<lMaxY;) {

            //移动至图像开始行, 走纸空行
            int feedLine = 0;
            // Blank rows are fed as paper movement, one unit per row, instead of being printed.
            // isBlankLine is true at counter == lMaxY, so the second test is what ends the run
            // there.
            while (isBlankLine(counter) && lMaxY > counter) {
                counter++;
                feedLine++;
            }

            if (feedLine > 0) {
                feedLine = (int)(feedLine*1.0f);
                feedPageY = feedLine/255;
                for (int i=0; i<feedPageY; i++) {
                    buf[(int)mDwPos+0] = 0x1B;
                    buf[(int)mDwPos+1] = 0x4A;
                    buf[(int)mDwPos+2] = (byte)255;
                    mDwPos += 3;
                }
                if ((feedLine %255)>0 || (feedLine %255)<0) {
                    buf[(int)mDwPos+0] = 0x1B;
                    buf[(int)mDwPos+1] = 0x4A;
                    buf[(int)mDwPos+2] = (byte)(feedLine %255);
                    mDwPos += 3;
                }
            }

            if (counter >= lMaxY) {    //空行扫描完毕，退出
                break;
            }

            /*移动打印头至指定的图像开始列*/
            if (_hpos > 0) { //需要移动打印头
                int n_h = (int)(_hpos/256);
                int n_l = (int)(_hpos%256);
                buf[(int)mDwPos+0] = (byte)0x1B;
                buf[(int)mDwPos+1] = (byte)0x24;
                buf[(int)mDwPos+2] = (byte)n_l;
                buf[(int)mDwPos+3] = (byte)n_h;
                mDwPos += 4;
            }

            if (mEscMode == 24) {
                bandBuffer = get24Rows(counter);
                if (bandBuffer == null) {
                    return false;
                }
                // counter jumps a full band, so blank rows inside a band are printed as zero bits
                // rather than fed.
                counter += 24;
                writeRasterBand(bandBuffer, buf, 1);
            }
        }

        /* form feed */
        buf[(int)mDwPos] = 0x0c;
        mDwPos += 1;

        return true;
    }

    @Override
    public List<PageConfig> getAllPageSize() {
        return sPageConfigs;
    }

    @Override
    public List<Point> getAllPrintDPI() {
        return sPrintDPI;
    }
}
