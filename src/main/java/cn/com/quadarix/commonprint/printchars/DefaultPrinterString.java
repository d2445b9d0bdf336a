/*
 * Prints one string on a generic device by encoding it as GB18030 and writing it in a single
 * writeDevice call. It sends no feed or positioning commands, so startPosition and Interval are
 * ignored. One lazily created shared instance serves callers through getInstance, and the return
 * value is whatever writeDevice reports.
 */
package cn.com.quadarix.commonprint.printchars;

import cn.com.quadarix.printer.Printer;

import java.io.UnsupportedEncodingException;

public class DefaultPrinterString implements PrinterString {
    private static DefaultPrinterString mDefaultPrinterString = null;

    private DefaultPrinterString() {
    }

    public static DefaultPrinterString getInstance() {
        if (mDefaultPrinterString == null) {
            synchronized (DefaultPrinterString.class) {
                if (mDefaultPrinterString == null) {
                    mDefaultPrinterString = new DefaultPrinterString();
                }
            }
        }
        return mDefaultPrinterString;
    }

    @Override
    public int PrintString(Printer printer, String string, int StartPosition, int Interval, boolean isPrintPageTrail) {
        byte[] stringBytes = new byte[1024];
        try {
            stringBytes = string.getBytes("gb18030");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        byte[] bytes = new byte[stringBytes.length + 1];
        System.arraycopy(stringBytes, 0, bytes, 0, stringBytes.length);
        bytes[stringBytes.length] = 0x0a;//添加一个换行符号

        // The page-trail form rebuilds the buffer rather than extending it, so the bytes end in CR
        // LF FF instead of the single LF; e.g. "AB" becomes 41 42 0D 0A 0C, five bytes.
        if (isPrintPageTrail) {
            bytes = new byte[stringBytes.length + 3];
            System.arraycopy(stringBytes, 0, bytes, 0, stringBytes.length);
            bytes[stringBytes.length] = 0x0d;//添加一个回车符号
            bytes[stringBytes.length + 1] = 0x0a;//添加一个换行符号
            bytes[stringBytes.length + 2] = 0x0c;//添加一个换页符号
        }
        int write_len = bytes.length;
        write_len = printer.writeDevice(bytes, write_len);
        return write_len;
    }
}
