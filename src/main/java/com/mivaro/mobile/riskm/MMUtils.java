package com.mivaro.mobile.riskm;

import android.app.Application;
import android.content.Context;

import com.mivaro.mmds.Collector;

/**
 * The risk-control ("detect") parameter of a scene, from the behaviour collector.
 */
public final class MMUtils {

    private MMUtils() {
    }

    public static String getMMParam(Context context, Collector.SCENE scene) {
        Application application = context == null ? null : (Application) context.getApplicationContext();
        return Collector.getInstance().getMMDS(application, scene);
    }
}
