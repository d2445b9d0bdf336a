package com.mivaro.mobile.lsy.base.util.text;

/**
 * Text drawn over a rounded box (filled, or outlined for STYLE_STROCK); the app's span holds the
 * drawing.
 */
public class RadiusBgSpan extends com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view.RadiusBgSpan {

    public RadiusBgSpan(int fillColor, int textColor, int radius) {
        super(fillColor, textColor, radius);
    }

    public RadiusBgSpan(int fillColor, int textColor, int radius, int style) {
        super(fillColor, textColor, radius, style);
    }

    public RadiusBgSpan(int fillColor, int textColor, int radius, int style, int offsetTop, int offsetBottom,
                        int paddingLeft, int paddingRight) {
        super(fillColor, textColor, radius, style, offsetTop, offsetBottom, paddingLeft, paddingRight);
    }
}
