/*
 * Detects the phone's vendor ROM: MIUI and EMUI by looking for vendor keys in the system
 * build.prop file, and Flyme by checking through reflection for a method on Build. The properties
 * file is read once into a shared static cache that both key checks reuse. Any failure to read the
 * file or find the method makes the check report false.
 */
package com.mivaro.mobile.user.personcenter.util;

import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Properties;

/**
 * 手机rom类型的工具类
 */
public class RomTypeUtil {

    /**
     * Lazily filled by loadProperties and shared by every later check; it stays null until the
     * first key lookup.
     */
    private static Properties properties;

    /**
     * 加载其系统属性
     *
     * @throws IOException
     */
    private static Properties loadProperties() throws IOException {
        // The file is read only on the first call; later calls return the cached Properties
        // without touching the disk.
        if (properties == null) {
            properties = new Properties();
            FileInputStream in = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"));
            try {
                properties.load(in);
            } finally {
                // Closing in finally releases the stream even when load throws.
                in.close();
            }
        }
        return properties;
    }

    /**
     * 返回当前系统是否MIUI
     */
    public static boolean isMIUI() {
        boolean miui = false;
        try {
            String versionFiled31 = "ro.miui.internal.storage";
            String versionFiled2 = "ro.miui.ui.version.code";
            String versionFiled3 = "ro.miui.ui.version.name";
            // The presence of any one of the three keys is enough; a null default means an absent
            // key simply fails that test.
            if (loadProperties().getProperty(versionFiled2, null) != null || loadProperties().getProperty(versionFiled3, null) != null || loadProperties().getProperty(versionFiled31, null) != null) {
                miui = true;
            }
        } catch (IOException e) {
        }
        return miui;
    }

    /**
     * 返回当前系统是否EMUI
     */
    public static boolean isEMUI() {
        boolean emui = false;
        try {
            String versionFiled = "ro.build.version.emui";
            String versionFiled2 = "ro.build.hw_emui_api_level";
            // Either the EMUI version key or the EMUI API level key marks the system as EMUI.
            if (loadProperties().getProperty(versionFiled, null) != null || loadProperties().getProperty(versionFiled2, null) != null) {
                emui = true;
            }
        } catch (IOException e) {
        }
        return emui;
    }

    /**
     * 返回当前系统是否flyme
     */
    public static boolean isFlyme() {
        boolean isFlymeOs = false;
        try {
            // getMethod throws when Build has no public hasSmartBar method, and the catch below
            // turns that into false.
            Method method = Build.class.getMethod("hasSmartBar");
            if (method != null) {
                isFlymeOs = true;
            }
        } catch (Exception e) {
            isFlymeOs = false;
        }
        return isFlymeOs;
    }

}
