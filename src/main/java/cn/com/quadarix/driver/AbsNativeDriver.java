/*
 * Routes both RemixBmpIn overloads to the abstract InnerRemixBmp after the base call has stored
 * the DPI and page config. It passes the output buffer, DPI x and y and the page height.
 * InnerRemixBmp returns an int that is kept in mDwPos as the count of valid bytes in the buffer.
 */
package cn.com.quadarix.driver;

import android.graphics.Bitmap;
import android.graphics.Point;

public abstract class AbsNativeDriver extends AbsDriver {
    @Override
    public byte[] RemixBmpIn(long left, long top, Bitmap bmp, Point DPI, PageConfig pageConfig) {
        super.RemixBmpIn(left, top, bmp, DPI, pageConfig);
        // The buffer is twice the bitmap's byte count: a 100x50 ARGB_8888 bitmap has 20000 bytes,
        // so it gets 40000. Callers read getDwPos for the valid length. DPI and pageConfig must
        // not be null, since their fields are read here.
        byte[] b = new byte[bmp.getByteCount() * 2];
        mDwPos = InnerRemixBmp(bmp, left, top, b, mPrintDPI.x, mPrintDPI.y, mPageConfig.getPageSize().y);
        return b;
    }

    @Override
    public byte[] RemixBmpIn(long left, long top, Bitmap bmp, Point DPI, PageConfig pageConfig, int threshold) {
        super.RemixBmpIn(left, top, bmp, DPI, pageConfig);
        byte[] b = new byte[bmp.getByteCount() * 2];
        mDwPos = InnerRemixBmp(bmp, left, top, b, mPrintDPI.x, mPrintDPI.y, mPageConfig.getPageSize().y, threshold);
        return b;
    }

    public abstract int InnerRemixBmp(Bitmap bmp, long left, long top, byte[] b, int x, int y, int r);

    public abstract int InnerRemixBmp(Bitmap bmp, long left, long top, byte[] b, int x, int y, int r, int threshold);

    public abstract int InnerRemixBmp(byte[] bmp, int bmpW, int bmpH, int bmpD, long left, long top, byte[] b, int x, int y, int r);

    public abstract int InnerRemixBmp(byte[] bmp, int bmpW, int bmpH, int bmpD, long left, long top, byte[] b, int x, int y, int r, int threshold);
}
