/*
 * A selectable review tag made of a numeric id, a display name and a checked flag. The flag starts
 * false in either constructor and can be toggled or set directly.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.evaluate.model;

import java.io.Serializable;

public class EvaluateTagItem implements Serializable {

    private int labelId;
    private String labelName;
    private boolean isChecked;

    public EvaluateTagItem() {
    }

    public void changeIsChecked() {
        // Flips the flag from false to true, or from true to false, so two calls restore the
        // original state.
        isChecked = isChecked ? false : true;
    }

    public boolean getIsChecked() {
        return isChecked;
    }

    public int getLabelId() {
        return labelId;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public EvaluateTagItem(int labelId, String labelName) {
        this.labelId = labelId;
        this.labelName = labelName;
        isChecked = false;
    }

}
