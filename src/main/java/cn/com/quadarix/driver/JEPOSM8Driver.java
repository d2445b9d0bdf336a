/*
 * Converts a bitmap into a command stream for a 203-DPI printer, using column-ordered bit-image
 * bands of 8 or 24 rows. RemixBmpInLQ runs analysisBitmap to fill the black/white pixels, the
 * blank-row flags and the size fields. It then sizes an output array, and InnerRemixBmpInLQ writes
 * into it through the inherited cursor mDwPos. The writer picks the mode and band height from the
 * DPI, resets the printer and feeds the leading distance. It then alternates between feeding blank
 * rows and writing bands from get8Rows or get24Rows. The returned array is sized for the worst
 * case, so only its first getDwPos() bytes are output.
 */
package cn.com.quadarix.driver;

import android.graphics.Bitmap;
import android.graphics.Point;

import java.util.ArrayList;
import java.util.List;

/**
 * Jepos M8打印机
 */
public class JEPOSM8Driver extends AbsDriver {
    public static List<PageConfig> sPageConfigs = new ArrayList<>();
    public static List<Point> sPrintDPI = new ArrayList<>();

    static {
        sPageConfigs.add(PageConfig.EWidePage);
        sPageConfigs.add(PageConfig.ENarrowPage);

        sPrintDPI.add(new Point(203,203));    //24*24

    }

    private int[] mBwPixels = null;
    private boolean[] mBlankLines = null;
    private int mWidth = 0;
    private int mHeight = 0;
    /**
     * Mode byte written after 1B 2A in every band; setEscMByDPI sets it for each conversion, and a
     * DPI it does not match keeps the previous value.
     */
    private int mEscMode = 0;
    /**
     * Band height read by InnerRemixBmpInLQ, which writes bands only when this is 8 or 24.
     */
    private int mBandRows = 24;    //8 or 24

    public JEPOSM8Driver() {
        super();
        mPrintDPI =  sPrintDPI.get(0);
        mPageConfig = sPageConfigs.get(0);
    }

    public byte[] RemixBmpInLQ(long x,long y, Bitmap bitmap)
    {
        analysisBitmap(bitmap);
        // Every command and raster byte goes into this array through mDwPos with no bounds check,
        // so it is sized for the largest possible band, feed and command output.
        byte []buf = new byte[(int)(bitmap.getWidth() * bitmap.getHeight() * 2 + bitmap.getHeight() * (bitmap.getWidth() + 17) + 3 * (Math.abs(y) / 255) + 11)];
        // For a 384x100 bitmap with y = 0 the array is 76800 + 100 * 401 + 0 + 11 = 116911 bytes,
        // while five 24-row bands at that width take 5 * 1161 bytes plus the fixed commands.
        boolean bRet = InnerRemixBmpInLQ(x,y,buf);
        if (!bRet) {
            return null;
        }
        return buf;
    }

    @Override
    public byte[] RemixBmpIn(long x, long y, Bitmap bitmap, Point DPI, PageConfig pageConfig) {
        super.RemixBmpIn(x,y,bitmap,DPI,pageConfig);

        return RemixBmpInLQ(x, y, bitmap);
    }
    /**
     * Takes the same path as the five-argument overload above.
     */
    @Override
    public byte[] RemixBmpIn(long x, long y, Bitmap bitmap, Point DPI, PageConfig pageConfig,int feedDistance) {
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
        int bpr = bitmap.getWidth();
        int ypixels = bitmap.getHeight();

        mBwPixels= DriverUtil.ConvertToBW(bitmap);
        mBlankLines = DriverUtil.getBlankInfo(mBwPixels,bpr,ypixels);
    }

    /* 根据打印DPI设置ESC *模式和每次打印的行数 */
    protected void setEscMByDPI() {
        // Each DPI pair maps to a mode byte and band height. 101x68 gives mode 0 with 8 rows,
        // 203x68 gives mode 1 with 8 rows, and 203x101 and 203x203 both give mode 33 with 24 rows,
        // as with the default.
        if (mPrintDPI.x == 101 && mPrintDPI.y == 68) {
            mEscMode = 0;
            mBandRows = 8;
        } else if (mPrintDPI.x == 203 && mPrintDPI.y == 68) {
            mEscMode = 1;
            mBandRows = 8;
        } else if (mPrintDPI.x == 203 && mPrintDPI.y == 101) {
            mEscMode = 33;
            mBandRows = 24;
        } else if (mPrintDPI.x == 203 && mPrintDPI.y == 203) {
            mEscMode = 33;
            mBandRows = 24;
        }
    }

    protected int getMwidth() {
        return mWidth;
    }

    protected int getMheight() {
        return mHeight;
    }

    @Override
    public long getDwPos() {
        return mDwPos;
    }
    protected boolean isBlankLine(long ypos) {
        if (ypos < mHeight) {
            return mBlankLines[(int)ypos];
        }
        return true;
    }

    /**
     * Same packing as get24Rows with one byte per column: band row j sets mask 0x80>>j, so the top
     * row is the high bit.
     */
    protected byte[][] get8Rows(long ypos) {
        byte[][] bandBuffer = null;
        if (ypos < mHeight) {
            bandBuffer = new byte[mWidth][];
            for (long counter_x=0; counter_x<mWidth; counter_x++) {
                while (bandBuffer[(int)counter_x] == null) {
                    bandBuffer[(int)counter_x] = new byte[1];
                }
            }

            long minyPos, maxyPos;
            minyPos = ypos;
            maxyPos = ypos+8;

            // A final band past the image bottom keeps its missing rows as zero bits, e.g. ypos 96
            // with mHeight 100 fills rows 0 to 3.
            if (maxyPos > mHeight) {
                maxyPos = mHeight;
            }
            byte bitmask=0, counter_y = 0;
            for (long counter_yPos=minyPos; counter_yPos<maxyPos; counter_yPos++, counter_y++) {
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

    protected byte[][] get24Rows(long ypos) {
        byte[][] bandBuffer = null;
        if (ypos < mHeight) {
            bandBuffer = new byte[mWidth][];
            for (long counter_x=0; counter_x<mWidth; counter_x++) {
                while (bandBuffer[(int)counter_x] == null) {
                    bandBuffer[(int)counter_x] = new byte[3];
                }
            }

            long minyPos, maxyPos;
            minyPos = ypos;
            maxyPos = ypos+24;

            if (maxyPos > mHeight) {
                maxyPos = mHeight;
            }
            byte bitmask=0, counter_y = 0;
            for (long counter_yPos=minyPos; counter_yPos<maxyPos; counter_yPos++, counter_y++) {
                // Band row j goes to byte j>>3 under mask 0x80>>(j&7), so the 24 dots of a column
                // fill three bytes top to bottom.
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

    private void writeRasterBand24(byte[][] rows, byte[] buf, float offset) {
        int band_width;
        long counter=0;

        // counter is 0 here, so the count always spans the full width, e.g. 384 columns give low
        // byte 128 and high byte 1.
        band_width = (int)(mWidth-counter);

        /* set line spacing 0 */
        buf[(int)mDwPos+0] = 0x1B;
        buf[(int)mDwPos+1] = 0x33;
        buf[(int)mDwPos+2] = 0;
        mDwPos += 3;
        buf[(int)mDwPos+0] = 0x1B;
        buf[(int)mDwPos+1] = 0x2A;
        buf[(int)mDwPos+2] = (byte)mEscMode;

        buf[(int)mDwPos+3] = (byte)(band_width%256);
        buf[(int)mDwPos+4] = (byte)(band_width/256);
        mDwPos += 5;

        // Each column writes its three dot bytes in order, 3 * mWidth bytes in all: 1152 for a
        // 384-wide image, so a band takes 3 + 5 + 1152 + 1 bytes.
        for (int counter_col=(int)counter; counter_col<mWidth; counter_col++) {
            buf[(int)(mDwPos+0)] = rows[counter_col][0];
            buf[(int)(mDwPos+1)] = rows[counter_col][1];
            buf[(int)(mDwPos+2)] = rows[counter_col][2];
            mDwPos += 3;
        }
        buf[(int) (mDwPos + 0)] = 0x0d;
        mDwPos += 1;
    }

    /**
     * Same layout as writeRasterBand24 with one byte per column, so a 384-wide band takes 3 + 5 +
     * 384 + 1 = 393 bytes.
     */
    private void writeRasterBand8(byte[][] rows, byte[] buf, float offset) {
        int band_width;
        long counter=0;

        band_width = (int)(mWidth-counter);

        /* set line spacing 0 */
        buf[(int)mDwPos+0] = 0x1B;
        buf[(int)mDwPos+1] = 0x33;
        buf[(int)mDwPos+2] = 0;
        mDwPos += 3;
        buf[(int)mDwPos+0] = 0x1B;
        buf[(int)mDwPos+1] = 0x2A;
        buf[(int)mDwPos+2] = (byte)mEscMode;

        buf[(int)mDwPos+3] = (byte)(band_width%256);
        buf[(int)mDwPos+4] = (byte)(band_width/256);
        mDwPos += 5;

        for (int counter_col=(int)counter; counter_col<mWidth; counter_col++) {
            buf[(int)(mDwPos+0)] = rows[counter_col][0];
            mDwPos += 1;
        }
        buf[(int) (mDwPos + 0)] = 0x0d;
        mDwPos += 1;
    }

    protected boolean InnerRemixBmpInLQ(long x,long y, byte[] buf)
    {
        long counter=0;
        byte[][] bandBuffer = null;

        mDwPos = 0;

        // Must run before any band is written, since it fixes mEscMode and mBandRows for this DPI.
        setEscMByDPI();

        buf[(int)mDwPos+0] = 0x1B;
        buf[(int)mDwPos+1] = 0x40;
        mDwPos += 2;

        // Scales y by 203/254 in floating point and truncates: y = 10 gives 7.99, so 7, and small
        // y can give no feed at all.
        long feedY = (long)(Math.abs(y)*203.0f/254.0f);	//转换为1/203英寸
        long feedPageY = 0;

        /*moving down paper step by step if  needed*/
        if (feedY > 0) {    //需要走纸
            // The feed amount is one byte, so feedY 600 becomes two 255 feeds and one 90 feed.
            feedPageY = (int)(feedY/255);
            for (int i = 0; i < feedPageY; i++) {
                buf[(int) mDwPos + 0] = 0x1B;
                buf[(int) mDwPos + 1] = 0x4A;
                buf[(int) mDwPos + 2] = (byte) 255;
                mDwPos += 3;
            }
            // The remainder is never negative, so this only tests for a nonzero remainder.
            if ((feedY % 255) > 0 || (feedY % 255) < 0) {
                buf[(int) mDwPos + 0] = 0x1B;
                buf[(int) mDwPos + 1] = 0x4A;
                buf[(int) mDwPos + 2] = (byte) (feedY % 255);
                mDwPos += 3;
            }
        }

        long lMaxY = mHeight;

        long virtual_track_dpi = 203;
        // x becomes a head position at 203 DPI: x = 100 gives 20300 / 254 = 79.
        long _hpos = ((virtual_track_dpi*x/254));

        for (counter=0; counter<lMaxY;) {

            //移动至图像开始行, 走纸空行
            int feedLine = 0;
            // Blank rows are fed as paper movement, one unit per row. isBlankLine is true at
            // counter == lMaxY, so the second test ends the run there.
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
                if ((feedLine % 255)>0 || (feedLine % 255)<0) {
                    buf[(int)mDwPos+0] = 0x1B;
                    buf[(int)mDwPos+1] = 0x4A;
                    buf[(int)mDwPos+2] = (byte)(feedLine % 255);
                    mDwPos += 3;
                }
            }

            if (counter >= lMaxY) {    //空行扫描完毕，退出
                break;
            }

            /*移动打印头至指定的图像开始列*/
            if (_hpos > 0) { //需要移动打印头
                // Split into low and high bytes: _hpos 300 gives n_l 44 and n_h 1. The move is
                // repeated before every band.
                int n_h = (int)(_hpos/256);
                int n_l = (int)(_hpos%256);
                buf[(int)mDwPos+0] = (byte)0x1B;
                buf[(int)mDwPos+1] = (byte)0x24;
                buf[(int)mDwPos+2] = (byte)n_l;
                buf[(int)mDwPos+3] = (byte)n_h;
                mDwPos += 4;
            }

            // The band is read and written at the height setEscMByDPI chose, and counter advances
            // by that same height, so blank rows inside a band print as zero bits.
            if (mBandRows == 24) {
                bandBuffer = get24Rows(counter);
                if (bandBuffer == null) {
                    return false;
                }
                counter += 24;
                writeRasterBand24(bandBuffer, buf, 1);
            } else if (mBandRows == 8) {
                bandBuffer = get8Rows(counter);
                if (bandBuffer == null) {
                    return false;
                }
                counter += 8;
                writeRasterBand8(bandBuffer, buf, 1);
            }
        }

        /* restore default line spacing */
        buf[(int)mDwPos] = 0x1b;
        mDwPos += 1;
        buf[(int)mDwPos] = 0x32;
        mDwPos += 1;
        buf[(int)mDwPos] = 0x00;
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
