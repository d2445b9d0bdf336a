package com.mivaro.mmds;

/**
 * Encodes integers as base-64 digits through a permuted alphabet, and reorders encoded parts.
 */
public class StringCodec {

    private static int radix = 64;

    public static String decodeKey(String s) {
        StringBuilder sb = new StringBuilder();
        String key = "5*1PQR2MO3Y4DEF9X0abcGHIdefTVghijklmZnJKLopqr6sNt8uvw-xUyzAB7CSW";
        // Empty s returns the base alphabet unchanged. Otherwise each two-digit decimal pair is a
        // 1-based position whose character moves to the end. Pairs outside 1..64 are skipped, an
        // odd trailing digit is ignored, and a non-digit pair throws NumberFormatException.
        if (s.isEmpty()) {
            return key;
        }
        for (int i = 0; i < s.length() / 2; i++) {
            int f = Integer.parseInt(s.substring(2 * i, 2 * i + 2));
            if (f > key.length() || f <= 0) {
                continue;
            }
            sb.replace(0, sb.length(), key);
            char c = sb.charAt(f - 1);
            sb.deleteCharAt(f - 1);
            sb.append(c);
            key = sb.toString();
        }
        return key;
    }

    // 根据key中的三位数字变换各部分的顺序
    public static String reorderParts(String key, String[] parts) {
        // With a key of three digits 1 to 6, the parts at those positions come first in key order,
        // then the rest in original order. Any other key returns the plain concatenation. A
        // repeated digit places that part twice, e.g. key 112 gives parts 1, 1, 2, 3 and so on.
        StringBuilder temp = new StringBuilder();

        for(int i = 0; i < parts.length; i++) {
            temp.append(parts[i]);
        }

        String data = temp.toString();

        if (key.length() != 3) {
            return data;
        }

        try {
            String ms = key.substring(0, 1);
            String ss = key.substring(1, 2);
            String mss = key.substring(2,3);
            int m = Integer.parseInt(ms);
            int s = Integer.parseInt(ss);
            int mm = Integer.parseInt(mss);

            StringBuilder reorder = new StringBuilder();

            if (!(m > 0 && m < 7 && s > 0 && s < 7 && mm > 0 && mm < 7)) {
                return data;
            }

            reorder.append(parts[m - 1]);
            reorder.append(parts[s - 1]);
            reorder.append(parts[mm - 1]);
            for (int i = 0; i < parts.length; i++) {
                if (i != (m - 1) && i != (s - 1) && i != (mm - 1)) {
                    reorder.append(parts[i]);
                }
            }

            data = reorder.toString();
            return data;
        } catch (NumberFormatException e) {
            return data;
        }
    }

    // 编码field域的绝对值得到字符串
    public static String encodeNumber(String token, int field, int length) {
        // Writes the absolute value as length base-64 digits, most significant first and
        // zero-padded, e.g. 130 with length 2 is digits 2 and 2. A value needing more digits gives
        // length asterisks. Integer.MIN_VALUE stays negative after negation and reaches the
        // asterisk result through the catch.
        try {
            int[] datas = new int[length];
            int pos = length - 1;
            if (field < 0) {
                field = -field;
            }
            while (field >= radix) {
                int i = field % radix;
                datas[pos] = i;
                field = field / radix;
                pos--;
            }
            if (pos >= 0) {
                datas[pos] = field;
                pos--;
                field = 0;
            }

            if (field > 0 && pos < 0) {
                // 编码位数不够，直接存储星号
                StringBuilder code = new StringBuilder();
                for (int i = 0; i < length; i++) {
                    code.append("*");
                }
                return code.toString();
            }

            StringBuilder code = new StringBuilder();
            for (int i = 0; i < length; i++) {
                code.append(token.charAt(datas[i]));
            }

            return code.toString();
        } catch (Exception e) {
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < length; i++) {
                code.append("*");
            }
            return code.toString();
        }
    }

    // 编码有符号整形的field域得到字符串
    public static String encodeSigned(String token, int field, int length) {

        // 编码只保存绝对值，这里用前缀保存符号
        String code = encodeNumber(token, field, length);
        // The prefix carries the sign, "*" for zero or positive and "-" for negative, so the
        // result is length + 1 characters.
        if (field >= 0) {
            return "*" + code;
        } else {
            return "-" + code;
        }
    }

}
