package com.mivaro.player.commonlib.util;

import android.content.Context;

public class DisplayUtil {

    public static int dip2px(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, int dip) {
        return dip2px(context, (float) dip);
    }
}
