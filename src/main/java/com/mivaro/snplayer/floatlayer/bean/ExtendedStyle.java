/*
 * Adds shadow colour, opacity and offset strings to BaseStyle's background and border fields.
 * FloatLayerTemplate holds one of these as the style of the whole layer, so a single object
 * carries background, border and shadow settings.
 */
package com.mivaro.snplayer.floatlayer.bean;

public class ExtendedStyle extends BaseStyle {
    private String shadowColor;
    private String shadowOpacity;
    private String shadowOffset;


    public String getShadowColor() {
        return shadowColor;
    }

    public void setShadowColor(String shadowColor) {
        this.shadowColor = shadowColor;
    }

    public void setShadowOpacity(String shadowOpacity) {
        this.shadowOpacity = shadowOpacity;
    }

    public void setShadowOffset(String shadowOffset) {
        this.shadowOffset = shadowOffset;
    }

    public void setShadowBlur(String shadowBlur) {
    }

    public String getShadowOpacity() {
        return shadowOpacity;
    }

    public String getShadowOffset() {
        return shadowOffset;
    }
}
