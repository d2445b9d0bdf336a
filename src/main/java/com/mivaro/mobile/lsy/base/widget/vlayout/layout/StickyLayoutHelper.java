package com.mivaro.mobile.lsy.base.widget.vlayout.layout;

import android.view.View;

import com.mivaro.mobile.components.vlayout.LayoutHelper;

/**
 * A single item that sticks to the top (stickyStart) at offset px once scrolled past; the
 * StickyListener is told when it starts and stops sticking.
 */
public class StickyLayoutHelper extends LayoutHelper {

    private boolean mStickyStart = true;
    private int mOffset;
    private StickyListener stickyListener;

    /** Told when the item starts (onSticky) and stops (onUnSticky) sticking. */
    public interface StickyListener {
        void onSticky(int pos, View view);

        void onUnSticky(int pos, View view);
    }

    public StickyLayoutHelper() {
        this(true);
    }

    public StickyLayoutHelper(boolean stickyStart) {
        this.mStickyStart = stickyStart;
        setItemCount(1);
    }

    public void setStickyStart(boolean stickyStart) {
        this.mStickyStart = stickyStart;
    }

    public boolean isStickyStart() {
        return mStickyStart;
    }

    public void setOffset(int offset) {
        this.mOffset = offset;
    }

    public void setStickyListener(StickyListener stickyListener) {
        this.stickyListener = stickyListener;
    }

    @Override
    public boolean isSticky() {
        return mStickyStart;
    }

    @Override
    public int getStickyOffset() {
        return mOffset;
    }

    @Override
    public void onStickyChanged(boolean sticky, int position, View view) {
        if (stickyListener != null) {
            if (sticky) {
                stickyListener.onSticky(position, view);
            } else {
                stickyListener.onUnSticky(position, view);
            }
        }
    }
}
