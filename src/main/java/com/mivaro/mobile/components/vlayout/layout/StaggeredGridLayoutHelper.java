package com.mivaro.mobile.components.vlayout.layout;

import com.mivaro.mobile.components.vlayout.LayoutHelper;

/**
 * Items in lanes side by side (shown as a grid of rows here), hGap / vGap apart.
 */
public class StaggeredGridLayoutHelper extends LayoutHelper {

    private int mLanes;
    private int mHGap;
    private int mVGap;

    public StaggeredGridLayoutHelper() {
        this(1, 0);
    }

    public StaggeredGridLayoutHelper(int lanes) {
        this(lanes, 0);
    }

    public StaggeredGridLayoutHelper(int lanes, int gap) {
        setLane(lanes);
        setGap(gap);
    }

    public void setLane(int lanes) {
        this.mLanes = Math.max(1, lanes);
    }

    public void setGap(int gap) {
        setHGap(gap);
        setVGap(gap);
    }

    public void setHGap(int hGap) {
        this.mHGap = Math.max(0, hGap);
    }

    public void setVGap(int vGap) {
        this.mVGap = Math.max(0, vGap);
    }

    @Override
    public int getLanes() {
        return mLanes;
    }

    @Override
    public int getHGap() {
        return mHGap;
    }

    @Override
    public int getVGap() {
        return mVGap;
    }
}
