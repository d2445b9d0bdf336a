/*
 * Base class for drivers. RemixBmpIn only records the DPI and page config for subclasses and
 * returns an empty array. mDwPos holds the valid output length that getDwPos reports. addPageSize
 * merges by name into the list from getAllPageSize. The two helpers convert between int and 4
 * bytes in big-endian order.
 */
package cn.com.quadarix.driver;

import android.graphics.Bitmap;
import android.graphics.Point;

import java.util.ArrayList;
import java.util.List;

public abstract class AbsDriver implements DriverProtocol {
    protected Point mPrintDPI = null;
    protected PageConfig mPageConfig = null;
    protected long mDwPos = 0;

    @Override
    public byte[] RemixBmpIn(long left, long top, Bitmap bitmap, Point DPI, PageConfig pageConfig) {
        mPrintDPI = DPI;
        mPageConfig = pageConfig;
        return new byte[0];
    }

    @Override
    public void addPageSize(List<PageConfig> pageConfigs) {
        List<PageConfig> newPageConfigs = new ArrayList<>();
        // New entries are appended to this returned list in place, so they last only if
        // getAllPageSize hands back the driver's own mutable list.
        List<PageConfig> allPageConfigs = getAllPageSize();
        // Names are checked only against existing entries, so two inputs with the same new name
        // are both added.
        for (PageConfig pageConfig : pageConfigs) {
            boolean isExist = false;
            String pageName = pageConfig.getName();
            for (PageConfig allPageConfig : allPageConfigs) {
                if (allPageConfig.getName().equals(pageName)) {
                    isExist = true;
                    break;
                }
            }
            if (isExist == false) {
                newPageConfigs.add(pageConfig);
            }
        }
        allPageConfigs.addAll(newPageConfigs);
    }

    /**
     * Big-endian: {0x01, 0x02, 0x03, 0x04} gives 0x01020304; & 0xFF stops sign extension, and the
     * array needs at least 4 bytes.
     */
    public int byteArrayToInt(byte[] b) {
        return b[3] & 0xFF |
                (b[2] & 0xFF) << 8 |
                (b[1] & 0xFF) << 16 |
                (b[0] & 0xFF) << 24;
    }

    public byte[] intToByteArray(int i) {
        byte[] result = new byte[4];
        result[0] = (byte) ((i >> 24) & 0xFF);
        result[1] = (byte) ((i >> 16) & 0xFF);
        result[2] = (byte) ((i >> 8) & 0xFF);
        result[3] = (byte) (i & 0xFF);
        return result;
    }

    @Override
    public long getDwPos() {
        return mDwPos;
    }
}
