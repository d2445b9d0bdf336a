/*
 * Represents one selectable review tag with an id, a name and a checked state that the UI can flip
 * or set directly.
 */
package com.mivaro.mobile.lsy.goodsdetail.evaluate.model;

import java.io.Serializable;

public class EvaluateTagItem implements Serializable {

    public EvaluateTagItem() {}
    /**
     * labelId	标签id
     * labelName	标签名称
     */
    private int labelId;
    private String labelName;

    private boolean isChecked;

    /**
     * Inverts the state, so two calls restore the original value.
     */
    public void changeIsChecked() {
        this.isChecked = !isChecked;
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

    public void setIsChecked(boolean b) {
        this.isChecked = b;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    /**
     * New tags always start unchecked. The no-argument constructor also leaves isChecked false,
     * with id 0 and a null name.
     */
    public EvaluateTagItem(int labelId, String labelName) {
        super();
        this.labelId = labelId;
        this.labelName = labelName;
        this.isChecked =false;
    }
}
