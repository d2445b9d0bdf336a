package com.mivaro.snplayer.floatlayer.bean;

/**
 * Style of one module of a float layer template, kept as the raw strings of the template JSON.
 * The drawers read some values under other names (for example the opacities as alphas).
 */
public class ElementStyle {
    private String height;
    private String aspectRatio;
    private String adaptive;
    private String backgroundColor;
    private String backgroundOpacity;
    private String backgroundRadius;
    private String borderColor;
    private String borderOpacity;
    private String borderWidth;
    private String textColor;
    private String textOpacity;
    private String maxWidth;
    private String maxLine;
    private String fontSize;
    private String textAlign;
    private String circle;
    private String h5Url;
    private String useHorseRace;

    public String getHeightRatio() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(String aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public String getAutoWidth() {
        return adaptive;
    }

    public void setAdaptive(String adaptive) {
        this.adaptive = adaptive;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getBackgroundAlpha() {
        return backgroundOpacity;
    }

    public void setBackgroundOpacity(String backgroundOpacity) {
        this.backgroundOpacity = backgroundOpacity;
    }

    public String getBackgroundRadius() {
        return backgroundRadius;
    }

    public void setBackgroundRadius(String backgroundRadius) {
        this.backgroundRadius = backgroundRadius;
    }

    public String getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }

    public String getBorderAlpha() {
        return borderOpacity;
    }

    public void setBorderOpacity(String borderOpacity) {
        this.borderOpacity = borderOpacity;
    }

    public String getBorderWidth() {
        return borderWidth;
    }

    public void setBorderWidth(String borderWidth) {
        this.borderWidth = borderWidth;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public String getTextAlpha() {
        return textOpacity;
    }

    public void setTextOpacity(String textOpacity) {
        this.textOpacity = textOpacity;
    }

    public String getMaxWidthRatio() {
        return maxWidth;
    }

    public void setMaxWidth(String maxWidth) {
        this.maxWidth = maxWidth;
    }

    public String getMaxLines() {
        return maxLine;
    }

    public void setMaxLine(String maxLine) {
        this.maxLine = maxLine;
    }

    public String getFontSize() {
        return fontSize;
    }

    public void setFontSize(String fontSize) {
        this.fontSize = fontSize;
    }

    public String getTextAlign() {
        return textAlign;
    }

    public void setTextAlign(String textAlign) {
        this.textAlign = textAlign;
    }

    public String getCircleStyle() {
        return circle;
    }

    public void setCircle(String circle) {
        this.circle = circle;
    }

    public String getUrl() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public String getMarquee() {
        return useHorseRace;
    }

    public void setUseHorseRace(String useHorseRace) {
        this.useHorseRace = useHorseRace;
    }

    /** Width-to-height ratio of a fixed-width text: the aspect ratio. */
    public String getWidthRatio() {
        return aspectRatio;
    }

    /** Share of the width the text may use: the max width ratio. */
    public String getPaddingRatio() {
        return maxWidth;
    }

    /** Corner radius of an image: the background radius. */
    public String getRadius() {
        return backgroundRadius;
    }

    /** Whether an image keeps its own size: the adaptive flag. */
    public String getUseRealSize() {
        return adaptive;
    }
}
