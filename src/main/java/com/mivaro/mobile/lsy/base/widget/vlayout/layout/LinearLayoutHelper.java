package com.mivaro.mobile.lsy.base.widget.vlayout.layout;

/**
 * Items one under the other, dividerHeight apart.
 */
public class LinearLayoutHelper extends MarginLayoutHelper {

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
