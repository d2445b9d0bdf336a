/*
 * Converts between raw bytes and their hex-digit ASCII form, reads byte values as decimal numbers,
 * and builds length prefixes from BCD-packed decimal lengths.
 */
package com.dorsaza.upos.sdk.packet.iso8583.utils;

/**
 * 提供Iso8583部分功能转换实现(byteToBCD、bcdToByte).
 */
public class IsoUtil {
    /**
     * Turns each byte into two uppercase hex ASCII characters, high nibble first; for example 0x3A
     * becomes "3A". The output is twice the input length, and an empty input gives an empty array.
     */
    public static byte[] bcdToByte(byte[] bcd) {
        StringBuffer sb = new StringBuffer(bcd.length * 2);
        for (int i = 0; i < bcd.length; i++) {
            byte high = (byte) ((bcd[i] & 0x00F0) >>> 4);
            byte low = (byte) (bcd[i] & 0x000F);
            if (high >= 0x0a && high <= 0x0f) {
                // Nibbles 10 to 15 map to 'A' through 'F', and all others map to '0' through '9'.
                high = (byte) ((high - 10) + 0x41);
            } else {
                high += 0x30;
            }
            if (low >= 0x0a && low <= 0x0f) {
                low = (byte) ((low - 10) + 0x41);
            } else {
                low += 0x30;
            }

            sb.append(String.format("%c", high));
            sb.append(String.format("%c", low));
        }

        return sb.toString().getBytes();
    }

    public static byte[] byteToBCD(byte[] data) {
        String string = new String(data);
        int str_len = string.length();
        // An odd count is padded with a leading '0', so "123" becomes "0123" and packs into the
        // bytes 0x01 and 0x23.
        if ((str_len % 2) != 0) {
            string = "0" + string;
            str_len = string.length();
        }
        int bcd_len = (str_len >= 2) ? str_len / 2 : str_len;
        byte[] bcd = new byte[bcd_len];
        byte[] ascii = string.getBytes();
        int index = 0;
        for (int i = 0; i < (string.length() / 2); i++, index++) {
            int high, low;
            // Letters in either case count from 10 upward, so 'a' and 'A' both give 10, and other
            // characters are offset from '0'.
            if ((ascii[index * 2] >= 0x61) && (ascii[index * 2] <= 0x7a)) {
                high = ascii[index * 2] - 0x61;
                high += 10;
            } else if ((ascii[index * 2] >= 0x41) && (ascii[index * 2] <= 0x5a)) {
                high = ascii[index * 2] - 0x41;
                high += 10;
            } else {
                high = ascii[index * 2] - 0x30;
            }

            if ((ascii[(index * 2) + 1] >= 0x61) && (ascii[(index * 2) + 1] <= 0x7a)) {
                low = ascii[index * 2 + 1] - 0x61;
                low += 10;
            } else if ((ascii[(index * 2) + 1] >= 0x41) && (ascii[(index * 2) + 1] <= 0x5a)) {
                low = ascii[(index * 2) + 1] - 0x41;
                low += 10;
            } else {
                low = ascii[(index * 2) + 1] - 0x30;
            }
            bcd[index] = (byte) ((high << 4) + low);
        }

        return bcd;
    }

    public static int byteToInt(byte[] byteData) {
        // 各字节转为两位十六进制文本后按十进制解析
        String strHex = "";
        for (int i = 0; i < byteData.length; i++) {
            // For example {0x01, 0x23} gives "0123" and then 123. A byte with a nibble from A to
            // F, an empty array, or a result beyond the int range makes Integer.valueOf throw
            // NumberFormatException.
            strHex += String.format("%02X", byteData[i]);
        }
        return Integer.valueOf(strHex);
    }

    public static byte[] getLLLVAR(int len) {
        // Pads to four decimal digits and packs them into two bytes, so 123 becomes "0123" and
        // then 0x01 0x23.
        return byteToBCD(String.format("%04d", len).getBytes());
    }

    public static byte getLLVAR(int len) {
        // Packs two decimal digits into one byte, so 37 becomes 0x37. Only the first byte is
        // returned, so len must be between 0 and 99.
        return byteToBCD(String.format("%02d", len).getBytes())[0];
    }
}
