/*
 * Prints a string on a device driven by ESC-prefixed commands. It first sends a block that feeds
 * the paper and sets the horizontal start, then sends the GB18030 text with a line terminator, but
 * only if that first write did not fail. buildLqOffsetCommand builds the command block in a
 * 1024-byte scratch buffer, appending at a running offset and returning the new length. A single
 * lazily created instance is shared through getInstance, and the six-argument overload lets
 * callers omit the trailing LF.
 */
package cn.com.quadarix.commonprint.printchars;

import android.util.Log;

import cn.com.quadarix.printer.Printer;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public class LQPrinterString implements PrinterString {
    private static LQPrinterString mLQPrinterString = null;

    private LQPrinterString() {
    }

    public static LQPrinterString getInstance() {
        if (mLQPrinterString == null) {
            synchronized (LQPrinterString.class) {
                if (mLQPrinterString == null) {
                    mLQPrinterString = new LQPrinterString();
                }
            }
        }
        return mLQPrinterString;
    }

    /**
     * Appends commands to bytes from offset and returns the offset after them; distance is the
     * feed already scaled by 203/254, and the incoming distanceZoom is overwritten before use.
     * Feed is emitted only when interval is positive, so zero or negative intervals give just the
     * position command, if any. Example: interval 600 gives distance 479, written as CR ESC J 0xFF
     * (255) then CR ESC J 0xE0 (224), 8 bytes.
     */
    private static int buildLqOffsetCommand(int startPosition, int interval, byte[] bytes, long distance, int distanceZoom, int offset) {
        if (interval > 0) {
            distanceZoom = (int) (distance / 255);
            long leftDistance = distance % 255;
            // The count byte holds at most 255, so larger feeds are split into full 255-unit
            // chunks plus a remainder; each chunk takes 4 bytes of the 1024-byte buffer.
            for (int i = 0; i < distanceZoom; i++) {
                bytes[offset + 0] = 0x0D;
                bytes[offset + 1] = 0x1B;
                bytes[offset + 2] = 0x4A;//J
                bytes[offset + 3] = (byte) 0xFF;
                offset += 4;
            }
            // Only a nonzero remainder gets its own command, so an exact multiple of 255 adds no
            // zero-count feed.
            if (leftDistance > 0 || leftDistance < 0) {
                bytes[offset + 0] = 0x0D;
                bytes[offset + 1] = 0x1B;
                bytes[offset + 2] = 0x4A;//J
                bytes[offset + 3] = (byte) leftDistance;
                offset += 4;
            }
            Log.e("START", "calculateLQOffset: " + Arrays.toString(bytes));
        }
        // The start is scaled by 203/254 with integer division and sent as ESC $ with the low byte
        // before the high byte. Example: startPosition 300 gives 239, encoded 1B 24 EF 00; a
        // result of zero or below is skipped.
        long start = startPosition * 203 / 254;
        if (start > 0) {
            bytes[offset + 0] = 0x1B;
            bytes[offset + 1] = 0x24;
            long lowStart = start % 256;
            bytes[offset + 2] = (byte) lowStart;
            bytes[offset + 3] = (byte) (start / 256);
            offset += 4;
        }
        return offset;
    }

    @Override
    public int PrintString(Printer printer, String string, int startPosition, int interval, boolean isPrintPageTrail) {
        int write_len;

        byte[] bytes = new byte[1024];
        int distanceZoom = 0;
        long distance = 0;
        distance = Math.abs(interval) * 203 / 254;

        int offset = 0;
        offset = buildLqOffsetCommand(startPosition, interval, bytes, distance, distanceZoom, offset);

        // A negative result here is returned as is, and the string is never written.
        write_len = printer.writeDevice(bytes, offset);

        if (write_len >= 0) {
            byte[] stringBytes = new byte[0];
            try {
                // If GB18030 is rejected, the stack trace is printed and the empty array stays, so
                // only the terminator bytes are sent.
                stringBytes = string.getBytes("gb18030");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            byte[] bytes1 = new byte[stringBytes.length + 1];
            System.arraycopy(stringBytes, 0, bytes1, 0, stringBytes.length);
            bytes1[stringBytes.length] = 0x0a;//添加一个换行符号
            if (isPrintPageTrail) {
                bytes1 = new byte[stringBytes.length + 3];
                System.arraycopy(stringBytes, 0, bytes1, 0, stringBytes.length);
                bytes1[stringBytes.length] = 0x0d;//添加一个回车符号
                bytes1[stringBytes.length + 1] = 0x0a;//添加一个换行符号
                bytes1[stringBytes.length + 2] = 0x0c;//添加一个换页符号

            }
            write_len = bytes1.length;
            write_len = printer.writeDevice(bytes1, write_len);
        }
        return write_len;
    }

    /**
     * Same as the five-argument form except that addAdd controls the LF: with addAdd false and no
     * page trail, the encoded bytes are sent with nothing appended. isPrintPageTrail replaces
     * whatever addAdd built with the CR LF FF form.
     */
    public int PrintString(Printer printer, String string, int startPosition, int interval, boolean isPrintPageTrail, boolean addAdd) {
        int write_len;

        byte[] bytes = new byte[1024];
        int distanceZoom = 0;
        long distance = Math.abs(interval) * 203 / 254;

        int offset = 0;
        offset = buildLqOffsetCommand(startPosition, interval, bytes, distance, distanceZoom, offset);

        write_len = printer.writeDevice(bytes, offset);

        if (write_len >= 0) {
            byte[] stringBytes = new byte[0];
            try {
                stringBytes = string.getBytes("gb18030");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            byte[] bytes1 = stringBytes;
            if (addAdd) {
                bytes1 = new byte[stringBytes.length + 1];
                System.arraycopy(stringBytes, 0, bytes1, 0, stringBytes.length);
                bytes1[stringBytes.length] = 0x0a;//添加一个换行符号
            }
            if (isPrintPageTrail) {
                bytes1 = new byte[stringBytes.length + 3];
                System.arraycopy(stringBytes, 0, bytes1, 0, stringBytes.length);
                bytes1[stringBytes.length] = 0x0d;//添加一个回车符号
                bytes1[stringBytes.length + 1] = 0x0a;//添加一个换行符号
                bytes1[stringBytes.length + 2] = 0x0c;//添加一个换页符号

            }
            write_len = bytes1.length;
            write_len = printer.writeDevice(bytes1, write_len);
        }
        return write_len;
    }
}
