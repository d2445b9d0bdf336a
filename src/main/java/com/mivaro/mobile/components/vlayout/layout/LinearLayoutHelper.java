package com.mivaro.mobile.components.vlayout.layout;

import com.mivaro.mobile.components.vlayout.LayoutHelper;

/**
 * Items one under the other, dividerHeight apart.
 */
public class LinearLayoutHelper extends LayoutHelper {

    private int mDividerHeight;

    public LinearLayoutHelper() {
        this(0);
    }

    public LinearLayoutHelper(int dividerHeight) {
        this(dividerHeight, 0);
    }

    public LinearLayoutHelper(int dividerHeight, int itemCount) {
        setItemCount(itemCount);
        setDividerHeight(dividerHeight);
    }

    public void setDividerHeight(int dividerHeight) {
        this.mDividerHeight = Math.max(0, dividerHeight);
    }

    @Override
    public int getDividerHeight() {
        return mDividerHeight;
    }
}
