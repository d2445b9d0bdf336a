/*
 * Turns a string of decimal digits into the code string EncryptionLine draws: a leading "2"
 * followed by one four-character binary group per digit, taken from the table entry that the digit
 * indexes.
 */
package com.mivaro.mobile.lsy.base.util.watermark;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

public class LineEncryption {
    private static final int[] sTable = {0x0f, 0x07, 0x0a, 0x09, 0x0e, 0x05, 0x04, 0x06, 0x0b, 0x08};

    public static String getBinaryString(String str) {

        // Returns null for empty input, for any non-digit character or for a digit outside the
        // table; "12" gives "2" plus eight binary characters, while "1a" gives null.
        if (TextUtils.isEmpty(str)) {
            return null;
        }

        StringBuilder binaryStr = new StringBuilder("2");

        int len = str.length();
        int index = 0;
        for (int i = 0; i < len; ) {
            index = i + 1;
            String tempStr = str.substring(i, index);
            int temp = 0;
            try {
                temp = Integer.parseInt(tempStr);
            } catch (Exception e) {
                SuningLog.e(e.getMessage());
                return null;
            }

            if (temp >= sTable.length) {
                return null;
            }
            String binary = Integer.toBinaryString(sTable[temp]);
            // Left-pads with zeros so each digit yields exactly four characters.
            if (binary != null && binary.length() < 4) {
                int subLen = 4 - binary.length();
                for (int k = subLen; k > 0; k--) {
                    binary = "0" + binary;
                }
            }
            binaryStr.append(binary);
            i = index;
        }
        return binaryStr.toString();
    }
}
