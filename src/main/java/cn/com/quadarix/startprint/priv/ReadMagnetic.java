/*
 * Polls a StartCommonPrintApi with empty START_ReadWriteData requests on a worker thread, cuts the
 * reply between fixed marker bytes and turns the slice into a string. Both public readers block
 * the caller by joining that thread and get the result back through a one-element array the worker
 * writes. readMagnetic converts the slice to hex and decodes it into characters with getData.
 * getMagnetic reads two replies per attempt and joins their hex with "|". getFirst1/getEnd1 bound
 * readMagnetic's slice and getFirst/getEnd bound getMagnetic's, while short codes such as "1" and
 * "2" mark failures.
 */
package cn.com.quadarix.startprint.priv;

import cn.com.quadarix.commonprint.StartCommonPrintApi;

import com.didiglobal.booster.instrument.ShadowThread;

import java.util.Date;

public class ReadMagnetic {
    /**
     * 读取磁条数据，cardType 为 2、3 或 23
     */
    public static String readMagnetic(StartCommonPrintApi startCommonPrintApi, int cardType) {
        // A one-element array lets the anonymous Runnable store a result. The join below makes
        // that write visible here before the return.
        final String[] data = {null};
        if(startCommonPrintApi==null){
            // "1" is the same code returned when a reply lacks its markers or cannot be decoded.
            return "1";
        }
        Thread thread = new ShadowThread(new Runnable() {
            @Override
            public void run() {
                Date readMagnetic;
                int i = 0;
                // i starts at 0 and drops by one per pass, so the body runs once, with one 10 ms
                // sleep if nothing was decoded.
                while (i >= 0) {
                    byte[] result = null;
                    try {
                        readMagnetic = new Date();
                        // All three accepted types send the same empty request. Any other cardType
                        // leaves result null, so the method ends with "".
                        if (cardType == 2) {
                            byte[] addr = new byte[]{};
                            result = startCommonPrintApi.START_ReadWriteData(addr);
                        } else if (cardType == 3) {
                            byte[] addr = new byte[]{};
                            result = startCommonPrintApi.START_ReadWriteData(addr);
                        } else if (cardType == 23) {
                            byte[] addr = new byte[]{};
                            result = startCommonPrintApi.START_ReadWriteData(addr);
                        }
                        if (result != null) {
                            // first1 is just after the 0x1b 0x73 pair and end1 is just before the
                            // first 0x3f. For example, [0x1b,0x73,0x31,0x32,0x3f] gives first1 = 2
                            // and end1 = 3, a two-byte slice.
                            int first1 = ReadMagnetic.getFirst1(result);
                            int end1 = ReadMagnetic.getEnd1(result);
                            // A missing marker ends the worker at once with "1", without retrying.
                            if (first1 == -1 || end1 == -1) {
                                data[0] = "1";
                                return;
                            }
                            byte[] str_1 = new byte[end1 - first1 + 1];
                            System.arraycopy(result, first1, str_1, 0, str_1.length);
                            try {
                                if (cardType == 2) {
                                    // The slice becomes hex text, which getData decodes with the
                                    // same cardType; a decoding exception yields "1".
                                    data[0] = StartPrintUtil.byte2hex(str_1);
                                    data[0] = getData(2, data[0]);
                                } else if (cardType == 3) {
                                    data[0] = StartPrintUtil.byte2hex(str_1);
                                    data[0] = getData(3, data[0]);
                                } else if (cardType == 23) {
                                    data[0] = StartPrintUtil.byte2hex(str_1);
                                    data[0] = getData(23, data[0]);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                data[0] = "1";
                            }
                        }
                        if(data[0]==null||data[0].length()<=0) {
                            String s = "doInBackground: +readMagnetic" + (new Date().getTime() - readMagnetic.getTime());
                            if (data[0] == null || data[0].length() <= 0) {
                                try {
                                    Thread.sleep(10);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        else {
                            // Any non-empty result stops polling.
                            break;
                        }
                    } catch (Exception e) {
                        // Failures from the read or the slicing are printed, and the pass still
                        // counts.
                        e.printStackTrace();
                    }
                    i--;
                }

                // An empty string therefore means no usable reply, as opposed to the "1" failure
                // code.
                if (data[0] == null) {
                    data[0] = "";
                }
            }
        }, "\u200bcn.com.itep.startprint.priv.ReadMagnetic");

        try {
            // The caller blocks until the worker finishes. If this wait is interrupted, the
            // current data[0] is returned, which may still be null.
            ShadowThread.setThreadName(thread, "\u200bcn.com.itep.startprint.priv.ReadMagnetic").start();
            thread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return data[0];
    }

    public static String getMagnetic(StartCommonPrintApi startCommonPrintApi, int cardType) {
        final String[] data = {null};
        if(startCommonPrintApi==null){
            // "2" here is the same code used when either reply lacks its markers.
            return "2";
        }
        Thread thread = new ShadowThread(new Runnable() {
            @Override
            public void run() {
                Date readMagnetic;
                int i;
                // This sets the outer pass count: cardType 0 gives 30 and cardType 2 gives 60, and
                // the loop runs i + 1 times. A negative cardType skips polling and returns "1".
                if (cardType == 0) {
                    i = 30;
                } else {
                    i = cardType * 30;
                }
                while (i >= 0){
                    byte[] result1 = null;
                    byte[] result2 = null;
                    readMagnetic = new Date();
                    // Each outer pass makes up to 101 attempts of two reads each, sleeping 10 ms
                    // after an attempt that produced nothing.
                    int j = 100;
                    while (j >= 0) {
                        byte[] addr = new byte[]{};
                        result1 = startCommonPrintApi.START_ReadWriteData(addr);
                        result2 = startCommonPrintApi.START_ReadWriteData(addr);
                        // Both replies must be non-null; otherwise the attempt is repeated.
                        if (result1 != null && result2 != null) {
                            int first1 = getFirst(result1);
                            int end1 = getEnd(result1);
                            int first2 = getFirst(result2);
                            int end2 = getEnd(result2);
                            // A missing start or end marker in either reply ends polling with "2".
                            if (first1 == -1 || end1 == -1 || first2 == -1 || end2 == -1) {
                                data[0] = "2";
                                return;
                            }
                            // Each slice runs from the 0x1b marker through the first 0x1c, both
                            // included.
                            byte[] str_1 = new byte[end1 - first1 + 1];
                            System.arraycopy(result1, first1, str_1, 0, str_1.length);
                            byte[] str_2 = new byte[end2 - first2 + 1];
                            System.arraycopy(result2, first2, str_2, 0, str_2.length);

                            // The two marker bytes and the trailing 0x1c are dropped; a slice of
                            // length 8 leaves bytes 2 to 6, five in all.
                            byte[] bye1 = new byte[str_1.length - 3];
                            byte[] bye2 = new byte[str_2.length - 3];
                            System.arraycopy(str_1, 2, bye1, 0, bye1.length);
                            System.arraycopy(str_2, 2, bye2, 0, bye2.length);
                            try {
                                // A first byte of 127 makes that reply an empty side of the "|".
                                // For example, bye1 starting with 127 and bye2 = {0x31} give "|"
                                // followed by the hex of bye2.
                                if (127 == bye1[0]
                                        &&
                                        127 == bye2[0]) {
                                    data[0] = "|";
                                } else if (127 == bye1[0]) {
                                    data[0] = "|" + StartPrintUtil.byte2hex(bye2);
                                } else if (127 == bye2[0]) {
                                    data[0] = StartPrintUtil.byte2hex(bye1) + "|";
                                } else if (127 != bye1[0] && 127 != bye2[0]) {
                                    data[0] = StartPrintUtil.byte2hex(bye1) + "|" + StartPrintUtil.byte2hex(bye2);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // If hex conversion fails, both sides count as empty.
                                data[0] = "|";
                            }
                        }
                        if ((data[0]==null||data[0].length()<=0)) {
                            try {
                                Thread.sleep(10);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                        else {
                            // The four branches above cover every case, so any marked pair of
                            // replies ends polling after that attempt.
                            break;
                        }
                        j--;
                    }
                    String s = "doInBackground: +readMagnetic" + (new Date().getTime() - readMagnetic.getTime());
                    if((data[0]==null||data[0].length()<=0)) {
                        try {
                            Thread.sleep(10);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    else {
                        break;
                    }
                    i--;
                }
                if (data[0] == null) {
                    // No usable reply across all passes gives "1".
                    data[0] = "1";
                }
            }
        }, "\u200bcn.com.itep.startprint.priv.ReadMagnetic");
        try {
            ShadowThread.setThreadName(thread, "\u200bcn.com.itep.startprint.priv.ReadMagnetic").start();
            thread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return data[0];
    }


    /**
     * Splits the text on spaces and parses each token as hex, then takes that value's decimal form
     * back to an int and then to a char. For example, "31 32" gives 49 and 50, so the result is
     * "12", while a cardType other than 2, 3 or 23 returns "".
     */
    public static String getData(int cardType, String data) {
        String str = "";
        if (cardType == 2) {
            String[] s = data.split(" ");
            String value = "";
            for (int i = 0; i < s.length; i++) {
                value = value + Integer.parseInt(s[i], 16);
                str += (char) Integer.parseInt(value);
                value = "";
            }
            String s1 = "data: " + str;
        } else if (cardType == 3) {
            String[] s = data.split(" ");
            String value = "";
            // For cardType 3 the first token is not decoded.
            for (int i = 1; i < s.length; i++) {
                value = value + Integer.parseInt(s[i], 16);
                str += (char) Integer.parseInt(value);
                value = "";
            }
            String s1 = "data: " + str;
        } else if (cardType == 23) {
            String[] s = data.split(" ");
            String value = "";
            for (int i = 0; i < s.length; i++) {
                // The test compares the two characters of the whole text starting at character
                // offset i with "41"; when they match, token s[i] is not decoded.
                String ss = data.substring(i, i + 2);
                if (!ss.equals("41")) {
                    value = value + Integer.parseInt(s[i], 16);
                    str += (char) Integer.parseInt(value);
                }
                value = "";
            }
            String s1 = "data: " + str;
        }
        return str;
    }

    /**
     * Returns the index of the first 0x1b immediately followed by 0x73, or -1.
     */
    public static int getFirst(byte[] result) {
        int a = -1;

        for (int i = 0; i < result.length; i++) {
            if (result[i] == 0x1b && result[i + 1] == 0x73) {
                return i;
            }
        }

        return a;
    }

    /**
     * Returns the index of the first 0x1c, which is kept inside getMagnetic's slice.
     */
    public static int getEnd(byte[] result) {
        int a = -1;
        for (int i = 0; i < result.length; i++) {
            if (result[i] == 0x1c) {
                return i;
            }
        }
        return a;
    }

    /**
     * Returns the position just past the two-byte marker, so readMagnetic's slice excludes it.
     */
    public static int getFirst1(byte[] result) {
        int a = -1;
        for (int i = 0; i < result.length; i++) {
            if (result[i] == 0x1b && result[i + 1] == 0x73) {
                return i + 2;
            }
        }
        return a;
    }

    /**
     * Returns the index before the first 0x3f, so that byte is excluded. A 0x3f at index 0 also
     * returns -1, which callers treat as not found.
     */
    public static int getEnd1(byte[] result) {
        int a = -1;
        for (int i = 0; i < result.length; i++) {
            if (result[i] == 0x3f) {
                return i - 1;
            }
        }
        return a;
    }
}
