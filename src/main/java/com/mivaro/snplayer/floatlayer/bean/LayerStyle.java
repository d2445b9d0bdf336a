/*
 * Pairs a style name with one StyleAttribute that gives a name, value and unit as strings.
 * FloatLayerInfo keeps a list of these as businessData, one entry per named style.
 */
package com.mivaro.snplayer.floatlayer.bean;

public class LayerStyle {
    private String styleName;
    private StyleAttribute baseStyle;

    public String getStyleName() {
        return styleName;
    }

    public StyleAttribute getBaseStyle() {
        return baseStyle;
    }

    public void setStyleName(String styleName) {
        this.styleName = styleName;
    }

    public void setBaseStyle(StyleAttribute baseStyle) {
        this.baseStyle = baseStyle;
    }

    /**
     * Value and unit are kept apart, so a size like 12 in px is value "12" and unit "px"; nothing
     * here combines or converts them.
     */
    public static class StyleAttribute {
        private String name;
        private String value;
        private String unit;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public String getUnit() {
            return unit;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
