/*
 * Holds int constants for LED colors, each a separate bit, and for LED operations numbered 0 to 2.
 */
package com.welmenix.aidl.led;

public class LedConst {

    public static class LedColor {
        /**
         * For example, BLUE_LIGHT | RED_LIGHT gives 9, and each color bit can still be tested on
         * its own.
         */
        public static final int BLUE_LIGHT = 1; // 0000 0001

        public static final int GREEN_LIGHT = 2; // 0000 0010

        public static final int YELLOW_LIGHT = 4; // 0000 0100

        public static final int RED_LIGHT = 8; // 0000 1000
    }

    public static class LedOperation {
        public static final int TURN_OFF = 0 ;

        public static final int TURN_ON = 1 ;

        public static final int BLINK  = 2 ;

    }
}
