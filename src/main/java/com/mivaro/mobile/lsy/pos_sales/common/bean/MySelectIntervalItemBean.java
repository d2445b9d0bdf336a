/*
 * Row for a two-ended range input, either a time range or an amount range depending on isTime. It
 * holds the low and high texts and which end is being edited, and clean resets all but the kind.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

public class MySelectIntervalItemBean extends MySelectBaseItemBean {
    /**
     * Values for currentTime: START for the low end, END for the high end.
     */
    public static final int START = 1;
    public static final int END = 2;

    private String lowestText;
    private String highestText;
    /**
     * Starts on the low end and is reset there by clean.
     */
    private int currentTime = START;
    /**
     * Fixed when the row is built and left untouched by clean, so a reset row keeps its kind.
     */
    private boolean isTime;

    @Override
    public void clean() {
        lowestText = null;
        highestText = null;
        currentTime = START;
    }

    public int getCurrentTime() {
        return currentTime;
    }

    public String getHighestText() {
        return highestText;
    }

    public String getLowestText() {
        return lowestText;
    }

    public boolean isTime() {
        return isTime;
    }

    /**
     * Accepts any int, not only START or END.
     */
    public void setCurrentTime(int currentTime) {
        this.currentTime = currentTime;
    }

    public MySelectIntervalItemBean setHighestText(String highestText) {
        this.highestText = highestText;
        return this;
    }

    public MySelectIntervalItemBean setLowestText(String lowestText) {
        this.lowestText = lowestText;
        return this;
    }

    public MySelectIntervalItemBean setTime(boolean time) {
        isTime = time;
        return this;
    }
}
