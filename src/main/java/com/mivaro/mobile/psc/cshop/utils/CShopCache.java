/*
 * Returns true whenever the shared text-scale helper reports a non-standard font mode.
 */
package com.mivaro.mobile.psc.cshop.utils;

import com.mivaro.mobile.font.TextScaleModeHelper;

public class CShopCache {
    public static boolean getFontSizeSwitch() {
        return !TextScaleModeHelper.getInstance().isStandardFontMode();
    }
}
