/*
 * Captures screen width, height and density once and shares them through a lazily created
 * singleton. Width is always the shorter side and height the longer, whatever the orientation at
 * creation.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.B2B.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenUtils {
    // 当前的屏幕分辨率用于做位图适配处理
    private int SCREEN_W = 0;
    private int SCREEN_H = 0;

    private float DENSITY;

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile ScreenUtils instance;

    public ScreenUtils(Context context) {
        // 获取分辨率
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager w1 = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        w1.getDefaultDisplay().getMetrics(dm);

        SCREEN_W = dm.widthPixels;
        SCREEN_H = dm.heightPixels;
        DENSITY = dm.density;

        // 默认始终为竖屏。横屏处理分辨率
        if (SCREEN_W > SCREEN_H) {
            // Swaps the sides in landscape: metrics of 1920 by 1080 give SCREEN_W 1080 and
            // SCREEN_H 1920.
            SCREEN_H = SCREEN_W;
            SCREEN_W = dm.heightPixels;
        }
    }

    /**
     * Only the first call's context is used; later calls return the cached values even when given
     * another context.
     */
    public static ScreenUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (ScreenUtils.class) {
                if (instance == null) {
                    instance = new ScreenUtils(context);
                }
            }
        }

        return instance;
    }

    public int getSCREEN_W() {
        return SCREEN_W;
    }

    public int getSCREEN_H() {
        return SCREEN_H;
    }

    public float getDENSITY() {
        return DENSITY;
    }
}
