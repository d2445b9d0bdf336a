/*
 * Prints a string using ESC % commands. A block that feeds paper and sets the horizontal start is
 * written first, and the GB18030 text with its terminator follows only when that write returns a
 * non-negative result. buildOkiOffsetCommand fills a 1024-byte scratch buffer at a running offset
 * and returns its end, which becomes the length passed to writeDevice. One lazily created instance
 * is shared via getInstance, and a six-argument overload makes the trailing LF optional.
 */
package cn.com.quadarix.commonprint.printchars;

import cn.com.quadarix.printer.Printer;

import java.io.UnsupportedEncodingException;

public class OKIPrinterString implements PrinterString {
    private static OKIPrinterString mOKIPrinterString = null;

    private OKIPrinterString() {
    }

    public static OKIPrinterString getInstance() {
        if (mOKIPrinterString == null) {
            synchronized (OKIPrinterString.class) {
                if (mOKIPrinterString == null) {
                    mOKIPrinterString = new OKIPrinterString();
                }
            }
        }
        return mOKIPrinterString;
    }

    /**
     * Both feed and start are scaled by 180/254, and the passed distanceZoom is overwritten before
     * use. Feed is emitted only for a positive interval. Example: interval 600 gives distance 425,
     * emitted as CR ESC % 5 0xFF then CR ESC % 5 0xAA (170), 10 bytes.
     */
    private static int buildOkiOffsetCommand(int startPosition, int interval, byte[] bytes, long distance, int distanceZoom, int offset) {
        if (interval > 0) {
            distanceZoom = (int) (distance / 255);
            long leftDistance = distance % 255;
            // A count above 255 does not fit the single count byte, so the feed is split into
            // 5-byte commands of 255 each plus one command for a nonzero remainder.
            for (int i = 0; i < distanceZoom; i++) {
                bytes[offset + 0] = 0x0D;
                bytes[offset + 1] = 0x1B;
                bytes[offset + 2] = 0x25;//%
                bytes[offset + 3] = 0x35;//5
                bytes[offset + 4] = (byte) 0xFF;
                offset += 5;
            }
            if (leftDistance > 0 || leftDistance < 0) {
                bytes[offset + 0] = 0x0D;
                bytes[offset + 1] = 0x1B;
                bytes[offset + 2] = 0x25;//%
                bytes[offset + 3] = 0x35;//5
                bytes[offset + 4] = (byte) leftDistance;
                offset += 5;
            }
        }
        // Unlike the LQ form, the two position bytes go high first, then low. Example:
        // startPosition 300 gives 212, sent as 1B 25 33 00 D4; results of zero or below add
        // nothing.
        long start = startPosition * 180 / 254;
        if (start > 0) {
            bytes[offset + 0] = 0x1B;
            bytes[offset + 1] = 0x25;//%
            bytes[offset + 2] = 0x33;//3
            bytes[offset + 3] = (byte) (start / 256);
            bytes[offset + 4] = (byte) (start % 256);
            offset += 5;
        }
        return offset;
    }

    @Override
    public int PrintString(Printer printer, String string, int startPosition, int interval, boolean isPrintPageTrail) {
        int write_len;
        byte[] bytes = new byte[1024];
        int distanceZoom = 0;
        long distance = Math.abs(interval) * 180 / 254;

        int offset = 0;
        offset = buildOkiOffsetCommand(startPosition, interval, bytes, distance, distanceZoom, offset);

        // A negative result from this write skips the text, and that value is returned.
        write_len = printer.writeDevice(bytes, offset);

        if (write_len >= 0) {
            byte[] stringBytes = new byte[0];
            try {
                // On UnsupportedEncodingException only the trace is printed and the empty array is
                // kept, so the output is just the terminator.
                stringBytes = string.getBytes("gb18030");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            byte[] bytes1 = new byte[stringBytes.length + 1];
            System.arraycopy(stringBytes, 0, bytes1, 0, stringBytes.length);
            bytes1[stringBytes.length] = 0x0a;//添加一个换行符号

            // With the trail flag, the LF-only buffer is discarded and rebuilt as the text plus CR
            // LF FF.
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
     * With addAdd false, the encoded text is sent with no terminator unless isPrintPageTrail is
     * set, which always ends the bytes with CR LF FF.
     */
    public int PrintString(Printer printer, String string, int startPosition, int interval, boolean isPrintPageTrail, boolean addAdd) {
        int write_len;
        byte[] bytes = new byte[1024];
        int distanceZoom = 0;
        long distance = Math.abs(interval) * 180 / 254;

        int offset = 0;
        offset = buildOkiOffsetCommand(startPosition, interval, bytes, distance, distanceZoom, offset);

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
