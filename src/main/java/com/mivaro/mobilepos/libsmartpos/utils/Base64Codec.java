/*
 * Converts bytes to Base64 text and back by packing each three input bytes into a 24-bit group and
 * splitting it into four 6-bit indices into the alphabet table. The static block builds
 * decodeTable once as the inverse of alphabet, so decode can turn each character back into its
 * 6-bit value; the table has 128 slots, so only ASCII characters can be looked up. Encode pads a
 * short final group with '=', and decode uses the trailing '=' count to size its output and stop
 * early.
 */
package com.mivaro.mobilepos.libsmartpos.utils;

/**
 * BASE64 编码和解码
 */
public class Base64Codec {

    private static final byte[] alphabet = {};

    private static final int[] decodeTable = new int[128];

    static {
        for (int i = 0; i < alphabet.length; i++) {
            decodeTable[alphabet[i]] = i;
        }

    }

    /**
     * 编码
     */
    public String encode(byte[] src) {
        // The output length rounds up to whole groups of four characters: 5 input bytes give 1 * 4
        // + 4 = 8 characters.
        byte[] dest = new byte[(src.length / 3) * 4 + (src.length % 3 == 0 ? 0 : 4)];
        int bits = 0, nBits = 0, tri = 0;
        for (int b : src) {
            // nBits counts the bytes in the current group modulo 3, so 0 means three bytes are
            // buffered in tri.
            nBits = (nBits + 1) % 3;
            if (b < 0)
                b += 256;
            // tri keeps shifting left across groups, and each & 0x3F picks out only the six bits
            // it needs, so bits left over from earlier groups are ignored.
            tri = (tri << 8) + b;
            if (nBits == 0) {
                dest[bits++] = alphabet[(tri >> 18) & 0x3F];
                dest[bits++] = alphabet[(tri >> 12) & 0x3F];
                dest[bits++] = alphabet[(tri >> 6) & 0x3F];
                dest[bits++] = alphabet[tri & 0x3F];
            }
        }
        switch (nBits) {
        case 1:
            // One leftover byte becomes two characters, its top 6 bits and then its low 2 bits
            // shifted up by 4, plus two pads: byte 0xFF gives indices 63 and 48.
            dest[bits++] = alphabet[(tri >> 2) & 0x3F];
            dest[bits++] = alphabet[(tri << 4) & 0x3F];
            dest[bits++] = '=';
            dest[bits++] = '=';
            break;
        case 2:
            // Two leftover bytes (16 bits) become three characters, the last holding the low 4
            // bits shifted up by 2, plus one pad.
            dest[bits++] = alphabet[(tri >> 10) & 0x3F];
            dest[bits++] = alphabet[(tri >> 4) & 0x3F];
            dest[bits++] = alphabet[(tri << 2) & 0x3F];
            dest[bits++] = '=';
            break;
        default:
            break;
        }
        return new String(dest);
    }

    /**
     * 解码
     */
    public byte[] decode(String src) {
        // Four characters carry three bytes, and each trailing '=' removes one: a 4-character
        // input ending in "==" gives 3 - 2 = 1 byte.
        int len = (src.length() * 3) / 4;
        len = src.endsWith("==") ? len - 2 : (src.endsWith("=") ? len - 1 : len);
        byte[] out = new byte[len];
        // Input is read four characters at a time, so its length must be a multiple of four; the j
        // checks stop before padding characters are looked up.
        for (int i = 0, j = 0; i < src.length(); i += 4) {
            int b0 = decodeTable[src.charAt(i)];
            int b1 = decodeTable[src.charAt(i + 1)];
            out[j++] = (byte) (((b0 << 2) | (b1 >> 4)) & 0xFF);
            if (j >= len)
                break;
            int b2 = decodeTable[src.charAt(i + 2)];
            out[j++] = (byte) (((b1 << 4) | (b2 >> 2)) & 0xFF);
            if (j >= len)
                break;
            int b3 = decodeTable[src.charAt(i + 3)];
            out[j++] = (byte) (((b2 << 6) | b3) & 0xFF);
        }
        return out;
    }

}
