/*
 * Holds the string pieces that callers pass to the ZPL printing API. LEFT, RIGHT and AUTOMATIC are
 * the justification codes for setFieldBlock, and N, I, B and R are the rotation letters for Align,
 * Barcode and PrintQR.
 */
package cn.com.quadarix.zplprint;

public class Constant {
    public static final String POSITIONA = "A:";
    public static final String POSITIONB = "B:";
    public static final String POSITIONE = "E:";
    public static final String POSITIONR = "R:";
    public static final String LEFT = "0";
    public static final String RIGHT = "1";
    public static final String AUTOMATIC = "2";
    public static final String N = "N";
    public static final String I = "I";
    public static final String B = "B";
    public static final String R = "R";
    /**
     * Each barcode prefix is passed as codeType to Barcode, which appends the orientation letter
     * directly, so CODE128 with N becomes ^BCN.
     */
    public static final String UPCA = "^BU";
    public static final String UPCE = "^B9";
    public static final String EAN13 = "^BE";
    public static final String EAN8 = "^B8";
    public static final String CODE39 = "^B3";
    public static final String CODE93 = "^BA";
    public static final String INTERLEAVED2OF5 = "^B2";
    public static final String CODE11 = "^B1";
    public static final String CODE49 = "^B4";
    public static final String MSI = "^BM";
    public static final String INDUS2OF5 = "^BI";
    public static final String STANDAVD2OF5 = "^BJ";
    public static final String CODE128 = "^BC";
}
