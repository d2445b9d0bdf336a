/*
 * Detects the device's vendor system flavour. Two checks look for vendor-specific keys in the
 * system build.prop file, which is loaded once and cached, and a third probes Build for a
 * vendor-only method through reflection. A failed file read makes the property checks report
 * false.
 */
package com.mivaro.mobile.util;

import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Properties;

public class RomTypeUtil {

    /**
     * Filled on first use and reused for the life of the process. If loading throws, the empty
     * Properties object stays cached, so later calls see no keys.
     */
    private static Properties buildProperties;

    private static Properties loadBuildProperties() throws IOException {
        if (buildProperties == null) {
            buildProperties = new Properties();
            FileInputStream in = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"));
            try {
                buildProperties.load(in);
            } finally {
                in.close();
            }
        }
        return buildProperties;
    }

    /**
     * 是否MIUI
     */
    public static boolean isMIUI() {
        boolean result = false;
        try {
            // Any one of the three keys being present is enough; the repeated loadBuildProperties
            // calls reuse the cached object.
            if (loadBuildProperties().getProperty("ro.miui.ui.version.code", null) != null
                    || loadBuildProperties().getProperty("ro.miui.ui.version.name", null) != null
                    || loadBuildProperties().getProperty("ro.miui.internal.storage", null) != null) {
                result = true;
            }
        } catch (IOException e) {
            result = false;
        }

        return result;
    }

    /**
     * 是否EMUI
     */
    public static boolean isEMUI() {
        boolean result = false;
        try {
            if (loadBuildProperties().getProperty("ro.build.version.emui", null) != null
                    || loadBuildProperties().getProperty("ro.build.hw_emui_api_level", null) != null) {
                result = true;
            }
        } catch (IOException e) {
            result = false;
        }

        return result;
    }

    /**
     * 是否Flyme
     */
    public static boolean isFlyme() {
        try {
            // getMethod throws NoSuchMethodException when the method is absent, which lands in the
            // catch and returns false.
            final Method method = Build.class.getMethod("hasSmartBar");
            return method != null;
        } catch (final Exception e) {
            return false;
        }
    }
}
