package com.mivaro.mobile.yunxin.ui.helper.imagepicker;

import java.util.ArrayList;

/**
 * Album selection shared between the album screens and the pages that open them.
 */
public class Bimp {
    public static ArrayList<ImageItem> tempSelectBitmap = new ArrayList<ImageItem>();
    private static boolean isSendOribinal = false;

    public static boolean isSendOribinal() {
        return isSendOribinal;
    }

    public static void setIsSendOribinal(boolean sendOribinal) {
        isSendOribinal = sendOribinal;
    }
}
