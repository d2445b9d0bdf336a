/*
 * Keeps the app's text scale choice in shared preferences and turns it into a density factor.
 * setLastTextScaleMode writes the mode under personal_text_scale_mode together with a number under
 * font_scale. getFontScale and isStandardFontMode read those values back only while the SuitToOld
 * switch is on. setDensity hands the resulting factor, or 1.0 for a non-caring edition, to
 * DensityUtils.
 */
package com.mivaro.mobile.font;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.util.DensityUtils;

/**
 * Description: 文字模式切换
 */
public class TextScaleModeHelper
{

    private static TextScaleModeHelper instance;

    private String lastTextScaleMode;//上次操作的文字放大模式

    private TextScaleModeHelper() {
    }

    public static TextScaleModeHelper getInstance() {
        // Both null checks run while the class lock is held, so concurrent callers all receive the
        // same single instance.
        synchronized (TextScaleModeHelper.class) {
            if (instance == null) {
                synchronized (TextScaleModeHelper.class) {
                    if (instance == null) {
                        instance = new TextScaleModeHelper();
                    }
                }
            }
            return instance;
        }
    }

    public String getScaleMode() {
        String tsm = SuningSP.getInstance().getPreferencesVal("personal_text_scale_mode", "");
        // A missing or empty stored mode becomes standard and is saved, so later reads find it
        // directly.
        if (TextUtils.isEmpty(tsm)) {
            tsm = "standard";
            SuningSP.getInstance().putPreferencesVal("personal_text_scale_mode", "standard");
        }
        return tsm;
    }

    /**
     * 是否打开了迎合老人开关
     */
    public boolean isOpenFontSwitch() {
        // Any stored value except the exact string 0 counts as on, including the default 1 used
        // when nothing is stored.
        return !TextUtils.equals("0", SuningSP.getInstance().getPreferencesVal("SuitToOld", "1"));
    }

    /**
     * 是否是标准字体模式
     */
    public boolean isStandardFontMode() {
        if (!isOpenFontSwitch()) {
            return false;
        }
        String tsm = getScaleMode();
        if (tsm.equals("standard")) {//标准
            return true;
        } else if (tsm.equals("large")) {//大字体
            return false;
        }
        // Modes other than large, such as an unknown string, count as standard, while a closed
        // switch makes the whole answer false.
        return true;
    }

    public float getFontScale() {
        if (isOpenFontSwitch()) {
            // Returns the stored factor, or 1.0 when none was ever saved.
            return SuningSP.getInstance().getPreferencesVal("font_scale", 1.0F);
        } else {
            return 1.0F;
        }
    }

    public void setDensity(Application application, Activity activity, boolean caringEdition) {

        // Only the caring edition uses the stored factor; otherwise density is forced to 1.0
        // regardless of the saved mode.
        if (caringEdition ) {
            DensityUtils.setDensity(application, activity, getFontScale());
        } else {
            DensityUtils.setDensity(application, activity, 1.0F);
        }
    }

    public void setLastTextScaleMode(String mode) {
        lastTextScaleMode = mode;
        SuningSP.getInstance().putPreferencesVal("personal_text_scale_mode", lastTextScaleMode);
        if ("large".equals(mode)) {//大字体
            // large maps to 1.2; standard and every other mode map to 1.0, so an unknown mode is
            // stored as text but scales like standard.
            SuningSP.getInstance().putPreferencesVal("font_scale", 1.2F);
        } else if ("standard".equals(mode)){//标准
            SuningSP.getInstance().putPreferencesVal("font_scale", 1.0F);
        } else {
            SuningSP.getInstance().putPreferencesVal("font_scale", 1.0F);
        }
    }


}
