package com.mivaro.plugin;

import android.app.Application;

import com.mivaro.mobile.module.Module;

/**
 * Drawables the host app provides to plugins by number: key n is the drawable resource named
 * "ebuy_res_n".
 */
public final class EbuyResManager {

    private EbuyResManager() {
    }

    /** The drawable resource id of the key, or 0 when the host app has none. */
    public static int getResId(int key) {
        Application application = Module.getApplication();
        if (application == null) {
            return 0;
        }
        return application.getResources().getIdentifier("ebuy_res_" + key, "drawable", application.getPackageName());
    }
}
