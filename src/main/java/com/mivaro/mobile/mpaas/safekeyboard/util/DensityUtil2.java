package com.mivaro.mobile.mpaas.safekeyboard.util;

import android.content.Context;

public class DensityUtil2 {

    public static int dip2px(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
