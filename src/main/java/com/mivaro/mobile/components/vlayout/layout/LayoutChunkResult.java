package com.mivaro.mobile.components.vlayout.layout;

/**
 * Result of laying out one chunk of items (for LayoutHelper.layoutViews).
 */
public class LayoutChunkResult {
    public int mConsumed;
    public boolean mFinished;
    public boolean mIgnoreConsumed;
    public boolean mFocusable;

    public void resetInternal() {
        mConsumed = 0;
        mFinished = false;
        mIgnoreConsumed = false;
        mFocusable = false;
    }
}
