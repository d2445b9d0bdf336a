/*
 * Prints a string with commands that carry their amounts as ASCII decimal digits rather than
 * binary bytes. buildOliOffsetCommand writes a feed command and a horizontal start command into a
 * 1024-byte scratch buffer and returns the length used. PrintString sends that block first and
 * returns early with its result if it is negative. Otherwise it sends the GB18030 text with a line
 * terminator and returns that second write's result. A single lazily created instance is shared
 * through getInstance, and a six-argument overload makes the LF optional.
 */
package cn.com.quadarix.commonprint.printchars;

import cn.com.quadarix.printer.Printer;

import java.io.UnsupportedEncodingException;

public class OLIPrinterString implements PrinterString {
    private static OLIPrinterString mOLIPrinterString = null;

    private OLIPrinterString() {
    }

    public static OLIPrinterString getInstance() {
        if (mOLIPrinterString == null) {
            synchronized (OLIPrinterString.class) {
                if (mOLIPrinterString == null) {
                    mOLIPrinterString = new OLIPrinterString();
                }
            }
        }
        return mOLIPrinterString;
    }

    /**
     * Unlike the LQ and OKI builders, the feed is not split into 255-unit chunks: one 7-byte
     * command, ESC / 1 followed by four digits, carries the whole value. singleDistance is the
     * feed already scaled by 240/254. No feed is written unless interval is positive and the
     * scaled value is above zero.
     */
    private static int buildOliOffsetCommand(int startPosition, int interval, byte[] bytes, long singleDistance, int offset) {
        if (interval > 0) {
            // Splits the value into thousands, hundreds, tens and units digits, so only the last
            // four digits survive; 12345 would be sent as 2345. Example: interval 600 scales to
            // 566, giving digits 0, 5, 6, 6.
            int distance = (int) singleDistance;
            int distanceFlag = (distance / 10) % 10;
            int distanceFlag2 = (distance / 100) % 10;
            int distanceFlag3 = (distance / 1000) % 10;
            int restDistance = distance % 10;
            // A positive interval can still scale to 0 (interval 1 gives 240/254 = 0), and then no
            // feed command is written.
            if (singleDistance > 0) {
                bytes[offset + 0] = 0x1B;
                bytes[offset + 1] = 0x2F;
                bytes[offset + 2] = 0x31;
                // Each switch maps a digit from 0 to 9 to its ASCII character, 0x30 to 0x39, and
                // the thousands digit goes first. Because the digits come from % 10 of a positive
                // value, every case is covered and no digit byte is left unset.
                switch (distanceFlag3) {
                    case 0:
                        bytes[offset + 3] = 0x30;
                        break;
                    case 1:
                        bytes[offset + 3] = 0x31;
                        break;
                    case 2:
                        bytes[offset + 3] = 0x32;
                        break;
                    case 3:
                        bytes[offset + 3] = 0x33;
                        break;
                    case 4:
                        bytes[offset + 3] = 0x34;
                        break;
                    case 5:
                        bytes[offset + 3] = 0x35;
                        break;
                    case 6:
                        bytes[offset + 3] = 0x36;
                        break;
                    case 7:
                        bytes[offset + 3] = 0x37;
                        break;
                    case 8:
                        bytes[offset + 3] = 0x38;
                        break;
                    case 9:
                        bytes[offset + 3] = 0x39;
                        break;
                }
                // Hundreds digit, placed in the fifth byte of the command.
                switch (distanceFlag2) {
                    case 0:
                        bytes[offset + 4] = 0x30;
                        break;
                    case 1:
                        bytes[offset + 4] = 0x31;
                        break;
                    case 2:
                        bytes[offset + 4] = 0x32;
                        break;
                    case 3:
                        bytes[offset + 4] = 0x33;
                        break;
                    case 4:
                        bytes[offset + 4] = 0x34;
                        break;
                    case 5:
                        bytes[offset + 4] = 0x35;
                        break;
                    case 6:
                        bytes[offset + 4] = 0x36;
                        break;
                    case 7:
                        bytes[offset + 4] = 0x37;
                        break;
                    case 8:
                        bytes[offset + 4] = 0x38;
                        break;
                    case 9:
                        bytes[offset + 4] = 0x39;
                        break;
                }
                // Tens digit.
                switch (distanceFlag) {
                    case 0:
                        bytes[offset + 5] = 0x30;
                        break;
                    case 1:
                        bytes[offset + 5] = 0x31;
                        break;
                    case 2:
                        bytes[offset + 5] = 0x32;
                        break;
                    case 3:
                        bytes[offset + 5] = 0x33;
                        break;
                    case 4:
                        bytes[offset + 5] = 0x34;
                        break;
                    case 5:
                        bytes[offset + 5] = 0x35;
                        break;
                    case 6:
                        bytes[offset + 5] = 0x36;
                        break;
                    case 7:
                        bytes[offset + 5] = 0x37;
                        break;
                    case 8:
                        bytes[offset + 5] = 0x38;
                        break;
                    case 9:
                        bytes[offset + 5] = 0x39;
                        break;
                }
                // Units digit, the last of the four; for 566 the full command reads 1B 2F 31 30 35
                // 36 36.
                switch (restDistance) {
                    case 0:
                        bytes[offset + 6] = 0x30;
                        break;
                    case 1:
                        bytes[offset + 6] = 0x31;
                        break;
                    case 2:
                        bytes[offset + 6] = 0x32;
                        break;
                    case 3:
                        bytes[offset + 6] = 0x33;
                        break;
                    case 4:
                        bytes[offset + 6] = 0x34;
                        break;
                    case 5:
                        bytes[offset + 6] = 0x35;
                        break;
                    case 6:
                        bytes[offset + 6] = 0x36;
                        break;
                    case 7:
                        bytes[offset + 6] = 0x37;
                        break;
                    case 8:
                        bytes[offset + 6] = 0x38;
                        break;
                    case 9:
                        bytes[offset + 6] = 0x39;
                        break;
                }
                // Advances past the three command bytes and four digits so the start command lands
                // after the feed.
                offset += 7;
            }
        }

        // The start position is scaled by 120/254 with integer division, and zero or negative
        // results emit nothing. Example: startPosition 300 gives 141.
        int startPositionOli = startPosition * 120 / 254;
        if (startPositionOli > 0) {
            // Only units, tens and hundreds are kept, so values of 1000 or more lose their leading
            // digits.
            int restStart = startPositionOli % 10;
            int restStartFlag1 = startPositionOli / 10 % 10;
            int restStartFlag2 = startPositionOli / 100 % 10;

            // The start command is ESC | A followed by three ASCII digits, hundreds first; 141 is
            // sent as 1B 7C 41 31 34 31.
            bytes[offset + 0] = 0x1B;
            bytes[offset + 1] = 0x7C;
            bytes[offset + 2] = 0x41;
            // Hundreds digit, mapped to ASCII the same way as the feed digits.
            switch (restStartFlag2) {
                case 0:
                    bytes[offset + 3] = 0x30;
                    break;
                case 1:
                    bytes[offset + 3] = 0x31;
                    break;
                case 2:
                    bytes[offset + 3] = 0x32;
                    break;
                case 3:
                    bytes[offset + 3] = 0x33;
                    break;
                case 4:
                    bytes[offset + 3] = 0x34;
                    break;
                case 5:
                    bytes[offset + 3] = 0x35;
                    break;
                case 6:
                    bytes[offset + 3] = 0x36;
                    break;
                case 7:
                    bytes[offset + 3] = 0x37;
                    break;
                case 8:
                    bytes[offset + 3] = 0x38;
                    break;
                case 9:
                    bytes[offset + 3] = 0x39;
                    break;
            }
            // Tens digit.
            switch (restStartFlag1) {
                case 0:
                    bytes[offset + 4] = 0x30;
                    break;
                case 1:
                    bytes[offset + 4] = 0x31;
                    break;
                case 2:
                    bytes[offset + 4] = 0x32;
                    break;
                case 3:
                    bytes[offset + 4] = 0x33;
                    break;
                case 4:
                    bytes[offset + 4] = 0x34;
                    break;
                case 5:
                    bytes[offset + 4] = 0x35;
                    break;
                case 6:
                    bytes[offset + 4] = 0x36;
                    break;
                case 7:
                    bytes[offset + 4] = 0x37;
                    break;
                case 8:
                    bytes[offset + 4] = 0x38;
                    break;
                case 9:
                    bytes[offset + 4] = 0x39;
                    break;
            }
            // Units digit.
            switch (restStart) {
                case 0:
                    bytes[offset + 5] = 0x30;
                    break;
                case 1:
                    bytes[offset + 5] = 0x31;
                    break;
                case 2:
                    bytes[offset + 5] = 0x32;
                    break;
                case 3:
                    bytes[offset + 5] = 0x33;
                    break;
                case 4:
                    bytes[offset + 5] = 0x34;
                    break;
                case 5:
                    bytes[offset + 5] = 0x35;
                    break;
                case 6:
                    bytes[offset + 5] = 0x36;
                    break;
                case 7:
                    bytes[offset + 5] = 0x37;
                    break;
                case 8:
                    bytes[offset + 5] = 0x38;
                    break;
                case 9:
                    bytes[offset + 5] = 0x39;
                    break;
            }
            // Six bytes: three command bytes plus three digits. The returned offset is the length
            // writeDevice receives.
            offset += 6;
        }
        return offset;
    }

    @Override
    public int PrintString(Printer printer, String string, int startPosition, int interval, boolean isPrintPageTrail) {
        int write_len;
        byte[] bytes = new byte[1024];
        int offset = 0;
        long singleDistance = 0;
        // Scaled from the absolute interval, so the value handed to the builder is never negative;
        // the builder still skips the feed when interval itself is not positive.
        singleDistance = Math.abs(interval) * 240 / 254;
        offset = buildOliOffsetCommand(startPosition, interval, bytes, singleDistance, offset);

        // With neither feed nor start emitted, offset is 0 and this write is made with zero
        // length.
        write_len = printer.writeDevice(bytes, offset);

        // A negative result stops here, so the text is never sent after a failed command write.
        if (write_len < 0) {
            return write_len;
        }
        byte[] stringBytes = new byte[0];
        try {
            // If the charset is rejected, the trace is printed and the empty array stays, leaving
            // only the terminator to send.
            stringBytes = string.getBytes("gb18030");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        byte[] bytes1 = new byte[stringBytes.length + 1];
        System.arraycopy(stringBytes, 0, bytes1, 0, stringBytes.length);
        bytes1[stringBytes.length] = 0x0a;//添加一个换行符号

        // The trail form replaces the LF-only buffer with the text followed by CR LF FF.
        if (isPrintPageTrail) {
            bytes1 = new byte[stringBytes.length + 3];
            System.arraycopy(stringBytes, 0, bytes1, 0, stringBytes.length);
            bytes1[stringBytes.length] = 0x0d;//添加一个回车符号
            bytes1[stringBytes.length + 1] = 0x0a;//添加一个换行符号
            bytes1[stringBytes.length + 2] = 0x0c;//添加一个换页符号
        }
        write_len = bytes1.length;
        write_len = printer.writeDevice(bytes1, write_len);
        return write_len;
    }

    /**
     * Matches the five-argument form except that addAdd decides whether an LF follows the text;
     * with addAdd false and no page trail, the encoded text is sent bare.
     */
    public int PrintString(Printer printer, String string, int startPosition, int interval, boolean isPrintPageTrail, boolean addAdd) {
        int write_len;

        byte[] bytes = new byte[1024];
        int offset = 0;

        // The interval is scaled here without taking its absolute value, so a negative interval
        // yields a negative value; the builder ignores it because it feeds only for a positive
        // interval.
        long singleDistance = interval * 240 / 254;

        offset = buildOliOffsetCommand(startPosition, interval, bytes, singleDistance, offset);

        write_len = printer.writeDevice(bytes, offset);

        if (write_len < 0) {
            return write_len;
        }

        byte[] stringBytes = new byte[0];
        try {
            stringBytes = string.getBytes("gb18030");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Starts as the encoded array itself, with no copy, for the case where neither flag adds a
        // terminator.
        byte[] bytes1 = stringBytes;
        if (addAdd) {
            bytes1 = new byte[stringBytes.length + 1];
            System.arraycopy(stringBytes, 0, bytes1, 0, stringBytes.length);
            bytes1[stringBytes.length] = 0x0a;//添加一个换行符号

        }
        // Checked after addAdd, so the page trail takes precedence: the bytes end in CR LF FF
        // whether or not addAdd was set.
        if (isPrintPageTrail) {
            bytes1 = new byte[stringBytes.length + 3];
            System.arraycopy(stringBytes, 0, bytes1, 0, stringBytes.length);
            bytes1[stringBytes.length] = 0x0d;//添加一个回车符号
            bytes1[stringBytes.length + 1] = 0x0a;//添加一个换行符号
            bytes1[stringBytes.length + 2] = 0x0c;//添加一个换页符号

        }
        write_len = bytes1.length;
        // The method returns this second write's result, not the command write's.
        write_len = printer.writeDevice(bytes1, write_len);
        return write_len;
    }
}
