/*
 * A mutable holder for a colour int, a text label and a percentage double, each read and written
 * through plain getters and setters with no validation.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.view;

public class PieBean {
    private int color;
    private String content;
    private double percentage;

    public int getColor() {
        return color;
    }

    public String getContent() {
        return content;
    }

    public double getPercentage() {
        return percentage;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPercentage(double percentage) {
        this.percentage = percentage;
    }
}
