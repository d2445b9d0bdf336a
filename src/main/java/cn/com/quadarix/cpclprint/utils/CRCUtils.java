/*
 * Computes a 16-bit CRC with polynomial 0x1021 and a zero start register, feeding each byte's bits
 * most significant first with no reflection and no final XOR; main prints one such checksum in
 * hex.
 */
package cn.com.quadarix.cpclprint.utils;

public class CRCUtils {

    /**
     * ZPL多种校验码算法，现自己用到的XMODEM算法： * CRC 寄存器全为0
     *
     * @param bytes 字节数组
     */

    public static int CRC16_XMODEM(byte[] bytes) {
        int crc = 0x0000;
        int polynomial = 0x1021;
        for (byte b : bytes) {
            for (int i = 0; i < 8; i++) {
                boolean bit = ((b >> (7 - i) & 1) == 1);
                boolean c15 = ((crc >> 15 & 1) == 1);
                crc <<= 1;
                if (c15 ^ bit) crc ^= polynomial;
            }
        }
        // Bits shifted above bit 15 never reach the bit-15 test, so this mask alone gives the
        // 16-bit result; an empty array returns 0.
        crc &= 0xffff;
        return crc;
    }

    public static void main(String[] args) {
        String str = "c29tZSBmb2/msYnlrZc=";
        int i = CRC16_XMODEM(str.getBytes());
        System.out.printf("%02x", i);
    }
}
