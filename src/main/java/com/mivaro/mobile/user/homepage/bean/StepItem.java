/*
 * Step indicator item holding a label array and a current position; its constructor sets type code
 * 1.
 */
package com.mivaro.mobile.user.homepage.bean;

public class StepItem extends MyInfoItem {
    private String[] labels;
    /**
     * Defaults to 0 and is not range-checked against labels here, so callers must keep it within
     * the label array.
     */
    private int curPosition;

    public int getCurPosition() {
        return curPosition;
    }

    public String[] getLabels() {
        return labels;
    }

    public StepItem() {
        setType(1);
    }

    public void setCurPosition(int curPosition) {
        this.curPosition = curPosition;
    }

    public void setLabels(String[] labels) {
        this.labels = labels;
    }
}
