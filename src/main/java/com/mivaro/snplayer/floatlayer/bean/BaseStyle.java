/*
 * Holds the background and border settings of a floating layer as raw strings, with one getter and
 * setter pair per field. Nothing here parses, checks or defaults a value, so an unset field stays
 * null and whatever reads it must turn the text into colours, sizes or opacities. ExtendedStyle
 * adds shadow fields on top, and FloatLayerTemplate carries one as its layer style.
 */
package com.mivaro.snplayer.floatlayer.bean;

public class BaseStyle {
    private String backgroundColor;
    /**
     * 背景颜色透明度
     */
    private String backgroundOpacity;
    private String backgroundRadius;
    private String borderColor;
    private String borderOpacity;
    private String borderWidth;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getBackgroundOpacity() {
        return backgroundOpacity;
    }

    public String getBackgroundRadius() {
        return backgroundRadius;
    }

    public String getBorderColor() {
        return borderColor;
    }

    public String getBorderOpacity() {
        return borderOpacity;
    }

    public String getBorderWidth() {
        return borderWidth;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setBackgroundOpacity(String backgroundOpacity) {
        this.backgroundOpacity = backgroundOpacity;
    }

    public void setBackgroundRadius(String backgroundRadius) {
        this.backgroundRadius = backgroundRadius;
    }

    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }

    public void setBorderOpacity(String borderOpacity) {
        this.borderOpacity = borderOpacity;
    }

    public void setBorderWidth(String borderWidth) {
        this.borderWidth = borderWidth;
    }

    @Override
    public String toString() {
        // Lists all six fields by name with quoted values. A null field prints as the word null
        // inside the quotes, so missing and literal "null" values look the same here.
        return "BaseStyle{" +
                "backgroundColor='" + backgroundColor + '\'' +
                ", backgroundOpacity='" + backgroundOpacity + '\'' +
                ", backgroundRadius='" + backgroundRadius + '\'' +
                ", borderColor='" + borderColor + '\'' +
                ", borderOpacity='" + borderOpacity + '\'' +
                ", borderWidth='" + borderWidth + '\'' +
                '}';
    }
}
