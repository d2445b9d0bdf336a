package com.dorsaza.upos.sdk.utils.common;

import java.nio.charset.StandardCharsets;

/**
 * Byte array helpers: hex and ASCII conversion, joining and slicing.
 */
public class ByteUtils {
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    public static String byteArray2HexString(byte[] data) {
        if (data == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) {
            sb.append(HEX[(b >> 4) & 0x0F]).append(HEX[b & 0x0F]);
        }
        return sb.toString();
    }

    public static String hex2Str(byte[] data) {
        return byteArray2HexString(data);
    }

    /**
     * "9F01" gives {0x9F, 0x01}; an odd length is padded with a leading 0.
     */
    public static byte[] hexString2ByteArray(String hex) {
        if (hex == null) {
            return new byte[0];
        }
        String s = hex.length() % 2 == 0 ? hex : "0" + hex;
        byte[] out = new byte[s.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(s.substring(i * 2, i * 2 + 2), 16);
        }
        return out;
    }

    public static String ascii2Str(byte[] data) {
        return data == null ? "" : new String(data, StandardCharsets.US_ASCII);
    }

    public static byte[] merage(byte[] first, byte[] second) {
        byte[] a = first == null ? new byte[0] : first;
        byte[] b = second == null ? new byte[0] : second;
        byte[] out = new byte[a.length + b.length];
        System.arraycopy(a, 0, out, 0, a.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    /**
     * The count bytes from begin; fewer when the source ends first.
     */
    public static byte[] subBytes(byte[] src, int begin, int count) {
        int len = Math.max(0, Math.min(count, src.length - begin));
        byte[] out = new byte[len];
        System.arraycopy(src, begin, out, 0, len);
        return out;
    }
}
