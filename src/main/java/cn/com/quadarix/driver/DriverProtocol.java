/*
 * Contract that every driver implements: convert a bitmap at an offset, with DPI, page config and
 * an optional threshold, into bytes; manage page sizes and DPIs; and report the valid output
 * length through getDwPos.
 */
package cn.com.quadarix.driver;

import android.graphics.Bitmap;
import android.graphics.Point;

import java.util.List;

public interface DriverProtocol {
    public byte[] RemixBmpIn(long left,long top,Bitmap b,Point DPI ,PageConfig pageConfig);
    public byte[] RemixBmpIn(long left,long top,Bitmap b,Point DPI ,PageConfig pageConfig,int threshold);
    public List<PageConfig> getAllPageSize();
    public void addPageSize(List<PageConfig> pageConfigs);
    public List<Point> getAllPrintDPI();
    public long getDwPos();
}
