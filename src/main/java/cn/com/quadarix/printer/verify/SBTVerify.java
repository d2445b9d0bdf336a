/*
 * Runs a time-based round trip over a PrinterDev. getSrcData builds the packet to send and, as a
 * side effect, stores the bytes to expect back, so it must run before checkData, as SVerify.verify
 * arranges. sendData writes the packet, readData polls for a reply, and checkData compares that
 * reply with the stored bytes.
 */
package cn.com.quadarix.printer.verify;

import cn.com.quadarix.printer.PrinterDev;

import java.util.Date;

public class SBTVerify extends SVerify<PrinterDev> {
    private static final byte[] header = {0x1b, 0x7c, 0x00, 0x07, 0x00, (byte) 0xff, 0x00, 0x7f};
    /**
     * Set only by getSrcData; checkData reads its length, so it must be filled first.
     */
    private byte[] expected;

    @Override
    protected boolean checkData(byte[] data) {
        // A reply of a different length fails at once; otherwise every byte must match.
        if (data == null || expected.length != data.length) {
            return false;
        }
        for (int i = 0, len = expected.length; i < len; i++) {
            if (expected[i] != data[i]) {
                return false;
            }
        }
        return true;
    }

    // hour day month year century
    @Override
    protected byte[] getSrcData() {
        Date date = new Date();
        // Expected reply: hour, day, month, two-digit year and century form one decimal number,
        // which is rewritten in hex and split into bytes two hex digits at a time.
        String timeStr = String.format("%tH%td%tm%ty%tC", date, date, date, date, date);
        String hexTime = String.format("%x", Long.parseLong(timeStr));

        expected = new byte[hexTime.length() / 2];
        for (int i = 0; i < expected.length; i++) {
            expected[i] = (byte) Integer.valueOf(hexTime.substring(i * 2, (i + 1) * 2).replace("\r\n\t", ""), 16).intValue();
        }

        // Sent payload: the same fields in reverse order, century first, encoded the same way and
        // placed after the 8-byte header.
        timeStr = String.format("%tC%ty%tm%td%tH", date, date, date, date, date);
        hexTime = String.format("%x", Integer.parseInt(timeStr));


        byte[] src = new byte[hexTime.length() / 2];
        for (int i = 0; i < src.length; i++) {
            src[i] = (byte) Integer.valueOf(hexTime.substring(i * 2, (i + 1) * 2).replace("\r\n\r", ""), 16).intValue();

        }

        byte[] data = new byte[src.length + header.length];
        for (int i = 0; i < header.length; i++) {
            data[i] = header[i];
        }

        for (int i = 0; i < src.length; i++) {
            data[header.length + i] = src[i];
        }
        return data;
    }

    @Override
    protected byte[] readData(PrinterDev dev) {
        byte[] data = null;
        // Up to five reads, with a 200 ms sleep after each null result, so about one second at
        // most; null comes back if none succeeds.
        for (int i = 0; i < 5; i++) {
            data = dev.readDevice();
            if (null != data) {
                break;
            }

            try {
                Thread.sleep(200L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return data;
    }

    @Override
    protected int sendData(PrinterDev dev, byte[] data) {
        int wLength = dev.writeDevice(data, data.length);
        String str_wLen = "wLength = " + wLength;
        return wLength;
    }
}
