/*
 * Serializable pair of a label name and its use count, both held as strings and set through
 * setters or the package-private constructor.
 */
package com.mivaro.mobile.bean.community;

import java.io.Serializable;

public class CourierLabel implements Serializable {
    private String labelName;
    private String useCount;

    public CourierLabel() {

    }

    public String getLabelName() {
        return labelName;
    }

    public String getUseCount() {
        return useCount;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setUseCount(String useCount) {
        this.useCount = useCount;
    }

    /**
     * flags and extra are accepted but not stored, so only the name and count are kept and
     * serialized.
     */
    CourierLabel(String labelName, String useCount, int flags, String extra) {
        this.labelName = labelName;
        this.useCount = useCount;
    }
}
