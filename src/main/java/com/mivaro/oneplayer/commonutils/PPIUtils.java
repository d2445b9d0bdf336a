package com.mivaro.oneplayer.commonutils;

import android.content.Context;

public class PPIUtils {

    /**
     * The passport identity sent with play requests. The player here runs without a video-site
     * passport, so requests carry none.
     */
    public static String getPPI(Context context) {
        return "";
    }
}
