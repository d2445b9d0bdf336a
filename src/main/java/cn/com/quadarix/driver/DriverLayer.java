/*
 * Turns a bitmap into driver output by building a new driver instance through reflection on every
 * call. Overloads without a PageConfig use the first entry of that driver's getAllPageSize.
 * Overloads without a threshold pass 0xFF. After each successful conversion validDataLength holds
 * the driver's getDwPos, so it must be read after RemixBmp and reflects only the latest call.
 * Exceptions are printed and null is returned.
 */
package cn.com.quadarix.driver;

import android.graphics.Bitmap;
import android.graphics.Point;

import java.util.List;

/**
 * Finds the driver by name as "cn.com.quadarix.driver." plus the simulate name plus "Driver", for
 * example ZPL gives ZPLDriver. Renaming either the enum constant or the class breaks the lookup at
 * run time.
 */
public class DriverLayer {
    /**
     * Not reset when a conversion fails, so it keeps the previous call's value.
     */
    private long validDataLength = 0;

    public DriverLayer() {
    }

    public byte[] RemixBmp(long left,long top , Bitmap bitmap, Point point, PrintSimulate simulate) {
        String strClassDriver = "cn.com.quadarix.driver." + simulate.toString() + "Driver";
        try {
            // The driver class needs a public no-argument constructor; otherwise the exception is
            // caught and null is returned.
            DriverProtocol driverProtocol = (DriverProtocol)Class.forName(strClassDriver).newInstance();
            List<PageConfig> lpg = driverProtocol.getAllPageSize();
            // An empty page list throws here, and the catch turns that into a null return.
            PageConfig pageConfig = lpg.get(0);
            return RemixBmp(left, top, bitmap, point, pageConfig, simulate);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {

        }
        return null;
    }

    public long getValidDataLength() {
        return validDataLength;
    }

    public byte[] RemixBmp(long left,long top , Bitmap bitmap, Point point, PageConfig pageConfig, PrintSimulate simulate) {
        String strClassDriver = "cn.com.quadarix.driver." + simulate.toString() + "Driver";
        byte[] b = null;
        try {
            DriverProtocol driverProtocol = (DriverProtocol)Class.forName(strClassDriver).newInstance();
            // A fixed threshold of 0xFF is passed to the threshold overload.
            b = driverProtocol.RemixBmpIn(left, top, bitmap, point, pageConfig, 0xFF);
            validDataLength = driverProtocol.getDwPos();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {

        }
        return b;
    }

    public byte[] RemixBmp(long left,long top , Bitmap bitmap, Point point, PageConfig pageConfig, PrintSimulate simulate, int threshold) {
        String strClassDriver = "cn.com.quadarix.driver." + simulate.toString() + "Driver";
        byte[] b = null;
        try {
            DriverProtocol driverProtocol = (DriverProtocol)Class.forName(strClassDriver).newInstance();
            b = driverProtocol.RemixBmpIn(left, top, bitmap, point, pageConfig, threshold);
            validDataLength = driverProtocol.getDwPos();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {

        }
        return b;
    }

    /**
     * Draws at the origin (left and top 0) on the driver's first page size.
     */
    public byte[] RemixBmp(Bitmap bitmap,Point point, PrintSimulate simulate) {
        String strClassDriver = "cn.com.quadarix.driver." + simulate.toString() + "Driver";
        try {
            DriverProtocol driverProtocol = (DriverProtocol)Class.forName(strClassDriver).newInstance();
            List<PageConfig> lpg = driverProtocol.getAllPageSize();
            PageConfig pageConfig = lpg.get(0);
            return RemixBmp(0, 0, bitmap, point, pageConfig, simulate);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {

        }
        return null;
    }

    /**
     * Same as the overload above, but the caller's threshold goes through instead of 0xFF.
     */
    public byte[] RemixBmp(Bitmap bitmap,Point point, PrintSimulate simulate, int threshold) {
        String strClassDriver = "cn.com.quadarix.driver." + simulate.toString() + "Driver";
        try {
            DriverProtocol driverProtocol = (DriverProtocol)Class.forName(strClassDriver).newInstance();
            List<PageConfig> lpg = driverProtocol.getAllPageSize();
            PageConfig pageConfig = lpg.get(0);
            return RemixBmp(0, 0, bitmap, point, pageConfig, simulate, threshold);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {

        }
        return null;

    }

}
