/*
 * Converts between bytes and standard Base64 text, using the A–Z, a–z, 0–9, '+', '/' alphabet with
 * '=' padding. Encoding packs each three bytes into a 24-bit int and emits four 6-bit indexes into
 * legalChars. Decoding reverses this through the char-to-value helper, writing bytes to a stream
 * that the public decode collects into an array.
 */
package com.dorrorix;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class Base64 {
    private static final char[] legalChars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"
            .toCharArray();

    /**
     * Maps one alphabet character to its 6-bit value by its offset from the start of its range.
     * For example, 'a' gives 97-97+26 = 26 and '5' gives 53-48+52 = 57; any other character
     * throws.
     */
    private static int decode(char c) {
        if (c >= 'A' && c <= 'Z') {
            return c - 65;
        }
        if (c >= 'a' && c <= 'z') {
            return c - 97 + 26;
        }
        if (c >= '0' && c <= '9') {
            return c - 48 + 26 + 26;
        }
        if (c == '+') {
            return 62;
        }
        if (c == '/') {
            return 63;
        }
        if (c == '=') {
            // padding contributes no bits
            return 0;
        }
        throw new RuntimeException("unexpected code: " + c);
    }

    /**
     * Works in groups of four characters, skipping whitespace and control characters only before a
     * group, never inside one. Example "TWE=": 19<<18 + 22<<12 + 4<<6 = 5071104 gives bytes 77 and
     * 97, and then the '=' in fourth place stops before a third byte is written.
     */
    private static void decode(String str, OutputStream out) throws IOException {
        int i = 0;
        int len = str.length();
        while (true) {
            // skip whitespace and control characters
            while (i < len && str.charAt(i) <= ' ') {
                i++;
            }
            if (i == len) {
                return;
            }
            int value = (decode(str.charAt(i)) << 18) + (decode(str.charAt(i + 1)) << 12);
            int third = i + 2;
            value += decode(str.charAt(third)) << 6;
            int fourth = i + 3;
            value += decode(str.charAt(fourth));
            out.write((value >> 16) & 255);
            // A '=' in third place means the group carried only one byte.
            if (str.charAt(third) == '=') {
                return;
            }
            out.write((value >> 8) & 255);
            if (str.charAt(fourth) == '=') {
                return;
            }
            out.write(value & 255);
            i += 4;
        }
    }

    public static byte[] decode(String s) {
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        try {
            decode(s, bOut);
        } catch (IOException e) {
            throw new RuntimeException();
        }
        byte[] aliByte = bOut.toByteArray();
        try {
            bOut.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return aliByte;
    }

    public static String encode(byte[] data) {
        int len = data.length;
        StringBuffer buf = new StringBuffer((data.length * 3) / 2);
        int end = len - 3;
        int i = 0;
        // Only whole three-byte groups are handled here; the one or two leftover bytes are padded
        // below.
        while (i <= end) {
            int d = ((data[i] & 255) << 16) | ((data[i + 1] & 255) << 8) | (data[i + 2] & 255);
            buf.append(legalChars[(d >> 18) & 63]);
            buf.append(legalChars[(d >> 12) & 63]);
            buf.append(legalChars[(d >> 6) & 63]);
            buf.append(legalChars[d & 63]);
            i += 3;
        }
        // With exactly two bytes left, their 16 bits fill three characters, the last padded with
        // zero bits, followed by one '='. With one byte left, two characters are followed by "==".
        if (i == len - 2) {
            int d = ((data[i] & 255) << 16) | ((data[i + 1] & 255) << 8);
            buf.append(legalChars[(d >> 18) & 63]);
            buf.append(legalChars[(d >> 12) & 63]);
            buf.append(legalChars[(d >> 6) & 63]);
            buf.append("=");
        } else if (i == len - 1) {
            int d = (data[i] & 255) << 16;
            buf.append(legalChars[(d >> 18) & 63]);
            buf.append(legalChars[(d >> 12) & 63]);
            buf.append("==");
        }
        return buf.toString();
    }
}
