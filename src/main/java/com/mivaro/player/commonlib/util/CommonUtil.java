package com.mivaro.player.commonlib.util;

import android.content.Context;

public class CommonUtil {

    public static String getPackageName(Context context) {
        return context == null ? "" : context.getPackageName();
    }
}
