package com.mivaro.mobile.lsy.pos_sales.common.bean;

import com.mivaro.mobile.lsy.pos_sales.common.config.ItemViewType;

/**
 * Section header row of a list, showing a name.
 */
public class SectionGroup implements ItemViewType {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** Section headers are view type -2 in the lists that mix them with other rows. */
    @Override
    public int obtainItemViewType() {
        return -2;
    }
}
