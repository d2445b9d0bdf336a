package com.mivaro.mobile.lsy.cmmdty.detail.bean;

import com.mivaro.mobile.lsy.cmmdty.detail.contract.ItemViewType;

/**
 * Section header row of the coupon/promotion list, showing a name.
 */
public class SectionGroup implements ItemViewType {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int obtainItemViewType() {
        return ITEM_SECTION;
    }
}
